/*
 * Function object handing each Throwable it gets, unchanged, to the wrapped onError callback.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

class PortfolioEditAllNamePresenterUpdateError(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
