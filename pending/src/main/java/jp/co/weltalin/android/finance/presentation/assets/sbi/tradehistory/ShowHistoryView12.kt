package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import app.finance.android.main.logging.LinkModuleCreator
import app.finance.android.main.logging.LinkModuleList
import jp.co.weltalin.android.finance.YFinTopActivity

/**
 * Logs a view of the target setting link at position "0", using pageParameter.
 */
class ShowHistoryView12(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "",
            LinkModuleCreator("trdhis").apply {
                addLinkWithPosition("goaledit", "0")
            }.build().let { module -> LinkModuleList().apply { add(module) } }, fragment.pageParameter)
    }
}
