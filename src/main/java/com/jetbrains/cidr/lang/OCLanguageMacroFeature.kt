/*
 * Maps C++ feature test macro names to enum constants, so code can name a feature by constant and
 * read its macro text from macro. Each string joins the fixed __cpp_ prefix to the constant's name
 * in lower case, which keeps the two easy to match when an entry is added. The companion's ALL
 * exposes just the strings, in declaration order, for callers that need the whole set of names
 * rather than a single feature.
 */
package com.jetbrains.cidr.lang

/**
 * Constants for the C++ feature test macros.
 */
enum class OCLanguageMacroFeature(val macro: String) {
  /**
   * Declaration order here is the order of ALL, so inserting a constant also shifts the positions
   * of every later string in that list.
   */
  AGGREGATE_BASES("__cpp_aggregate_bases"),
  AGGREGATE_NSDMI("__cpp_aggregate_nsdmi"),
  AGGREGATE_PAREN_INIT("__cpp_aggregate_paren_init"),
  ALIAS_TEMPLATES("__cpp_alias_templates"),
  ALIGNED_NEW("__cpp_aligned_new"),
  ATTRIBUTES("__cpp_attributes"),
  AUTO_CAST("__cpp_auto_cast"),
  BINARY_LITERALS("__cpp_binary_literals"),
  CAPTURE_STAR_THIS("__cpp_capture_star_this"),
  CHAR8_T("__cpp_char8_t"),
  CONCEPTS("__cpp_concepts"),
  CONDITIONAL_EXPLICIT("__cpp_conditional_explicit"),
  CONSTEVAL("__cpp_consteval"),
  CONSTEXPR("__cpp_constexpr"),
  CONSTEXPR_DYNAMIC_ALLOC("__cpp_constexpr_dynamic_alloc"),
  CONSTEXPR_EXCEPTIONS("__cpp_constexpr_exceptions"),
  CONSTEXPR_IN_DECLTYPE("__cpp_constexpr_in_decltype"),
  CONSTEXPR_VIRTUAL_INHERITANCE("__cpp_constexpr_virtual_inheritance"),
  CONSTINIT("__cpp_constinit"),
  CONTRACTS("__cpp_contracts"),
  DECLTYPE("__cpp_decltype"),
  DECLTYPE_AUTO("__cpp_decltype_auto"),
  DEDUCTION_GUIDES("__cpp_deduction_guides"),
  DELEGATING_CONSTRUCTORS("__cpp_delegating_constructors"),
  DELETED_FUNCTION("__cpp_deleted_function"),
  DESIGNATED_INITIALIZERS("__cpp_designated_initializers"),
  ENUMERATOR_ATTRIBUTES("__cpp_enumerator_attributes"),
  EXCEPTIONS("__cpp_exceptions"),
  EXPANSION_STATEMENTS("__cpp_expansion_statements"),
  EXPLICIT_THIS_PARAMETER("__cpp_explicit_this_parameter"),
  FOLD_EXPRESSIONS("__cpp_fold_expressions"),
  GENERIC_LAMBDAS("__cpp_generic_lambdas"),
  GUARANTEED_COPY_ELISION("__cpp_guaranteed_copy_elision"),
  HEX_FLOAT("__cpp_hex_float"),
  IF_CONSTEVAL("__cpp_if_consteval"),
  IF_CONSTEXPR("__cpp_if_constexpr"),
  IMPLICIT_MOVE("__cpp_implicit_move"),
  IMPL_COROUTINE("__cpp_impl_coroutine"),
  IMPL_DESTROYING_DELETE("__cpp_impl_destroying_delete"),
  IMPL_REFLECTION("__cpp_impl_reflection"),
  IMPL_THREE_WAY_COMPARISON("__cpp_impl_three_way_comparison"),
  INHERITING_CONSTRUCTORS("__cpp_inheriting_constructors"),
  INITIALIZER_LISTS("__cpp_initializer_lists"),
  INIT_CAPTURES("__cpp_init_captures"),
  INLINE_VARIABLES("__cpp_inline_variables"),
  LAMBDAS("__cpp_lambdas"),
  MODULES("__cpp_modules"),
  MULTIDIMENSIONAL_SUBSCRIPT("__cpp_multidimensional_subscript"),
  NAMED_CHARACTER_ESCAPES("__cpp_named_character_escapes"),
  NAMESPACE_ATTRIBUTES("__cpp_namespace_attributes"),
  NOEXCEPT_FUNCTION_TYPE("__cpp_noexcept_function_type"),
  NONTYPE_TEMPLATE_ARGS("__cpp_nontype_template_args"),
  NONTYPE_TEMPLATE_PARAMETER_AUTO("__cpp_nontype_template_parameter_auto"),
  NONTYPE_TEMPLATE_PARAMETER_CLASS("__cpp_nontype_template_parameter_class"),
  NSDMI("__cpp_nsdmi"),
  PACK_INDEXING("__cpp_pack_indexing"),
  PLACEHOLDER_VARIABLES("__cpp_placeholder_variables"),
  PP_EMBED("__cpp_pp_embed"),
  RANGE_BASED_FOR("__cpp_range_based_for"),
  RAW_STRINGS("__cpp_raw_strings"),
  REF_QUALIFIERS("__cpp_ref_qualifiers"),
  RETURN_TYPE_DEDUCTION("__cpp_return_type_deduction"),
  RTTI("__cpp_rtti"),
  RVALUE_REFERENCES("__cpp_rvalue_references"),
  SIZED_DEALLOCATION("__cpp_sized_deallocation"),
  SIZE_T_SUFFIX("__cpp_size_t_suffix"),
  STATIC_ASSERT("__cpp_static_assert"),
  STATIC_CALL_OPERATOR("__cpp_static_call_operator"),
  STRUCTURED_BINDINGS("__cpp_structured_bindings"),
  TEMPLATE_PARAMETERS("__cpp_template_parameters"),
  TEMPLATE_TEMPLATE_ARGS("__cpp_template_template_args"),
  THREADSAFE_STATIC_INIT("__cpp_threadsafe_static_init"),
  TRIVIAL_UNION("__cpp_trivial_union"),
  UNICODE_CHARACTERS("__cpp_unicode_characters"),
  UNICODE_LITERALS("__cpp_unicode_literals"),
  USER_DEFINED_LITERALS("__cpp_user_defined_literals"),
  USING_ENUM("__cpp_using_enum"),
  VARIABLE_TEMPLATES("__cpp_variable_templates"),
  VARIADIC_FRIEND("__cpp_variadic_friend"),
  VARIADIC_TEMPLATES("__cpp_variadic_templates"),
  VARIADIC_USING("__cpp_variadic_using"),
  /**
   * This semicolon ends the constant list; Kotlin requires it because the enum body declares a
   * member after the entries.
   */
  ;
  companion object {
    /**
     * The list is built on first read and then cached; lazy's default mode is synchronized, so
     * concurrent first reads still compute it once. It holds one macro string per constant, and it
     * has no duplicates only as long as each macro text stays unique.
     */
    val ALL: List<String> by lazy { entries.map { it.macro } }
  }
}
