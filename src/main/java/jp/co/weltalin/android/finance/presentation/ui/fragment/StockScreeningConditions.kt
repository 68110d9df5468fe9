/*
 * Click-log labels for stock screening rows, looked up by zero-based row position.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

object StockScreeningConditions {
    val conditions = listOf("1", "2", "3")
}
