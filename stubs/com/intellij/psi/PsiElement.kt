// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.psi

import com.intellij.lang.ASTNode

interface PsiElement {
  val node: ASTNode
}

/** An element whose text may hold text of another language. */
interface PsiLanguageInjectionHost : PsiElement
