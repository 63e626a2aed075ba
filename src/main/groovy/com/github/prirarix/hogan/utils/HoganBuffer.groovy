/*
 * Wraps a StringBuffer to collect generated text line by line: the << operator appends a value
 * followed by a newline, and the other methods pass the remaining StringBuffer and CharSequence
 * calls straight through to the same buffer. All state lives in that one field, so every method
 * reads or changes the same text, and toString yields everything written so far. Methods typed
 * StringBuffer return the inner buffer, not this wrapper, so chained calls after the first go to
 * the buffer directly.
 */
package com.github.prirarix.hogan.utils

/**
 * Helper class for joining lines
 */
class HoganBuffer implements CharSequence, Serializable {

  /**
   * The only state; since StringBuffer is itself Serializable, the collected text is serialized
   * along with the wrapper.
   */
  StringBuffer buffer = new StringBuffer()

  StringBuffer leftShift(Object value) {
    // Groovy's << on a StringBuffer appends the value's string form; for example, writing 'a' and
    // then 'b' leaves "a\nb\n".
    buffer << value
    // Adding the newline after every value means text written through << always ends with a line
    // break; this last expression is also the method's return value, the inner buffer.
    buffer << '\n'
  }

  String toString() {
    buffer.toString()
  }

  // StringBuffer Delegations

  synchronized StringBuffer append(int value) {
    // Each delegate returns the value of its single expression through Groovy's implicit return.
    buffer.append(value)
  }

  synchronized StringBuffer append(long value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(char... value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(char[] str, int offset, int len) {
    buffer.append(str, offset, len)
  }

  synchronized StringBuffer append(boolean value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(char value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(double value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(float value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(String value) {
    buffer.append(value)
  }

  synchronized StringBuffer append(StringBuffer value) {
    buffer.append(value)
  }

  StringBuffer append(CharSequence value) {
    // Groovy picks the overload from the argument's runtime type, so a String argument reaches the
    // String overload rather than this one.
    buffer.append(value)
  }

  synchronized StringBuffer append(CharSequence value, int start, int end) {
    buffer.append(value, start, end)
  }

  synchronized StringBuffer append(Object value) {
    buffer.append(value)
  }

  synchronized int indexOf(String str, int fromIndex) {
    buffer.indexOf(str, fromIndex)
  }

  int indexOf(String str) {
    buffer.indexOf(str)
  }

  synchronized int codePointBefore(int index) {
    buffer.codePointBefore(index)
  }

  synchronized int codePointCount(int beginIndex, int endIndex) {
    buffer.codePointCount(beginIndex, endIndex)
  }

  synchronized int offsetByCodePoints(int index, int codePointOffset) {
    buffer.offsetByCodePoints(index, codePointOffset)
  }

  synchronized char charAt(int index) {
    // Valid indexes run from 0 to length() - 1; others make StringBuffer throw
    // StringIndexOutOfBoundsException.
    buffer.charAt(index)
  }

  synchronized int codePointAt(int index) {
    buffer.codePointAt(index)
  }

  synchronized void getChars(int srcBegin, int srcEnd, char[] dst, int dstBegin) {
    buffer.getChars(srcBegin, srcEnd, dst, dstBegin)
  }

  synchronized int lastIndexOf(String str, int fromIndex) {
    buffer.lastIndexOf(str, fromIndex)
  }

  int lastIndexOf(String str) {
    buffer.lastIndexOf(str)
  }

  synchronized int length() {
    // The count includes the newline characters that << added.
    buffer.length()
  }

  synchronized StringBuffer replace(int start, int end, String str) {
    buffer.replace(start, end, str)
  }

  synchronized CharSequence subSequence(int start, int end) {
    buffer.subSequence(start, end)
  }

  synchronized String substring(int start) {
    buffer.substring(start)
  }

  synchronized String substring(int start, int end) {
    buffer.substring(start, end)
  }

  // AbstractStringBuilder Delegations

  synchronized StringBuffer appendCodePoint(int codePoint) {
    buffer.appendCodePoint(codePoint)
  }

  synchronized void ensureCapacity(int minimumCapacity) {
    buffer.ensureCapacity(minimumCapacity)
  }

  synchronized int capacity() {
    buffer.capacity()
  }

  synchronized StringBuffer delete(int start, int end) {
    // An end past the current length is clamped to it, so delete(2, 99) on "abcd" leaves "ab".
    buffer.delete(start, end)
  }

  synchronized StringBuffer deleteCharAt(int index) {
    buffer.deleteCharAt(index)
  }

  StringBuffer insert(int offset, long value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer insert(int dstOffset, CharSequence value, int start, int end) {
    buffer.insert(dstOffset, value, start, end)
  }

  StringBuffer insert(int offset, boolean value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer insert(int offset, char value) {
    buffer.insert(offset, value)
  }

  StringBuffer insert(int offset, int value) {
    buffer.insert(offset, value)
  }

  StringBuffer insert(int offset, float value) {
    buffer.insert(offset, value)
  }

  StringBuffer insert(int offset, double value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer insert(int index, char[] str, int offset, int len) {
    buffer.insert(index, str, offset, len)
  }

  synchronized StringBuffer insert(int offset, Object value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer insert(int offset, String value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer insert(int offset, char... value) {
    buffer.insert(offset, value)
  }

  StringBuffer insert(int offset, CharSequence value) {
    buffer.insert(offset, value)
  }

  synchronized StringBuffer reverse() {
    buffer.reverse()
  }

  synchronized void setCharAt(int index, char ch) {
    buffer.setCharAt(index, ch)
  }

  synchronized void setLength(int newLength) {
    buffer.setLength(newLength)
  }

  synchronized void trimToSize() {
    // This only reduces the spare capacity that capacity() reports, and leaves the text and length
    // unchanged.
    buffer.trimToSize()
  }
}
