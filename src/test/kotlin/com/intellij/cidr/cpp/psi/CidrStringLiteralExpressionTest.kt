/*
 * Builds expressions from literal texts, edits them and checks the node text that results. Some
 * cases edit one literal through handleLiteralContentChange, and others edit a text range through
 * changeContentAtSegment.
 */
package com.intellij.cidr.cpp.psi

import com.intellij.openapi.util.TextRange
import example.LiteralExpression
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CidrStringLiteralExpressionTest {
  private fun changeLiteral(text: String, newContent: String, unreliable: Boolean = false): String {
    val expression = LiteralExpression.of(text)
    // single() fails unless the one text becomes exactly one leaf, and that leaf is the one
    // edited.
    expression.handleLiteralContentChange(expression.node.getChildren(null).single(), newContent, unreliable)
    return expression.node.text
  }

  @Test
  fun `new content is escaped into a literal`() {
    // The quote and the newline come back as the escapes \" and \n.
    assertEquals("\"x\\\"y\\n\"", changeLiteral("\"ab\"", "x\"y\n"))
    // The old contents happen to be L, yet the prefix L stays and only the contents change.
    assertEquals("L\"ab\"", changeLiteral("L\"L\"", "ab"))
  }

  @Test
  fun `raw, empty and prefixed literals keep their frame`() {
    // The raw contents a)b are replaced as written, with no escaping, and the delimiter xy is
    // kept.
    assertEquals("R\"xy(q\"\\n)xy\"", changeLiteral("R\"xy(a)b)xy\"", "q\"\\n"))
    assertEquals("R\"(z)\"", changeLiteral("R\"()\"", "z"))
    assertEquals("u8\"z\"", changeLiteral("u8\"\"", "z"))
  }

  @Test
  fun `unreliable content loses matching quotes without doubling escapes`() {
    // The outer quotes are dropped and the \" that is already there is kept as is.
    assertEquals("\"c\\\"d\"", changeLiteral("\"ab\"", "\"c\\\"d\"", unreliable = true))
    assertEquals("R\"(c)\"", changeLiteral("R\"(ab)\"", "R\"(c)\"", unreliable = true))
    // u"c" does not begin and end with a quote, so all of it becomes contents and its quotes are
    // escaped.
    assertEquals("L\"u\\\"c\\\"\"", changeLiteral("L\"ab\"", "u\"c\"", unreliable = true))
  }

  @Test
  fun `a segment inside one literal changes that literal`() {
    val expression = LiteralExpression.of("u8\"ab\"", " ", "\"cd\"")
    // Offsets 8–10 are cd inside the "cd" leaf at 7–11.
    expression.changeContentAtSegment(TextRange(8, 10), "x")
    assertEquals("u8\"ab\" \"x\"", expression.node.text)
  }

  @Test
  fun `a change to the whole expression reaches the literals it touches`() {
    val expression = LiteralExpression.of("u8\"ab\"", " ", "\"cd\"")
    // The only difference from the old text is c→x, so the first literal is left unchanged.
    expression.changeContentAtSegment(expression.node.textRange, "u8\"ab\" \"xd\"", unreliable = true)
    assertEquals("u8\"ab\" \"xd\"", expression.node.text)

    val both = LiteralExpression.of("\"ab\"", " ", "\"cd\"")
    both.changeContentAtSegment(both.node.textRange, "\"aX\" \"YYd\"", unreliable = true)
    assertEquals("\"aX\" \"YYd\"", both.node.text)
    both.changeContentAtSegment(both.node.textRange, "\"a\t\" \"Zd\"", unreliable = true)
    // The raw tab typed in the new text is stored as the escape \t.
    assertEquals("\"a\\t\" \"Zd\"", both.node.text)

    val spaced = LiteralExpression.of("\"ab\"", "    ", "\"cd\"")
    // A change only in whitespace leaves the four-space leaf as it was.
    spaced.changeContentAtSegment(spaced.node.textRange, "\"ab\"  \t \"cd\"")
    assertEquals("\"ab\"    \"cd\"", spaced.node.text)
  }
}
