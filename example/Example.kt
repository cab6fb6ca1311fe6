/*
 * Prints facts about two feature-macro lists and the ISPC language kind, then edits a literal
 * expression and prints its text after each edit. LiteralCodec tells the expression which leaves
 * are literals and builds each parsed literal. LiteralExpression wraps a CompositeElement whose
 * leaves come from the strings passed to of. Both edits work on offsets into that composite's
 * joined text, which starts at 0.
 */
package example

import com.intellij.cidr.cpp.psi.CidrStringLiteralExpression
import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.cidr.cpp.util.CidrStringLiteral
import com.intellij.cidr.cpp.util.CidrStringLiteralPrefix
import com.intellij.openapi.util.TextRange
import com.intellij.psi.impl.source.tree.CompositeElement
import com.intellij.psi.impl.source.tree.LeafElement
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet
import com.jetbrains.cidr.lang.IspcLanguageKind
import com.jetbrains.cidr.lang.OCLanguageMacroFeature
import com.jetbrains.cidr.lang.OCLibraryMacroFeature

/** The caller's part: string literal nodes, and the codec that makes their literals. */
object LiteralCodec : CidrStringCodec<CidrStringLiteral> {
  val STRING_LITERAL = IElementType("STRING_LITERAL")
  /**
   * Whitespace leaves get this type, which allLiterals leaves out, so a filter by allLiterals
   * skips them.
   */
  val WHITE_SPACE = IElementType("WHITE_SPACE")
  val EXPRESSION = IElementType("STRING_LITERAL_EXPRESSION")

  /**
   * Only STRING_LITERAL is listed, so in u8"ab" "cd" the filter finds two literals and not the
   * space between them.
   */
  override val allLiterals: TokenSet = TokenSet.create(STRING_LITERAL)

  override fun createLiteral(prefix: CidrStringLiteralPrefix, contents: String) = CidrStringLiteral(prefix, contents)
}

/** An expression of adjacent literals, such as `u8"ab" "cd"`. */
class LiteralExpression(override val node: CompositeElement) : CidrStringLiteralExpression<CidrStringLiteral> {
  override val stringCodec = LiteralCodec

  init {
    // CompositeElement.psi starts as null, and this assignment makes the node lead back to this
    // expression.
    node.psi = this
  }

  companion object {
    /** Blank parts become whitespace leaves, the others literal leaves. */
    fun of(vararg parts: String) = LiteralExpression(CompositeElement(LiteralCodec.EXPRESSION, parts.map {
      // An empty string is blank too, so it also becomes a whitespace leaf.
      LeafElement(if (it.isBlank()) LiteralCodec.WHITE_SPACE else LiteralCodec.STRING_LITERAL, it)
    }))
  }
}

fun main() {
  for ((name, all) in listOf("OCLanguageMacroFeature" to OCLanguageMacroFeature.ALL, "OCLibraryMacroFeature" to OCLibraryMacroFeature.ALL)) {
    // first() and last() throw on an empty list, so each list must hold at least one macro.
    println("$name.ALL: ${all.size} macros, from ${all.first()} to ${all.last()}")
  }
  val ispc = IspcLanguageKind.ISPC
  println("IspcLanguageKind.ISPC: ${ispc.displayName}, .${ispc.defaultSourceExtension}, C++ ${ispc.isCpp}, " +
          "CUDA ${ispc.isCuda}, Objective-C ${ispc.isObjC}, conforms to itself ${ispc.conforms(ispc)}, " +
          "precompiled headers ${ispc.supportsPrecompiledHeaders()}")

  // The leaves span u8"ab" at 0–6, the space at 6–7 and "cd" at 7–11.
  val expression = LiteralExpression.of("u8\"ab\"", " ", "\"cd\"")
  print("${expression.node.text} -> ")
  // Offsets 3–5 cover ab, the contents of the first literal, so only that literal is edited.
  expression.changeContentAtSegment(TextRange(3, 5), "x\"y")
  print("${expression.node.text} (one literal) -> ")
  // The new text spans both literals and is marked unreliable, which the tests show is taken as
  // literal text that is already escaped.
  expression.changeContentAtSegment(expression.node.textRange, "u8\"x\\\"y\" \"zd\"", unreliable = true)
  println("${expression.node.text} (whole expression, unreliable)")
}
