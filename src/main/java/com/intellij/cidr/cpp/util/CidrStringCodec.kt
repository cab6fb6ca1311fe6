package com.intellij.cidr.cpp.util

import com.intellij.psi.tree.TokenSet

/** Supplied by a string literal expression: which nodes are literals, and how a literal is made. */
interface CidrStringCodec<T : CidrStringLiteral> {
  val allLiterals: TokenSet

  /**
   * Receives the contents with their escape sequences as written, e.g. a\"b.
   */
  fun createLiteral(prefix: CidrStringLiteralPrefix, contents: String): T
}
