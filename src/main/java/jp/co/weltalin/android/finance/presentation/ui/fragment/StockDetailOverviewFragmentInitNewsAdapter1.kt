/*
 * Handles a tap on a news article row: it sends two click logs, then opens that article's detail
 * screen in place of the current fragment.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import app.news.detail.NewsDetailScreen
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory

class `StockDetailOverviewFragment$initNewsAdapter$1`(val fragment: StockDetailOverviewFragment) : (NewsListNewsArticleViewData, Int) -> Unit {
    override fun invoke(data: NewsListNewsArticleViewData, pos: Int) {
        // pos is zero-based, so the first row (pos 0) is logged as "1" and gives
        // "-news1List-android".
        val string = (pos + 1).toString()
        val obj = "-news%sList-android".format(string)
        fragment.sendClickLog(obj)
        fragment.customLogSender.logClick("", "stocknews", "news", string, fragment.hashMapPageParameter)
        fragment.replaceFragment(NewsDetailScreen.newInstance(data.contentId, NewsCategory.findByCategoryId(data.categoryId)), false)
    }
}
