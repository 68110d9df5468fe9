/*
 * Starts the login refresh flow from the fragment; the fragment's onActivityResult then reloads
 * the current month.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

class ShowHistoryView13(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        // 1000: request code handled in onActivityResult
        fragment.loginViewInterface.startRefreshToken(fragment, 1000)
    }
}
