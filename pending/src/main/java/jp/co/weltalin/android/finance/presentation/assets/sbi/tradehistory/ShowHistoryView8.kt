package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import app.finance.android.main.logging.LinkModuleCreator
import app.finance.android.main.logging.LinkModuleList
import jp.co.weltalin.android.finance.YFinTopActivity

/**
 * Logs a view of the edit link at position "0", using pageParameter.
 */
class ShowHistoryView8(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "",
            LinkModuleCreator("trdhis").apply {
                addLinkWithPosition("h_edit", "0")
            }.build().let { module -> LinkModuleList().apply { add(module) } }, fragment.pageParameter)
    }
}
