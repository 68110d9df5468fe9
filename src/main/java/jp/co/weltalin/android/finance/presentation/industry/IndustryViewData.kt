/*
 * Row types for the industry list: an industry with its display fields, an Empty filler, and a
 * Footer.
 */
package jp.co.weltalin.android.finance.presentation.industry

sealed class IndustryViewData {

    data class Industry(
        val name: String,
        val countStr: String,
        val code: String,
        val resId: Int
    ) : IndustryViewData()

    object Empty : IndustryViewData()

    object Footer : IndustryViewData()
}
