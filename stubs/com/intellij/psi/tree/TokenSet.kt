// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.psi.tree

class IElementType(val debugName: String)

class TokenSet private constructor(private val types: Set<IElementType>) {
  fun contains(type: IElementType): Boolean = type in types

  companion object {
    fun create(vararg types: IElementType): TokenSet = TokenSet(types.toSet())
  }
}
