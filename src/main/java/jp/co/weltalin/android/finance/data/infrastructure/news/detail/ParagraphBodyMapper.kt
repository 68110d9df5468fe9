/*
 * Maps a paragraph to its body text, or to an empty string when the body is null.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraph

object ParagraphBodyMapper : (Paragraph) -> String {

    override fun invoke(paragraph: Paragraph) = paragraph.body.orEmpty()
}
