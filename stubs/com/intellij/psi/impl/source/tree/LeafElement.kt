// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.psi.impl.source.tree

import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

/** A node with text of its own; it is its own psi. */
class LeafElement(override val elementType: IElementType, text: String) : ASTNode, PsiElement {
  override var text: String = text
    private set
  internal var parent: CompositeElement? = null
  override val textRange: TextRange
    get() = (parent?.offsetOf(this) ?: 0).let { TextRange(it, it + text.length) }
  override val psi: PsiElement get() = this
  override val node: ASTNode get() = this

  override fun getChildren(filter: TokenSet?): Array<ASTNode> = emptyArray()

  /**
   * Changes this leaf in place; the platform swaps in and returns a new leaf.
   */
  fun replaceWithText(newText: String) {
    text = newText
  }
}

/** A root node made of leaves, which starts at offset 0 and whose text is theirs joined. */
class CompositeElement(override val elementType: IElementType, private val children: List<LeafElement>) : ASTNode {
  init {
    children.forEach { it.parent = this }
  }

  override val text: String get() = children.joinToString("") { it.text }
  override val textRange: TextRange get() = TextRange(0, text.length)
  override var psi: PsiElement? = null

  override fun getChildren(filter: TokenSet?): Array<ASTNode> =
    children.filter { filter == null || filter.contains(it.elementType) }.toTypedArray()

  internal fun offsetOf(child: LeafElement): Int = children.takeWhile { it !== child }.sumOf { it.text.length }
}
