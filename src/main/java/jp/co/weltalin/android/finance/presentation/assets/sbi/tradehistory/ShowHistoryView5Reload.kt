/*
 * Callback that ShowHistoryView5 passes to loadHistory; it only calls the fragment's sendPageView.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

/**
 * ページビューログを送信する
 */
class ShowHistoryView5Reload(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.sendPageView()
    }
}
