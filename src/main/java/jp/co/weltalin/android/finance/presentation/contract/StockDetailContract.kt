/*
 * Declares the stock detail screen's view and presenter. The presenter loads an ad for a given ad
 * unit and bucket and hands the result to View.showAd. loadStockDetail delivers its result through
 * the onNext and onError callbacks rather than a return value. getStockCode is nullable, so
 * callers must handle a view that has no code.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

object StockDetailContract {
    interface View : YFinBaseView<Presenter> {
        fun showAd(ad: YJNativeAdData)
        fun getStockCode(): String?
        fun showContent()
    }

    interface Presenter : YFinBasePresenter {
        fun loadAd(adUnitId: YdnAdUnitId, bucketSize: BucketId)
        fun sendClickLog(clickLog: ClickLog)
        fun refresh()
        fun onDestroy()

        fun loadStockDetail(
            code: String,
            onNext: (StocksViewData) -> Unit,
            onError: (Throwable) -> Unit
        )
    }
}
