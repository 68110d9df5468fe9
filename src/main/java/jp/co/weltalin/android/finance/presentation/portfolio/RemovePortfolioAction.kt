/*
 * Wraps a no-argument lambda as a function object that runs it when invoked.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

class RemovePortfolioAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
