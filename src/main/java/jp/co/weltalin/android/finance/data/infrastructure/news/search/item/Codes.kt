/*
 * Holds a list of code strings for a news search item; equality compares the lists element by
 * element.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.item

data class Codes(
    val values: List<String>
)
