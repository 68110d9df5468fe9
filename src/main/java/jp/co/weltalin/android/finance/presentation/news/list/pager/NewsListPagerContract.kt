/*
 * Defines the exchange between the paged news list's view and its presenter. The view is a base
 * view bound to this presenter. The presenter loads category pages, sends page-view logs, resets
 * state, maps a category to its resources and cancels its work on destroy.
 */
package jp.co.weltalin.android.finance.presentation.news.list.pager

import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface NewsListPagerContract {
    interface View : YFinBaseView<Presenter>
    interface Presenter : YFinBasePresenter {
        fun loadNews(newsCategory: NewsCategory, nextPage: Page)
        fun sendPageView(pv: SendPageViewLog.PageView)
        fun clear()
        fun getPageViewResource(category: NewsCategory): NewsListPageViewResource
        fun destroy()
    }
}
