/*
 * Checks the two feature-macro lists and the ISPC language kind against their enums and the
 * OCLanguageKind interface.
 */
package com.jetbrains.cidr.lang

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LanguageTest {
  @Test
  fun `language feature macros are listed in declaration order`() {
    val all = OCLanguageMacroFeature.ALL
    // ALL has one entry for each enum constant.
    assertEquals(OCLanguageMacroFeature.entries.size, all.size)
    assertEquals("__cpp_aggregate_bases", all.first())
    // The index of a macro name in ALL equals its constant's ordinal, so the list follows
    // declaration order.
    assertEquals(OCLanguageMacroFeature.CONCEPTS.ordinal, all.indexOf("__cpp_concepts"))
    assertEquals("__cpp_variadic_using", all.last())
  }

  @Test
  fun `library feature macros are listed in declaration order`() {
    val all = OCLibraryMacroFeature.ALL
    assertEquals(OCLibraryMacroFeature.entries.size, all.size)
    assertEquals("__cpp_lib_adaptor_iterator_pair_constructor", all.first())
    assertEquals(OCLibraryMacroFeature.VARIANT.ordinal, all.indexOf("__cpp_lib_variant"))
    assertEquals("__cpp_lib_void_t", all.last())
  }

  @Test
  fun `ispc is a language kind of its own`() {
    // The value is typed as OCLanguageKind, so the checks go through the interface's methods.
    val ispc: OCLanguageKind = IspcLanguageKind.ISPC
    assertEquals("ISPC", ispc.displayName)
    assertEquals("ispc", ispc.defaultSourceExtension)
    // ISPC is not C++, CUDA or Objective-C.
    assertFalse(ispc.isCpp || ispc.isCuda || ispc.isObjC)
    // ISPC conforms to itself, as this check requires.
    assertTrue(ispc.conforms(IspcLanguageKind.ISPC))
    assertTrue(ispc.supportsPrecompiledHeaders())
  }
}
