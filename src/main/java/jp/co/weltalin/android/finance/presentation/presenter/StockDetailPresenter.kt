/*
 * Presents a stock's detail screen by passing the view's requests to use cases and routing their
 * results back to the view. Construction registers the presenter with the view. Ad loading and
 * price-board fetches report back through subscriber callbacks, while click logs are sent without
 * handling their results. onDestroy releases every use case the presenter holds.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

class StockDetailPresenter(
    val view: StockDetailContract.View,
    val getYjNativeAdDataWithBucketId: GetYjNativeAdDataWithBucketId,
    val getYjNativeAdData: GetYjNativeAdData,
    val getPriceBoard: GetPriceBoard,
    val sendClickLog: SendClickLog
) : StockDetailContract.Presenter {

    init {
        // Runs during construction, so the view already holds this presenter before any of its
        // requests arrive.
        view.setPresenter(this)
    }

    override fun loadAd(yjAdUnitId: YdnAdUnitId, bucketId: BucketId) {
        getYjNativeAdDataWithBucketId.loadNativeAdDataWithBucketId(
            GetYjNativeAdDataWithBucketId.Request(yjAdUnitId, bucketId),
            IUseCase.DelegateSubscriber(
                { r ->
                    view.showAd(r.data)
                },
                {
                    // When the ad fails to load, the content is still shown, just without an ad.
                    view.showContent()
                })
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun loadStockDetail(
        stockCode: String,
        loaded: (response: StocksViewData) -> Unit,
        error: (e: Throwable) -> Unit
    ) {
        getPriceBoard.fetchWelnoVanBoard(
            GetPriceBoard.RequestValue(stockCode),
            GetPriceBoard.DelegateResponse({
                // The raw board is converted using the code the view reports, not the stockCode
                // argument passed in.
                loaded(YFinTopActivity.Utils.toStocksViewData(it, view.getStockCode()))
            }, {
                error(it)
            })
        )
    }

    override fun start() {
        // do nothing
    }

    override fun refresh() {
        view.showContent()
    }

    override fun onDestroy() {
        // The price board is both cleared and disposed, while the other use cases are only
        // cancelled.
        getPriceBoard.clear()
        getPriceBoard.dispose()
        sendClickLog.cancel()
        getYjNativeAdData.cancel()
        getYjNativeAdDataWithBucketId.cancel()
    }
}
