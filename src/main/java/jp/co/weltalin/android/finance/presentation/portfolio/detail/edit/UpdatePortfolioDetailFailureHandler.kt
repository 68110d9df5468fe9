/*
 * Forwards each portfolio-detail update error unchanged to the wrapped failure lambda.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

class UpdatePortfolioDetailFailureHandler(
    private val onFailure: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFailure(error)
    }
}
