/*
 * Logs a view event for the trdhis module with imgdis and indedit links, both at the given row
 * position, using the fragment's sender and page parameters. Example: position 2 adds both links
 * with "2".
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.finance.YFinTopActivity

class ShowHistoryView11(private val fragment: SbiTradeHistoryFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "",
            CustomLogLinkModuleCreator("trdhis").apply {
                addLinkWithPosition("imgdis", position.toString())
                addLinkWithPosition("indedit", position.toString())
            }.build().let { module -> LinkList<Any>().apply { add(module) } }, fragment.pageParameter)
    }
}
