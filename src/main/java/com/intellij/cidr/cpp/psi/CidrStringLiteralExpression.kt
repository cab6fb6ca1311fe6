package com.intellij.cidr.cpp.psi

import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.cidr.cpp.util.CidrStringLiteral
import com.intellij.cidr.cpp.util.CidrStringLiteralUtil
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.Segment
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.PsiLanguageInjectionHost
import com.intellij.psi.impl.source.tree.LeafElement

/**
 * Injection host whose text may be split across several literal child nodes, each of which is
 * parsed with the codec supplied by the implementation.
 */
interface CidrStringLiteralExpression<T : CidrStringLiteral> : PsiLanguageInjectionHost {
  val stringCodec: CidrStringCodec<T>

  fun handleLiteralContentChange(astNode: ASTNode, newContent: String, unreliable: Boolean): CidrStringLiteralExpression<T> {
    val parsedLiteral = CidrStringLiteralUtil.parseStringLiteral(stringCodec, astNode.text)
    // When the content is unreliable it may arrive with prefix and quotes, so they are stripped
    // first if they match this literal.
    val newContentToHandle = if (unreliable) detectActualContent(parsedLiteral, newContent) else newContent
    // Raw literals take text verbatim; for other literals unreliable input is unescaped first so
    // already-escaped sequences are not escaped twice.
    val newTextFragmentEscaped =
      if (parsedLiteral.prefix.isRaw) newContentToHandle else StringUtil.escapeStringCharacters(if (unreliable) StringUtil.unescapeStringCharacters(newContentToHandle) else newContentToHandle)

    val newText =
      when {
        // Replaces only the contents' own span, after the opening quote or the raw "delimiter(".
        parsedLiteral.contents.isNotEmpty() -> astNode.text.indexOf(if (parsedLiteral.prefix.isRaw) '(' else '"').let {
          astNode.text.replaceRange(it + 1, it + 1 + parsedLiteral.contents.length, newTextFragmentEscaped)
        }
        // An empty raw literal is assumed to show its delimiter parentheses as "()", and the new
        // text goes between them.
        parsedLiteral.prefix.isRaw -> astNode.text.replace("()", "($newTextFragmentEscaped)")
        else -> "${parsedLiteral.prefix.prefix}\"${newTextFragmentEscaped}\""
      }

    (astNode.psi as LeafElement).replaceWithText(newText)
    return this
  }

  /** [newContent] is expected to include prefix and quotes if it exists in the original implementation,
      otherwise it is taken as-is */
  fun changeContentAtSegment(segmentInDocument: Segment, newContent: String, unreliable: Boolean = false): CidrStringLiteralExpression<T> {
    val nodes = node.getChildren(stringCodec.allLiterals)
    // Fast path: the edited segment lies entirely within a single literal node, so that node alone
    // is rewritten.
    val found = nodes.find { it.textRange.contains(segmentInDocument) }
    if (found != null) {
      return handleLiteralContentChange(found, newContent, unreliable)
    }

    // Otherwise the changed region is narrowed by trimming the shared head and tail; for "ab"
    // becoming "aXb" the prefix is 1 and the suffix is 1, leaving new range 1..2.
    val commonPrefixLength = StringUtil.commonPrefixLength(node.text, newContent)
    // The suffix is measured only past the common prefix so the two trimmed parts never overlap.
    val commonSuffixLength = StringUtil.commonSuffixLength(node.text.subSequence(commonPrefixLength, node.text.length), newContent.subSequence(commonPrefixLength, newContent.length))
    val changedSegmentInDocument = TextRange.create(segmentInDocument.startOffset + commonPrefixLength, segmentInDocument.endOffset - commonSuffixLength)
    val changedSegmentInNewContent = TextRange.create(commonPrefixLength, newContent.length - commonSuffixLength)

    // From the last node back, so a node that changes length leaves the offsets of those before it.
    for (astNode in nodes.reversed()) {
      val intersection = astNode.textRange.intersection(changedSegmentInDocument) ?: continue
      val intersectionInNode = intersection.shiftLeft(astNode.textRange.startOffset)
      // Each intersecting node receives its own share of the changed fragment, at the same offsets;
      // the node where the change ends also takes whatever the fragment holds beyond them.
      val shareInNewContent = intersection.shiftLeft(changedSegmentInDocument.startOffset - changedSegmentInNewContent.startOffset)
      val newContentFragment = newContent.substring(minOf(shareInNewContent.startOffset, changedSegmentInNewContent.endOffset),
        if (intersection.endOffset == changedSegmentInDocument.endOffset) changedSegmentInNewContent.endOffset else minOf(shareInNewContent.endOffset, changedSegmentInNewContent.endOffset))
      val newNodeText = intersectionInNode.replace(astNode.text, newContentFragment)
      handleLiteralContentChange(astNode, newNodeText, unreliable)
    }
    return this
  }

  /**
   * Returns only the contents when the new text carries the same prefix and, for non-raw literals,
   * is quoted; otherwise the text is returned unchanged.
   */
  fun detectActualContent(parsedLiteral: T, newContent: String): String {
    val parsedLiteralNewContent = CidrStringLiteralUtil.parseStringLiteral(stringCodec, newContent)
    val equalPrefixes = parsedLiteral.prefix == parsedLiteralNewContent.prefix &&
                        (parsedLiteral.prefix.isRaw || StringUtil.isQuotedString(newContent))
    return if (equalPrefixes) parsedLiteralNewContent.contents else newContent
  }
}
