/*
 * Wraps an article's paragraphs as a single list in order.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class Paragraphs(val values: List<Paragraph>)
