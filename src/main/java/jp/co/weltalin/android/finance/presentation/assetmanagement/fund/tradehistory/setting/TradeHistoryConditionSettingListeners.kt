package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.setting

import android.os.Bundle
import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySetting
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.FromDateSetting
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrame
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType

/**
 * Puts the filter back to its defaults: every order type over the default period.
 */
internal class ClearClickListener(private val fragment: TradeHistoryConditionSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setting = TradeHistorySetting()
        fragment.bindSetting(fragment.setting)
    }
}

/**
 * Listens to the order type spinner once its first selection has been laid out, so only the
 * user's choices change the setting.
 */
internal class PostScrollRunnable(private val fragment: TradeHistoryConditionSettingFragment) : Runnable {
    override fun run() {
        fragment.binding.orderTypeSpinner.onItemSelectedListener = TradeHistoryConditionSettingFragment.OrderTypeSelectedListener(fragment)
    }
}

/**
 * Selects the spinner row of the setting's order type.
 */
internal class OrderTypePostRunnable(
    private val fragment: TradeHistoryConditionSettingFragment,
    private val position: Pair<Int, RequestTradeHistoryOrderType>
) : Runnable {
    override fun run() {
        fragment.binding.orderTypeSpinner.setSelection(position.first)
    }
}

/**
 * Opens the period dialog on the setting's dates; the chosen dates come back to TimeFrameListener.
 */
internal class ConfirmClickListener(private val fragment: TradeHistoryConditionSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.timeFrameDialogFragment = TimeFrameDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "bundle_key_time_frame",
                    TimeFrame(FromDateSetting(date = fragment.setting.fromDate), ToDateSetting(date = fragment.setting.toDate))
                )
            }
            eventListener = TradeHistoryConditionSettingFragment.TimeFrameListener(fragment)
        }.also { it.show(fragment.childFragmentManager, null) }
    }
}

/**
 * Explains the order types.
 */
internal class TradeClickListener(private val fragment: TradeHistoryConditionSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.customLogSender.logClick("", "edit", "help", "0")
        val context = fragment.context ?: return
        SharedDialogBuilder.WordingHelp.createDialog(context, R.string.fund_trade_history_dialog_title, R.string.fund_trade_history_dialog_message).show()
    }
}

/**
 * Applies the filter: the trade history reads it from the shared view model when it shows again.
 */
internal class SubmitClickListener(private val fragment: TradeHistoryConditionSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.customLogSender.logClick("", "edit", "decision", "0")
        fragment.viewModel.settings.value = fragment.setting
        fragment.navigateBack()
    }
}
