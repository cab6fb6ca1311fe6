package com.jetbrains.cidr.lang;

/** A language that C/C++ language support handles, such as ISPC. */
public interface OCLanguageKind {
  boolean isCuda();

  boolean isCpp();

  boolean isObjC();

  /** Whether this kind satisfies code that requires {@code requiredKind}. */
  boolean conforms(OCLanguageKind requiredKind);

  /**
   * Given without the dot, as ispc.
   */
  String getDefaultSourceExtension();

  String getDisplayName();

  boolean supportsPrecompiledHeaders();
}
