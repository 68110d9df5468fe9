package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity

/**
 * Does nothing unless the fragment's activity is a MainActivity.
 */
class ShowHistoryView14(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? MainActivity)?.dismissLoading()
    }
}
