// Stand-in for the IDE platform's API: only the members this library and its example call.
package com.intellij.openapi.util

interface Segment {
  val startOffset: Int
  val endOffset: Int
}

/**
 * Unlike the platform class, this accepts inverted or negative ranges without a check.
 */
class TextRange(override val startOffset: Int, override val endOffset: Int) : Segment {
  fun contains(segment: Segment): Boolean = startOffset <= segment.startOffset && segment.endOffset <= endOffset

  /** The common part: empty when the ranges only touch, null when they are apart. */
  fun intersection(range: TextRange): TextRange? {
    val start = maxOf(startOffset, range.startOffset)
    val end = minOf(endOffset, range.endOffset)
    return if (start <= end) TextRange(start, end) else null
  }

  fun shiftLeft(delta: Int): TextRange = TextRange(startOffset - delta, endOffset - delta)

  fun substring(text: String): String = text.substring(startOffset, endOffset)

  /** [original] with this range of it replaced by [replacement]. */
  fun replace(original: String, replacement: String): String = original.replaceRange(startOffset, endOffset, replacement)

  companion object {
    fun create(startOffset: Int, endOffset: Int): TextRange = TextRange(startOffset, endOffset)
  }
}
