/*
 * Lists the edit-name page modes, NEW and EDIT, with integer keys 0 and 1.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

enum class PortfolioDetailEditNamePageType(val key: Int) {
    NEW(0),
    EDIT(1);

    companion object
}
