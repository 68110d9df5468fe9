/*
 * Function object that passes each received Throwable straight to onError.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

class PortfolioEditSortPresenterUpdateError(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
