/*
 * Failure callback of the update: a NullPointerException or AssertionError switches the fragment
 * to its error view, and any other Throwable keeps the screen and shows an alert.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import android.app.AlertDialog
import android.view.View
import jp.co.weltalin.android.finance.R
import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditPresenterUpdate2(val presenter: SbiTradeHistoryEditPresenter) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        // The first two branches set no progress bar visibility here.
        when (t) {
            is NullPointerException -> {
                (presenter.view as SbiTradeHistoryEditFragment).showErrorView()
            }
            is AssertionError -> {
                (presenter.view as SbiTradeHistoryEditFragment).showErrorView()
            }
            else -> {
                (presenter.view as SbiTradeHistoryEditFragment).let {
                    it.binding.progressBar.visibility = View.GONE
                    // The close button has a null listener, so tapping it only dismisses the
                    // dialog.
                    AlertDialog.Builder(it.activity)
                            .setMessage(it.getString(R.string.sbi_activity_sbi_trade_history_alert_dialog_on_failure_message))
                            .setPositiveButton(R.string.close, null)
                            .show()
                }
            }
        }
    }
}
