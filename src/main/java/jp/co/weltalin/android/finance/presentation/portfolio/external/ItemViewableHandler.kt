/*
 * Logs a view event for a row that has become visible, in the adapter's (SecId, Int) callback
 * shape, using the fragment's log sender and page parameters.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.SecId

internal class ItemViewableHandler(
    private val fragment: ExternalPortfolioFragment
) : (SecId, Int) -> Unit {

    override fun invoke(type: SecId, position: Int) {
        val context = fragment
        val slk = "secaggre"
        val linkModuleCreator1 = CustomLogLinkModuleCreator(slk)
        // Only a SecId with ordinal 1 adds the sbiprt link at the 1-based position, so position 2
        // is logged as "3"; any other type logs the secaggre module with no links.
        if (type.ordinal == 1) {
            linkModuleCreator1.addLinkWithPosition(
                "sbiprt",
                (position + 1).toString()
            )
        }
        LinkList<Any>().apply { add(linkModuleCreator1.build()) }.let {
            YFinTopActivity.Utils.logViewEvent(
                logSender = context.customLogSender,
                param = "",
                moduleList = it,
                pageParams = context.pageParameter
            )
        }
    }
}
