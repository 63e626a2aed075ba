/*
 * Checks that a parse exception keeps its message and an optional token, and that it is caught as
 * a RuntimeException.
 */
package com.github.prirarix.hogan.parser

import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.*

class ParseExceptionTest {

  @Test
  void carriesMessageAndOptionalToken() {
    RuntimeException plain = assertThrows(RuntimeException) { throw new ParseException('unexpected end') }
    assertEquals('unexpected end', plain.message)
    // The one-argument constructor leaves the token null.
    assertNull(plain.token)

    RuntimeException withToken = assertThrows(RuntimeException) { throw new ParseException('bad tag', '{{#x}}') }
    assertEquals('bad tag', withToken.message)
    assertEquals('{{#x}}', withToken.token)
  }
}
