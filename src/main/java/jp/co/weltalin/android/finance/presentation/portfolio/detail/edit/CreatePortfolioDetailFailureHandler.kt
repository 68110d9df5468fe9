/*
 * Wraps a failure lambda as a function object, passing each error straight through to it.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

class CreatePortfolioDetailFailureHandler(
    private val onFailure: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFailure(error)
    }
}
