/*
 * Declares the contract between the portfolio news screen and its presenter. The view is a
 * YFinBaseView bound to this Presenter. The presenter loads news pages for a set of codes, records
 * page views and clicks, reacts to article taps, and is stopped or cleared by the view.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface PortfolioDetailNewsContract {
    interface Presenter : YFinBasePresenter {
        /**
         * The fragment and scroll listener pass a callback that logs a page view.
         */
        fun loadNews(callback: () -> Unit, codes: Codes, page: Page)
        fun stop()
        fun logPageView(pageView: SendPageViewLog.PageView)
        fun clear()
        fun logClick(clickLog: ClickLog)
        fun onNewsClick(news: NewsListNewsArticleViewData)
    }

    interface View : YFinBaseView<Presenter>
}
