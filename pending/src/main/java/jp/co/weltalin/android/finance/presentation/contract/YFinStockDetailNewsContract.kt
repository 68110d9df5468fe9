package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.data.StockDetailNewsArticleViewData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinStockDetailNewsContract {

    interface View: YFinBaseView<Presenter> {
        /**
         * Articles are identified by a Long id, both for marking them read and for scrolling to
         * them.
         */
        fun markArticleRead(articleId: Long)
        fun showLoading()
        fun hideLoading()
        fun showArticleDetail(article: StockDetailNewsArticleViewData)
        fun isRefreshing(): Boolean
        fun hasNextPage(): Boolean
        fun showEmpty()
        fun showError()
        /**
         * Lets callers query the view's loading state alongside isRefreshing and hasNextPage.
         */
        fun isLoading(): Boolean
        fun hideProgress()
        fun scrollToArticle(articleId: Long)
        fun hideRefresh()
        fun showScreenState(state: YFinListScreenState)
        fun showArticles(items: List<StockDetailNewsArticleViewData>)
        fun showNoArticles()
    }
}
