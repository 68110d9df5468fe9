/*
 * Click-log labels for stock ranking rows, looked up by zero-based row position.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

object RankingStockItems {
    val items = listOf("1", "2", "3")
}
