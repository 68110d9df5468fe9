/*
 * Drives an industry stock list screen by fetching one page of stocks per call through
 * GetIndustryStocks and turning each stock into an IndustryDetailViewData row. It appends those
 * rows to a list owned by the caller and pushes screen states to the view. The page number picks
 * the path: page 1 is treated as a new list and later pages as additions. Results and errors are
 * applied only when the view reports it is refreshing, can load more and is not on its last page.
 * Other methods load a native ad, build a Bundle from a tapped row, map screen states to view
 * calls, and send or cancel page-view and click logs.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.os.Bundle
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.repository.YFinIndustrySearchResultRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustryStocks
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment

/**
 * Presenter for Industry Search Result List
 */
class YFinIndustrySearchResultPresenter(
        private val view: YFinIndustrySearchResultContract.View,
        private val repository: YFinIndustrySearchResultRepository,
        private val getIndustryStocks: GetIndustryStocks,
        private val getYjNativeAdData: GetYjNativeAdData,
        private val sendPageViewLog: SendPageViewLog,
        private val sendClickLog: SendClickLog
) : YFinIndustrySearchResultContract.Presenter {

    /**
     * Registers this presenter with the view during construction, so the view holds a reference to
     * it from then on.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Casts the view to the concrete fragment to call initListView, so a view of any other type
     * throws ClassCastException here.
     */
    override fun start() {
        (view as YFinIndustrySearchResultFragment).initListView()
        view.showNoData()
    }

    /**
     * onPrepareLoad runs first and synchronously, and industryCode must be non-null or the !!
     * below throws before any fetch. list must be non-null whenever a page returns rows. For
     * example, page 1 shows the loading view and applies the total, while page 3 only hides the
     * empty view and appends.
     */
    override fun loadIndustryList(
            onPrepareLoad: () -> Unit,
            industryCode: String?,
            list: ArrayList<YFinIndustrySearchResultContract.IndustryDetailViewData>?,
            page: Int
    ) {
        onPrepareLoad()
        // Only page 1 counts as a new list, and both callbacks capture this flag to choose
        // loading-view or empty-view handling.
        val isNewList = page == 1
        if (isNewList) {
            view.showLoading()
        } else {
            // For later pages the empty state is shown and then the empty view is hidden, in that
            // order.
            view.showEmptyState()
            view.hideEmptyView()
        }
        view.hideList()
        // Every call moves the screen to PROGRESS before the request, whatever the page.
        view.showScreenState(YFinListScreenState.PROGRESS)

        // Params are built before the fetch so both callbacks pass the same value to
        // showTrackingParams.
        val params = repository.buildIndustrySearchParams(industryCode!!, page)

        // IndustryCode.findByCode converts the raw string; the first lambda handles a successful
        // response and the second handles the error.
        getIndustryStocks.fetchIndustryStocks(
                GetIndustryStocks.Request(IndustryCode.findByCode(industryCode), page),
                IUseCase.DelegateSubscriber({
                    // COMPLETED is used when no further page follows or when a later page comes
                    // back empty.
                    val state = YFinListScreenState.COMPLETED
                    // The body runs only when the view is not on its last page, is refreshing and
                    // can load more. If any of these checks fails, the response is dropped and the
                    // screen stays in PROGRESS.
                    if (!(view.isLastPage() || !view.isRefreshing() || !view.canLoadMore())) {
                        val items: ArrayList<YFinIndustrySearchResultContract.IndustryDetailViewData> = arrayListOf()
                        // The color setting is read once from the response and shared by every
                        // row.
                        val settingColorState: SettingColorState = it.priceColor.colorState

                        it.stocksData.stocks.forEach {
                            // shortName starts as the view's page name and is the fallback for a
                            // Failure item or market name.
                            var shortName = view.getPageName()
                            val itemData = YFinStockPriceItemData()
                            itemData.code = it.code.value
                            itemData.name = when (val name = it.itemName.value) {
                                is StringEither.Success -> name.value
                                is StringEither.Failure -> shortName
                            }

                            // shortName is reassigned here, and a Failure market name keeps the
                            // page name. So a stock with neither name shows the page name as both
                            // name and market name.
                            shortName = when (val name = it.marketName.value) {
                                is StringEither.Success -> name.value
                                is StringEither.Failure -> shortName
                            }
                            itemData.marketName = shortName

                            (it.price.value as? BigDecimalEither.Success)?.run {
                                // Price, change and rate are set only on Success; on Failure their
                                // setters are skipped.
                                itemData.setPrice(this.value.toString())
                            }
                            val changePrice = it.priceChange.value
                            (changePrice as? BigDecimalEither.Success)?.run {
                                itemData.setChangePrice(this.value.toString())
                            }
                            val changeRate = it.priceChangeRate.value
                            (changeRate as? BigDecimalEither.Success)?.run {
                                itemData.setChangeRate(this.value.toString())
                            }
                            // The left color comes from the price change and the right color from
                            // the change rate, and a Failure passes null to colorForPrice.
                            val colorLeft = YFinTopActivity.Utils.colorForPrice(settingColorState, (changePrice as? BigDecimalEither.Success)?.value)
                            val colorRight = YFinTopActivity.Utils.colorForPrice(settingColorState, (changeRate as? BigDecimalEither.Success)?.value)
                            items.add(YFinIndustrySearchResultContract.IndustryDetailViewData(itemData, colorLeft, colorRight))
                        }

                        // The first page hides the loading view shown earlier, while later pages
                        // hide the empty view instead.
                        if (isNewList) {
                            view.hideLoading()
                        } else {
                            view.hideEmptyView()
                        }

                        if (isNewList) {
                            // The total is applied only on the first page, and a Failure total
                            // leaves sort order, text and tracking untouched.
                            when (val size = it.stocksData.totalSize) {
                                is LongEither.Success -> {
                                    // The Long total is narrowed with toInt for sort order and
                                    // tracking, and is also passed as text.
                                    view.showSortOrder(size.value.toInt())
                                    view.showErrorText(size.value.toString())
                                    view.showTrackingParams(size.value.toInt(), params)
                                }
                                is LongEither.Failure -> {
                                }
                            }
                        }

                        // An empty first page yields EMPTY and an empty later page yields
                        // COMPLETED; both scroll to the top.
                        if (items.isEmpty()) {
                            if (isNewList) {
                                view.showScreenState(YFinListScreenState.EMPTY)
                            } else {
                                view.showScreenState(state)
                            }
                            view.scrollToTop()
                        } else {
                            // Append items
                            list!!.addAll(items)
                            // hasNext chooses IDLE, which leaves room for another page, or
                            // COMPLETED with a scroll to the top.
                            if (it.stocksData.hasNext) {
                                // Continue loading next page
                                view.showScreenState(YFinListScreenState.IDLE)
                            } else {
                                // complete loading if there is no next page
                                view.showScreenState(state)
                                view.scrollToTop()
                            }
                            // Update progress
                            view.showProgress(page + 1)
                            // Update UI
                            view.showIndustryList(list)
                        }
                    }
                }, {
                    // The same view checks gate the error path. A failure on page 1 shows no
                    // network and EMPTY, while a failure on a later page returns the screen to
                    // IDLE.
                    if (!(view.isLastPage() || !view.isRefreshing() || !view.canLoadMore())) {
                        if (isNewList) {
                            view.showNoNetwork()
                            view.hideLoading()
                            view.showScreenState(YFinListScreenState.EMPTY)
                        } else {
                            view.hideEmptyView()
                            view.scrollToTop()
                            view.showScreenState(YFinListScreenState.IDLE)
                        }
                        // Tracking is sent with a total of 0 on every handled error.
                        view.showTrackingParams(0, params)
                        view.hideEmptyView()

                        // A NeedLoginException additionally shows the footer.
                        if (it is NeedLoginException) {
                            view.showFooter()
                        }
                    }
                })
        )
    }

    /**
     * A loaded ad passes its data to the view; on any error a divider is shown instead.
     */
    override fun loadAd(adUnitId: YdnAdUnitId) {
        getYjNativeAdData.loadNativeAdData(
                GetYjNativeAdData.Request(adUnitId),
                IUseCase.DelegateSubscriber({
                    view.showNativeAd(it.data)
                }, {
                    view.showDivider()
                })
        )
    }

    /**
     * profileState is compared with the list size. For example, 20 rows with profileState 20 gives
     * COMPLETED, 15 rows gives IDLE, and an empty list gives INIT.
     */
    override fun showIndustries(list: ArrayList<YFinIndustrySearchResultContract.IndustryDetailViewData>, profileState: Int) {
        if (!YFinTopActivity.Utils.isListEmpty(list)) {
            if (list.size == profileState) {
                view.showScreenState(YFinListScreenState.COMPLETED)
            } else {
                view.showScreenState(YFinListScreenState.IDLE)
            }
        } else {
            view.showScreenState(YFinListScreenState.INIT)
        }
    }

    /**
     * Keys are read from the item data held in viewData.itemData.
     */
    override fun onIndustryClick(viewData: YFinIndustrySearchResultContract.IndustryDetailViewData) {
        // The exchange key carries the market name resolved during loading, which may be the
        // page-name fallback; the bundle then goes to view.restoreState.
        val bundle = Bundle().apply {
            putString("code", viewData.itemData.code)
            putString("name", viewData.itemData.name)
            putString("exchange", viewData.itemData.marketName)
            putString("short_name", viewData.itemData.shortName10)
            putString("type", viewData.itemData.type)
        }
        view.restoreState(bundle)
    }

    /**
     * Only COMPLETED and EMPTY lead to view calls, and other states are ignored.
     */
    override fun onScreenStateChanged(screenState: YFinListScreenState) {
        if (screenState == YFinListScreenState.COMPLETED) {
            view.scrollToTop()
        } else if (screenState == YFinListScreenState.EMPTY) {
            view.showNoNetwork()
        }
    }

    /**
     * Cancels both logging use cases and the stock fetch, but does not start a new load.
     */
    override fun refreshIndustries() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getIndustryStocks.cancel()
    }

    /**
     * An empty DelegateSubscriber is passed, so the outcome of the log call is not handled here.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber()
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
        )
    }
}
