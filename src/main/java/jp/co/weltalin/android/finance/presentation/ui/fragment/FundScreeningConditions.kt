/*
 * Click-log labels for fund screening rows, looked up by zero-based row position.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

object FundScreeningConditions {
    val conditions = listOf("1", "2", "3")
}
