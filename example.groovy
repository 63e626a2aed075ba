/*
 * Shows values appended to the buffer one per line, reads the buffer back as a CharSequence, and
 * catches a parse exception with its token.
 */
import com.github.prirarix.hogan.parser.ParseException
import com.github.prirarix.hogan.utils.HoganBuffer

def out = new HoganBuffer()
out << 'Hello'
out << 42
out << true
print out
// The length is 14: 6 + 3 + 5.
println "length: ${out.length()}"
println "subSequence(0, 5): ${out.subSequence(0, 5)}"

try {
  throw new ParseException('Unclosed tag', '{{name')
} catch (ParseException e) {
  println "caught: ${e.message} at token ${e.token}"
}
