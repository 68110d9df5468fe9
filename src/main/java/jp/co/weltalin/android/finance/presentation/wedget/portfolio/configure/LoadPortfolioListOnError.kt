/*
 * Wraps an error callback as a function object that passes each Throwable on unchanged.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure

class LoadPortfolioListOnError(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
