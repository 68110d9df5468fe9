/*
 * Loads the stocks for a code through GetSelvoZo, turns each into SelvoZoPriceViewData and drives
 * the view's list state from PROGRESS to EMPTY or COMPLETED. It also loads native ads by bucket id
 * and sends page-view and click logs. The presenter registers itself with the view on
 * construction, and refresh cancels every use case it holds. Both stock callbacks check
 * isViewUnavailable first, so a result that arrives after the view stops refreshing, starts
 * loading or is hidden changes nothing.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketId
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.search.GetSelvoZo
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract.SelvoZoPriceViewData
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

class YFinStockDetailAffinityPresenter(
    private val view: YFinStockDetailAffinityContract.View,
    private val getSelvoZo: GetSelvoZo,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    private val getYjNativeAdsDataWithBucketId: GetYjNativeAdsDataWithBucketId,
    private val sendPageViewLog: SendPageViewLog,
    private val sendClickLog: SendClickLog
) : YFinStockDetailAffinityContract.Presenter {

    init {
        this.view.setPresenter(this)
    }

    /**
     * Cancels all five use cases, dropping any pending callbacks; it starts no new request.
     */
    override fun refresh() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getSelvoZo.cancel()
        getYjNativeAdsData.cancel()
        getYjNativeAdsDataWithBucketId.cancel()
    }

    /**
     * The list state is set to PROGRESS before the request, so it stays there until a callback
     * passes the availability check.
     */
    override fun loadSelvoZo(code: String) {
        view.showRetry()
        view.hideLoading()
        view.showListState(YFinListScreenState.PROGRESS)
        val request = GetSelvoZo.Request(code)
        // On error the list state becomes EMPTY for any exception. A NeedLoginException
        // additionally calls hideProgress, and other exception types get no further handling.
        getSelvoZo.execute(request, IUseCase.DelegateSubscriber(
            next = {
                if (isViewUnavailable()) return@DelegateSubscriber
                val items = it.stocksData.stocks.map { item -> SelvoZoPriceViewData(item, view.getPrice2()) }
                view.hideRetry()
                if (items.isEmpty()) {
                    // A response with zero stocks ends in the EMPTY state instead of an empty
                    // list.
                    view.showProgress()
                    view.showListState(YFinListScreenState.EMPTY)
                } else {
                    // With, say, three stocks, three view-data items are shown, each built with
                    // the same view.getPrice2() value and coloured by the response's priceColor.
                    view.showNetworkError()
                    view.showLoading()
                    view.showSelvoZo(items, it.priceColor)
                    view.showListState(YFinListScreenState.COMPLETED)
                }
            },
            error = {
                if (isViewUnavailable()) return@DelegateSubscriber
                view.hideRetry()
                view.showProgress()
                view.showListState(YFinListScreenState.EMPTY)
                when (it) {
                    is NeedLoginException -> view.hideProgress()
                }
            }
        ))
    }

    /**
     * This is fire and forget: the default subscriber does nothing with the result or error.
     */
    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    override fun onStockClicked(item: SelvoZoPriceViewData) {
        view.showStock(item)
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }

    override fun start() {
        view.showError()
        view.hideError()
    }

    /**
     * Unlike loadSelvoZo, neither callback checks the view state, so ads or the empty view are
     * shown whenever the request finishes.
     */
    override fun loadAd(adUnitId: YdnAdUnitId, bucketId: BucketId) {
        getYjNativeAdsDataWithBucketId.loadNativeAdsDataWithBucketId(GetYjNativeAdsDataWithBucketId.Request(adUnitId, bucketId), IUseCase.DelegateSubscriber(
            next = { view.showAds(it.data) },
            error = { view.showEmpty() }
        ))
    }

    // Results are dropped when the view can no longer be updated
    private fun isViewUnavailable() = view.isLoading() || view.isRefreshing().not() || view.isVisible().not()
}
