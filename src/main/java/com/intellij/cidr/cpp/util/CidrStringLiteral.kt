package com.intellij.cidr.cpp.util

/** A string literal split into its prefix and the contents between its quotes or raw delimiters. */
open class CidrStringLiteral(val prefix: CidrStringLiteralPrefix, val contents: String)

/** The text before the opening quote ("", L, u8, u, U, R, LR, u8R, ...); raw when it ends in R. */
data class CidrStringLiteralPrefix(val prefix: String) {
  /**
   * Only the last character counts, so LR and u8R are raw.
   */
  val isRaw: Boolean get() = prefix.endsWith('R')
}
