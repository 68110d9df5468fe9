/*
 * Function object that forwards each Throwable unchanged to the wrapped error callback.
 */
package jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure

class PortfolioListOnError(
    private val onError: (e: Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError.invoke(e)
    }
}
