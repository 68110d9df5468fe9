package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity

/**
 * Does nothing unless q6() returns a MainActivity.
 */
class ShowHistoryView14(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        (fragment.q6() as? MainActivity)?.dismissLoading()
    }
}
