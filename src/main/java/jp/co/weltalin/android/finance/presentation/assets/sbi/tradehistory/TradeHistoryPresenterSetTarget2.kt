/*
 * Handles a failed target-return update by showing an error dialog whose message depends on the
 * exception type.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException

// Error callback of setting the target return.
class TradeHistoryPresenterSetTarget2(private val presenter: TradeHistoryPresenter) : (Throwable) -> Unit {

    /**
     * InvalidRequestException gets its own message; every other Throwable falls to the general
     * one, and both branches cast the presenter's view to SbiTradeHistoryFragment for the string
     * and the dialog.
     */
    override fun invoke(e: Throwable) = when (e) {
        is InvalidRequestException -> (presenter.view as SbiTradeHistoryFragment).showErrorDialog((presenter.view as SbiTradeHistoryFragment).getString(R.string.sbi_trade_history_target_return_dialog_invalid_request_error))
        else -> (presenter.view as SbiTradeHistoryFragment).showErrorDialog((presenter.view as SbiTradeHistoryFragment).getString(R.string.sbi_trade_history_target_return_dialog_general_error))
    }
}
