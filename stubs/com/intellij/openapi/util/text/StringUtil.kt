// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.openapi.util.text

object StringUtil {
  private val escapes = mapOf('\\' to '\\', '"' to '"', '\n' to 'n', '\t' to 't', '\r' to 'r', '\b' to 'b', '\u000c' to 'f')
  private val unescapes = escapes.entries.associate { (char, letter) -> letter to char }

  /** Writes backslash, quote, \n, \t, \r, \b and \f as their escape sequences. */
  fun escapeStringCharacters(text: String): String = buildString {
    for (char in text) escapes[char]?.let { append('\\').append(it) } ?: append(char)
  }

  /** Turns the escape sequences that [escapeStringCharacters] writes back into characters; others stay. */
  fun unescapeStringCharacters(text: String): String = buildString {
    var index = 0
    while (index < text.length) {
      val char = text.getOrNull(index + 1)?.let { unescapes[it] }
      if (text[index] == '\\' && char != null) {
        append(char)
        index += 2
      } else {
        append(text[index++])
      }
    }
  }

  fun commonPrefixLength(first: CharSequence, second: CharSequence): Int =
    first.commonPrefixWith(second).length

  fun commonSuffixLength(first: CharSequence, second: CharSequence): Int =
    first.commonSuffixWith(second).length

  fun isQuotedString(text: String): Boolean =
    text.length > 1 && (text[0] == '"' || text[0] == '\'') && text.last() == text[0]
}
