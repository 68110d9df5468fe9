/*
 * Success callback of the update: it hides the progress bar, shows a completion snackbar, and
 * swaps in the trade history page for the month held in editBundle.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import android.view.View
import com.google.android.material.snackbar.Snackbar
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment
import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditPresenterUpdate1(val presenter: SbiTradeHistoryEditPresenter) : Lambda<Unit>(1), Function1<IUseCase.NoResponseValue, Unit> {
    override fun invoke(response: IUseCase.NoResponseValue) {
        (presenter.view as SbiTradeHistoryEditFragment).let {
            it.binding.progressBar.visibility = View.GONE
            // When the fragment has no activity, only the progress bar is hidden.
            it.activity?.let { activity ->
                Snackbar.make(activity.findViewById(android.R.id.content), it.getString(R.string.sbi_activity_sbi_trade_history_snackbar_on_complete), Snackbar.LENGTH_LONG).show()
                // 編集画面を閉じて取引履歴ページを表示し直す
                activity.supportFragmentManager.apply {
                    // Each popBackStack call only enqueues a pop, so the two entries are removed
                    // later on the main thread, not at this line.
                    popBackStack()
                    popBackStack()
                    // The page is built from editBundle.targetYearAndMonth, so the history list
                    // reopens on that month.
                    val page = AssetsSBIFragment.PageType.TradeHistory(it.editBundle.targetYearAndMonth)
                    it.replaceFragment(AssetsSBIFragment.newInstance(page), false)
                }
            }
        }
    }
}
