/*
 * Logs a view event for the footer "more" link of the news list; any other kind of list content is
 * skipped without logging.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import app.analytics.internal.LinkList
import app.analytics.internal.CustomLogLinkModuleCreator
import jp.co.weltalin.android.finance.adapter.NewsListAdapter

class `StockDetailOverviewFragment$initNewsAdapter$2`(val fragment: StockDetailOverviewFragment) : (NewsListAdapter.Content, Int) -> Unit {
    override fun invoke(content: NewsListAdapter.Content, p2: Int) {
        if (content is NewsListAdapter.Content.Footer.Link) {
            val builder = CustomLogLinkModuleCreator("stocknews")
            // The single "more" link is always reported at position "0" within the "stocknews"
            // module.
            builder.addLinkWithPosition("more", "0")
            val moduled = builder.build()
            val moduleList = LinkList<Any>()
            moduleList.add(moduled)
            fragment.customLogSender.logView("", moduleList, fragment.hashMapPageParameter)
        }
    }
}
