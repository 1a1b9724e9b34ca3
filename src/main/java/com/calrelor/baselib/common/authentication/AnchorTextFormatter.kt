/*
 * Strips anchor tags of the form `<a href="" placeholder="X">label</a>` from a string, keeping
 * each label, and records which label belongs to which placeholder. Each found tag becomes a %s
 * slot, while surrounding text has % doubled. String.format then fills the slots with the labels
 * in position order. For example, "Read `<a href="" placeholder="t">`Terms`</a>` now" gives the
 * snippets "Read %s" and " now", which format to "Read Terms now" with the map {t: Terms}.
 */
package com.calrelor.baselib.common.authentication

class AnchorTextFormatter(textWithAnchors: String, anchors: Set<String>) {
    val formatted: String
    /**
     * Maps each found placeholder to its label, in the order the tags appear in the text.
     */
    val anchorToTextSnippetMap: Map<String, String>

    init {
        val anchorTags = ArrayList<AnchorTag>()

        anchors.forEach { placeHolder ->
            val anchorTag = getAnchorTag(textWithAnchors, placeHolder)
            // If an anchor text is not present in the text, don't let it sully our perfectly good formatting.
            anchorTag?.let { anchorTags.add(it) }
        }

        if (anchorTags.isEmpty()) {
            formatted = textWithAnchors
            anchorToTextSnippetMap = mapOf()
        } else {
            // Put the anchor tags in a consistent order so we don't break text when replacing anchor tags.
            if (anchorTags.size > 1) {
                // Tags are sorted by where their opening tag starts, so snippets are cut left to
                // right and the %s slots line up with the labels.
                anchorTags.sortBy { it.openRange.lowerBound }
            }

            // startIndex is the position just past the last consumed closing tag.
            var startIndex = 0
            val anchorToText = LinkedHashMap<String, String>()
            val textSnippets = ArrayList<String>()
            anchorTags.forEach { tag ->
                textSnippets.add(replaceAnchorTag(textWithAnchors, startIndex, tag))
                startIndex = tag.closeRange.upperBound
                anchorToText[tag.placeHolder] = tag.text
            }

            // Text after the final closing tag is kept. When a tag ends the string, nothing is
            // added.
            if (startIndex < textWithAnchors.length) {
                val snippetAfterLastTag = textWithAnchors.substring(startIndex).replace("%", "%%")
                textSnippets.add(snippetAfterLastTag)
            }

            val anchorTagTexts = anchorTags.map { it.text }
            // Labels are passed as format arguments rather than embedded in the pattern, so a %
            // inside a label needs no escaping.
            formatted = String.format(textSnippets.joinToString(""), *anchorTagTexts.toTypedArray())
            anchorToTextSnippetMap = anchorToText
        }
    }

    private fun getAnchorTag(textWithAnchors: String, tagPlaceHolder: String): AnchorTag? {
        // TODO: This relies on the anchor tag format, "<a href="" placeholder="%s">", not changing.
        // Should we find a better way to parse for the anchor tags?
        val openingTag = "<a href=\"\" placeholder=\"$tagPlaceHolder\">"
        // Only the first occurrence of each placeholder's opening tag is found.
        val openingTagIndexStart = textWithAnchors.indexOf(openingTag)
        if (openingTagIndexStart == -1) return null
        val openingTagRange = Range(openingTagIndexStart, openingTagIndexStart + openingTag.length)

        val closingTag = "</a>"
        val snippetStartIndex = openingTagRange.upperBound
        // The closing tag is searched for only after the opening tag, so the nearest following
        // `</a>` ends the label.
        val closingTagIndexStart = textWithAnchors.indexOf(closingTag, snippetStartIndex)
        if (closingTagIndexStart == -1) return null

        val closingTagRange = Range(closingTagIndexStart, closingTagIndexStart + closingTag.length)
        val text = textWithAnchors.substring(openingTagRange.upperBound, closingTagRange.lowerBound)
        return AnchorTag(openingTagRange, text, closingTagRange, tagPlaceHolder)
    }

    private fun replaceAnchorTag(textWithAnchors: String, startIndex: Int, anchorTag: AnchorTag): String {
        // When a tag starts exactly at startIndex, because it is at the very beginning or directly
        // follows the previous tag, the snippet is just %s.
        val snippet = if (anchorTag.openRange.lowerBound > startIndex) {
            textWithAnchors.substring(startIndex, anchorTag.openRange.lowerBound).replace("%", "%%")
        } else {
            ""
        }
        return snippet + "%s"
    }

    private data class Range(val lowerBound: Int, val upperBound: Int)
    private data class AnchorTag(val openRange: Range, val text: String, val closeRange: Range, val placeHolder: String)
}
