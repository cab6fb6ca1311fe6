package com.intellij.cidr.cpp.util

object CidrStringLiteralUtil {
  /**
   * Splits [text] at its first quote into prefix and contents. Plain contents end at the last quote,
   * raw ones at the last `)delimiter"`; unterminated contents run to the end, and text with no quote
   * is all contents.
   */
  fun <T : CidrStringLiteral> parseStringLiteral(codec: CidrStringCodec<T>, text: String): T {
    val quote = text.indexOf('"')
    if (quote < 0) return codec.createLiteral(CidrStringLiteralPrefix(""), text)
    val prefix = CidrStringLiteralPrefix(text.substring(0, quote))
    // Raw contents start after the '(' that ends the delimiter.
    val open = if (prefix.isRaw) text.indexOf('(', quote + 1) else quote
    if (open < 0) return codec.createLiteral(prefix, text.substring(quote + 1))
    val closing = if (prefix.isRaw) ")" + text.substring(quote + 1, open) + "\"" else "\""
    val end = text.lastIndexOf(closing)
    // In L"ab the only quote is the opening one, so end equals open and the contents run on: ab.
    return codec.createLiteral(prefix, text.substring(open + 1, if (end > open) end else text.length))
  }
}
