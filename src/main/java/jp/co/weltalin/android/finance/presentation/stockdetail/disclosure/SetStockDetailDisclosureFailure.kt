/*
 * Error callback that ignores any Throwable it receives.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

object SetStockDetailDisclosureFailure : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // do nothing
    }
}
