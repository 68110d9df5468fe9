/*
 * Function object that passes any Throwable it receives unchanged to the wrapped onError callback.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

class PortfolioEditAllNamePresenterLoadError(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
