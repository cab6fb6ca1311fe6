/*
 * Parses literal texts with LiteralCodec and checks the prefix and contents that come out, both
 * for closed literals and for unterminated ones.
 */
package com.intellij.cidr.cpp.util

import example.LiteralCodec
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CidrStringLiteralUtilTest {
  private fun parse(text: String) = CidrStringLiteralUtil.parseStringLiteral(LiteralCodec, text).let { it.prefix to it.contents }

  @Test
  fun `parses prefix and contents`() {
    assertEquals(CidrStringLiteralPrefix("u8") to "a\\\"b", parse("u8\"a\\\"b\""))
    // Raw contents stop at the last )xy", so the ) inside them stays.
    assertEquals(CidrStringLiteralPrefix("LR") to "a)b", parse("LR\"xy(a)b)xy\""))
    // With no quote, the prefix is empty and the whole text is contents.
    assertEquals(CidrStringLiteralPrefix("") to "abc", parse("abc"))
  }

  @Test
  fun `unterminated contents run to the end`() {
    assertEquals(CidrStringLiteralPrefix("L") to "ab", parse("L\"ab"))
    // There is no )x" to end the contents, so they run to the end, ) included.
    assertEquals(CidrStringLiteralPrefix("R") to "ab)", parse("R\"x(ab)"))
  }
}
