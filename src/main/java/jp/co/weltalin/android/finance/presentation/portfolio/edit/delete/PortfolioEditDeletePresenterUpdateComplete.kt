/*
 * Function object taking no argument that simply calls the wrapped onComplete.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

class PortfolioEditDeletePresenterUpdateComplete(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        onComplete()
    }
}
