/*
 * A single-constant language kind for ISPC that is not CUDA, C++ or Objective-C and supports
 * precompiled headers.
 */
package com.jetbrains.cidr.lang

import java.io.Serializable

/** ISPC language kind. */
enum class IspcLanguageKind : OCLanguageKind, Serializable {
  ISPC;

  override fun isCuda(): Boolean = false

  override fun isCpp(): Boolean = false

  override fun isObjC(): Boolean = false

  /**
   * Identity comparison, so ISPC conforms only to itself.
   */
  override fun conforms(requiredKind: OCLanguageKind): Boolean = this === requiredKind

  override fun getDefaultSourceExtension(): String = "ispc"

  override fun getDisplayName(): String = "ISPC"

  override fun supportsPrecompiledHeaders(): Boolean {
    return true
  }
}
