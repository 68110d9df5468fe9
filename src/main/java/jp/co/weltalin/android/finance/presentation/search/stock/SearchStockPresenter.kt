/*
 * Runs the stock search screen: it sends a word and page to the search use case, loads recently
 * browsed items, and turns each returned WelnoVan into StockPriceViewData. Results come back
 * through DelegateSubscriber callbacks and go to the fragment. A failure becomes an empty list,
 * and for a search it also becomes a final page. resetSearch clears the view state and the
 * fragment's stockPrices, then reloads recently viewed. stop and dispose cancel every use case the
 * presenter holds. Several paths cast view to SearchStockFragment, so the view passed in must be
 * that fragment.
 */
package jp.co.weltalin.android.finance.presentation.search.stock

import app.ui.listeners.StockDetailFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItems
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItemsImpl
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter.StockPriceItemViewData

class SearchStockPresenter(
    private val view: SearchStockContract.View,
    private val getSearchStocks: GetSearchStocks,
    private val getRecentlyBrowsedItems: GetRecentlyBrowsedItems,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    private val sendPageViewLog: SendPageViewLog,
    private val sendClickLog: SendClickLog
) : SearchStockContract.Presenter {

    /**
     * Calls onPrepareLoad synchronously before the request is sent, so the caller's setup runs
     * even when the request later fails.
     */
    fun requestSearch(
        onPrepareLoad: () -> Unit,
        word: String,
        page: Page
    ) {
        onPrepareLoad()
        getSearchStocks.execute(
            GetSearchStocks.Request(word, page.value),
            IUseCase.DelegateSubscriber(
                next = {
                    val viewData = it.stocksData.stocks.map { welnoVan ->
                        SearchStockContract.StockPriceViewData(
                            welnoVan,
                            it.priceColor.colorState,
                            (view as SearchStockFragment).getString(R.string.blank)
                        )
                    }
                    (view as SearchStockFragment).setSearchResults(
                        viewData,
                        it.stocksData.hasNext
                    )
                },
                error = {
                    (view as SearchStockFragment).setSearchResults(listOf(), false)
                }
            )
        )
    }

    override fun start() = view.initView()

    override fun dispose() = stop()

    /**
     * Casts to GetRecentlyBrowsedItemsImpl because execute here needs that class's ProcessImpl, so
     * any other implementation would throw.
     */
    override fun loadRecentlyViewed() {
        (getRecentlyBrowsedItems as GetRecentlyBrowsedItemsImpl).let {
            it.execute(IUseCase.NoRequestValue, IUseCase.DelegateSubscriber(RequestRecentlyBrowsedSuccess(this), RequestRecentlyBrowsedError(this)), it.ProcessImpl())
        }
    }

    /**
     * Always resets first. An empty stockCode then only calls listener; for example "" gives reset
     * plus listener, while "abc" gives reset plus a search of page 1.
     */
    override fun restoreSearch(listener: () -> Unit, stockCode: String, screenState: YFinListScreenState, items: List<StockPriceItemViewData>, page: Int, offset: Int) {
        resetSearch()
        if (stockCode.isEmpty()) listener() else search(listener, stockCode, 1)
    }

    override fun onRecentlyItemClick(item: StockPriceItemViewData) = openStockDetail(item.code, item.name)

    override fun onSearchResultItemClick(item: StockPriceItemViewData) = openStockDetail(item.code, item.name)

    /**
     * Both item clicks end here with the row's code and name, so recently viewed rows and search
     * result rows open detail the same way.
     */
    fun openStockDetail(code: String, name: String) =
        (view as SearchStockFragment).replaceFragment(StockDetailFragment.newInstanceForStock(code, name), false)

    /**
     * Wraps the raw int in Page before handing it to requestSearch.
     */
    override fun search(listener: () -> Unit, stockCode: String, page: Int) = requestSearch(listener, stockCode, Page(page))

    /**
     * Clears view state and cached stockPrices before reloading recently viewed, so the reload
     * starts from an empty result list.
     */
    override fun resetSearch() {
        view.resetState()
        (view as SearchStockFragment).stockPrices.clear()
        loadRecentlyViewed()
    }

    /**
     * Sets only the list state to IDLE and leaves page, offset and stockPrices unchanged.
     */
    override fun resetPaging() = view.setListScreenState(YFinListScreenState.IDLE)

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        // Sent with an empty DelegateSubscriber, so the result or any error of the send is not
        // acted on.
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    /**
     * Cancels all five use cases, including the ad use case.
     */
    fun stop() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getSearchStocks.cancel()
        getRecentlyBrowsedItems.cancel()
        getYjNativeAdsData.cancel()
    }

    private class RequestRecentlyBrowsedSuccess(
        val presenter: SearchStockPresenter
    ) : (GetRecentlyBrowsedItems.Response) -> Unit {
        /**
         * Maps the values of response.response in that collection's iteration order, with one
         * color state shared by all rows.
         */
        override fun invoke(response: GetRecentlyBrowsedItems.Response) {
            val recentlyBrowsedItems: List<SearchStockContract.StockPriceViewData> =
                response.response.values.map {
                    SearchStockContract.StockPriceViewData(
                        it,
                        response.priceColor.colorState,
                        (presenter.view as SearchStockFragment).getString(R.string.blank)
                    )
                }
            (presenter.view as SearchStockFragment).setRecentlyBrowsedItems(recentlyBrowsedItems)
        }
    }

    private class RequestRecentlyBrowsedError(
        val presenter: SearchStockPresenter
    ) : (Throwable) -> Unit {
        /**
         * A failed load clears the recently viewed list by passing an empty list.
         */
        override fun invoke(p1: Throwable) {
            (presenter.view as SearchStockFragment).setRecentlyBrowsedItems(listOf())
        }
    }

    private class LoadYjNativeAdsSuccess(
        val presenter: SearchStockPresenter
    ) : (GetYjNativeAdsData.Response) -> Unit {
        override fun invoke(response: GetYjNativeAdsData.Response) {
            with(presenter.view as SearchStockFragment) {
                nativeAds.clear()
                nativeAds.addAll(response.data)
                resultAdapter?.updateStockPrices(stockPrices, nativeAds)
            }
        }
    }

    private class LoadYjNativeAdsError(
        val presenter: SearchStockPresenter
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            with(presenter.view as SearchStockFragment) {
                nativeAds.clear()
                resultAdapter?.updateStockPrices(stockPrices, emptyList())
            }
        }
    }
}
