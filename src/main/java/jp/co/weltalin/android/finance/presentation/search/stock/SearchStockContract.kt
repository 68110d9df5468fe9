/*
 * Defines the contract between the stock search screen and its presenter, plus the per-row display
 * model. The View side exposes UI toggles (progress, empty and footer states, result and
 * recently-viewed lists) and paging state setters. The Presenter side exposes search, restore,
 * reset and logging entry points that the view calls. StockPriceViewData turns one WelnoVan into
 * display strings and colors, using the view's blank string wherever a value is missing or failed.
 */
package jp.co.weltalin.android.finance.presentation.search.stock

import android.os.Bundle
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter.StockPriceItemViewData
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType

interface SearchStockContract {
    /**
     * Screen operations the presenter drives; showing and hiding are split into paired calls, so
     * each shown indicator needs its matching hide call.
     */
    interface View : YFinBaseView<YFinBasePresenter> {
        fun restoreFromBundle(bundle: Bundle)
        fun initView()
        fun showPrepareState()
        fun showResultContainerState()
        fun hasNoActivity(): Boolean
        fun hasRootView(): Boolean
        fun showRecentlyEmpty()
        fun hideRecentlyEmpty()
        fun showRecentlyProgress()
        fun hideRecentlyProgress()
        fun showResultContainer()
        fun showEmptyContainer()
        fun hideEmptyContainer()
        fun showProgress()
        fun hideProgress()
        fun showFooterProgress()
        fun hideFooterProgress()
        fun showFooterEnd()
        fun hideFooterEnd()
        fun addSearchResults(items: List<StockPriceItemViewData>)
        fun hideSearchResultList()
        fun clearSearchResults()
        /**
         * Replaces the recently viewed list as a whole, unlike addSearchResults, which appends a
         * page of results.
         */
        fun setRecentlyItems(items: ArrayList<StockPriceItemViewData>)
        fun getBlankString(): String
        fun getPercentUnit(): String
        fun getMarketName(): String
        fun hideKeyboard(targetView: android.view.View)
        /**
         * setPage, setOffset and setListScreenState hold the paging position that restoreSearch
         * receives back after the screen is recreated.
         */
        fun setPage(page: Int)
        fun setListScreenState(listScreenState: YFinListScreenState)
        fun setOffset(offset: Int)
        fun resetState()
        fun resetScrollFlag()
        fun showLoginDialog()
        fun showPrepareContainer()
        fun canLoad(): Boolean
    }
    /**
     * Actions the view triggers; search and restoreSearch take a listener that the presenter calls
     * before loading, or in place of loading when there is nothing to search.
     */
    interface Presenter : YFinBasePresenter {
        fun dispose()
        fun loadRecentlyViewed()
        fun restoreSearch(listener: () -> Unit, stockCode: String, screenState: YFinListScreenState, items: List<StockPriceItemViewData>, page: Int, offset: Int)
        fun onRecentlyItemClick(item: StockPriceItemViewData)
        fun onSearchResultItemClick(item: StockPriceItemViewData)
        /**
         * page is 1-based here; restoreSearch starts again from 1.
         */
        fun search(listener: () -> Unit, stockCode: String, page: Int)
        fun resetSearch()
        fun resetPaging()
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
    }

    /**
     * Display form of one WelnoVan. Each value is computed once, on first read. Any name, price
     * or rate that is missing falls back to blankString, so rows never show a raw failure.
     */
    data class StockPriceViewData(
        val welnoVan: WelnoVan,
        val settingColorState: SettingColorState,
        private val blankString: String
    ) {
        /**
         * Only the constructor values count in equals and hashCode, so these lazy values never
         * affect comparison; blankString does, though it is private.
         */
        val code: String by lazy { welnoVan.code.value }
        val welnoVanName: String by lazy {
            // StringEither is matched exhaustively: Success gives its text and Failure gives
            // blankString.
            when (val name = welnoVan.itemName.value) {
                is StringEither.Success -> name.value
                is StringEither.Failure -> blankString
            }
        }
        val marketName: String by lazy {
            when (val name = welnoVan.marketName.value) {
                is StringEither.Success -> name.value
                is StringEither.Failure -> blankString
            }
        }
        /**
         * Formatting depends on stocksType, so the same raw price can render differently for
         * different stock types.
         */
        val price: String by lazy { welnoVan.price.formatPriceForType(welnoVan.stocksType, blankString) }
        val priceChange: String by lazy {
            // Shares the same blank fallback as price, so a missing change shows the same
            // placeholder text.
            YFinTopActivity.formatPriceChangeByType(welnoVan.priceChange, welnoVan.stocksType, blankString)
        }
        val priceChangeRate: String by lazy {
            welnoVan.priceChangeRate.formatChangeRate(blankString)
        }
        /**
         * Color is chosen from the raw either value under the current color setting, not from the
         * formatted string above.
         */
        val priceChangeColor: Int by lazy {
            YFinTopActivity.colorForPriceEither(settingColorState, welnoVan.priceChange.value)
        }
        /**
         * Uses the rate's own value, so the rate and change colors are computed separately.
         */
        val priceChangeRateColor: Int by lazy {
            YFinTopActivity.colorForPriceEither(settingColorState, welnoVan.priceChangeRate.value)
        }
        /**
         * Read straight from stocksType, so it needs no blank fallback.
         */
        val isUsStock: Boolean by lazy { welnoVan.stocksType.isUsStock }
    }
}
