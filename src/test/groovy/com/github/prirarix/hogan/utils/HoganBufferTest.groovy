/*
 * Tests that the buffer appends each value with a newline through <<, reads as a CharSequence,
 * edits the same text through StringBuilder-style methods that add no newlines, and survives Java
 * serialization.
 */
package com.github.prirarix.hogan.utils

import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.*

class HoganBufferTest {

  @Test
  void leftShiftAppendsEachValueWithNewline() {
    def buffer = new HoganBuffer()
    buffer << 'text'
    buffer << 7
    buffer << true
    buffer << 2.5
    assertEquals('text\n7\ntrue\n2.5\n', buffer.toString())

    def chained = new HoganBuffer()
    // The chained form is expected to put a newline only between the values, with none after 'b'.
    chained << 'a' << 'b'
    assertEquals('a\nb', chained.toString())
  }

  @Test
  void readsAsCharSequence() {
    def buffer = new HoganBuffer()
    buffer << 'ab'
    buffer << 'cd'
    // The text is 'ab\ncd\n', which holds 6 characters, so index 3 is 'c' and index 6 is out of
    // range.
    assertEquals(6, buffer.length())
    assertEquals('c' as char, buffer.charAt(3))
    assertEquals('b\nc', buffer.subSequence(1, 4).toString())
    assertThrows(StringIndexOutOfBoundsException) { buffer.charAt(6) }
  }

  @Test
  void passThroughsChangeTheSameText() {
    def buffer = new HoganBuffer()
    buffer.append('hello')
    buffer.append(42)
    buffer.insert(0, '>')
    assertEquals('>hello42', buffer.toString())
    buffer.replace(1, 6, 'HELLO')
    assertEquals(1, buffer.indexOf('H'))
    assertEquals(4, buffer.lastIndexOf('L'))
    assertEquals('42', buffer.substring(6))
    assertEquals((int) ('O' as char), buffer.codePointAt(5))
    // The end of 99 lies past the length but is still accepted, and the call drops '42' to leave
    // '>HELLO'.
    buffer.delete(6, 99)
    buffer.deleteCharAt(0)
    assertEquals('HELLO', buffer.toString())
    buffer.reverse()
    buffer.setCharAt(0, 'o' as char)
    buffer.setLength(3)
    assertEquals('oLL', buffer.toString())
  }

  @Test
  void serializedCopyKeepsText() {
    def buffer = new HoganBuffer()
    buffer << 'line'
    def bytes = new ByteArrayOutputStream()
    // withCloseable closes the stream, so the written object is flushed before the bytes are read
    // back.
    new ObjectOutputStream(bytes).withCloseable { it.writeObject(buffer) }
    def copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()
    assertTrue(copy instanceof HoganBuffer)
    assertEquals('line\n', copy.toString())
  }
}
