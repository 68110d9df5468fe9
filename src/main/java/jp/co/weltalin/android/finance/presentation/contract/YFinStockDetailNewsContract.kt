/*
 * Declares the view and presenter pair for a stock's related news list. The presenter loads
 * articles one Page at a time for a query code. The view reports its own paging and refresh state
 * through isRefreshing, hasNextPage and isLoading, which a caller can check before asking for
 * another page. Article clicks go to the presenter, and the view can mark an article read, scroll
 * to it by id or open its detail.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailNewsContract {

    interface View: YFinBaseView<Presenter> {
        /**
         * Articles are identified by a Long id, the same kind of value scrollToArticle takes.
         */
        fun markArticleRead(articleId: Long)
        fun showLoading()
        fun hideLoading()
        fun showArticleDetail(article: StockDetailNewsArticleViewData)
        fun isRefreshing(): Boolean
        fun hasNextPage(): Boolean
        fun showEmpty()
        fun showError()
        fun isLoading(): Boolean
        fun hideProgress()
        fun scrollToArticle(articleId: Long)
        fun hideRefresh()
        /**
         * Shows a whole YFinListScreenState in one call, alongside the separate showEmpty,
         * showError and showNoArticles calls.
         */
        fun showScreenState(state: YFinListScreenState)
        fun showArticles(items: List<StockDetailNewsArticleViewData>)
        fun showNoArticles()
    }

    interface Presenter : YFinBasePresenter {
        fun dispose()
        fun isPremium(): Boolean
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun loadRelatedArticles(queryCode: String, page: Page)
        fun onArticleClick(newsArticle: StockDetailNewsArticleViewData)
        fun clear()
        fun sendClick(clickLog: ClickLog)
    }
}
