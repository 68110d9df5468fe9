/*
 * Adapts an error lambda into a function object that forwards each Throwable unchanged.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

class AddPortfolioDetailOnError(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }
}
