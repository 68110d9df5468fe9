/*
 * Loads the previous month from the last-month button. It logs the tap, shows the progress bar,
 * and asks the presenter to load LAST_MONTH with a callback that sends the page view.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.view.View

/**
 * 先月の取引履歴に遷移する
 */
class ShowHistoryView5(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.sendClickLog("-lastMonthButton-android")
        fragment.customLogSender.logClick("", "trdhis", "lastmon", "0")
        fragment.binding.progressBar.visibility = View.VISIBLE
        (fragment.presenter as TradeHistoryPresenter).loadHistory(TradeHistoryContract.HistoryLoadType.LAST_MONTH,
            ShowHistoryView5Reload(fragment)
        )
    }
}
