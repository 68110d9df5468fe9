/*
 * Logs a view event for the trdhis module with one nextmon link at position 0, using the
 * fragment's customLogSender and pageParameter, which onViewCreated must already have set.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.finance.YFinTopActivity

class ShowHistoryView9(private val fragment: SbiTradeHistoryFragment) : () -> Unit {
    override fun invoke() {
        YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "",
            CustomLogLinkModuleCreator("trdhis").apply {
                addLinkWithPosition("nextmon", "0")
            }.build().let { module -> LinkList<Any>().apply { add(module) } }, fragment.pageParameter)
    }
}
