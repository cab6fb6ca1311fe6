// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.lang

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

/** A node of a syntax tree: its type, text and place in the document. */
interface ASTNode {
  val elementType: IElementType
  val text: String
  val textRange: TextRange
  val psi: PsiElement?

  /** The child nodes whose type is in [filter], or all of them when it is null. */
  fun getChildren(filter: TokenSet?): Array<ASTNode>
}
