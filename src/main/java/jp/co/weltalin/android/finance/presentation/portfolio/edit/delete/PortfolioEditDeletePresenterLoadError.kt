/*
 * Function object that forwards each received Throwable unchanged to the wrapped onError callback.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

class PortfolioEditDeletePresenterLoadError(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
