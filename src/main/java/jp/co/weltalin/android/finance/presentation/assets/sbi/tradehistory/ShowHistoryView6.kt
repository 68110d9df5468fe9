/*
 * Loads the following month from the next-month button. It logs the tap, shows the progress bar,
 * and asks the presenter to load NEXT_MONTH with a callback that sends the page view.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.view.View

/**
 * 翌月の取引履歴に遷移する
 */
class ShowHistoryView6(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.sendClickLog("-nextMonthButton-android")
        fragment.customLogSender.logClick("", "trdhis", "nextmon", "0")
        fragment.binding.progressBar.visibility = View.VISIBLE
        (fragment.presenter as TradeHistoryPresenter).loadHistory(TradeHistoryContract.HistoryLoadType.NEXT_MONTH,
            ShowHistoryView6Reload(fragment)
        )
    }
}
