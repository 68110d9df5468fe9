/*
 * Declares the view and presenter pair for a stock's related-stocks list, plus the view data each
 * row displays. The presenter loads entries for a symbol with loadSelvoZo and handles refresh, row
 * clicks, logging and ad loading. It drives the view through show and hide calls. Rows reach the
 * view as SelvoZoPriceViewData items: showSelvoZo takes a whole list with one PriceColor, and
 * showStock takes a single item. Each item formats its text from one WelnoVan and falls back to
 * the blankString it was built with.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

interface YFinStockDetailAffinityContract {

    interface View : YFinBaseView<Presenter> {
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun hideError()
        fun isLoading(): Boolean
        fun isVisible(): Boolean
        fun isRefreshing(): Boolean
        /**
         * Receives all rows in one call, with one PriceColor shared by the call rather than one
         * color per row.
         */
        fun showSelvoZo(list: List<SelvoZoPriceViewData>,  color: PriceColor)
        fun showNetworkError()
        fun getPrice2(): String
        fun showListState(state: YFinListScreenState)
        fun showEmpty()
        fun showRetry()
        fun hideRetry()
        fun showProgress()
        fun hideProgress()
        fun showStock(item: SelvoZoPriceViewData)
        fun showAds(ads: List<YJNativeAdData>)
    }

    interface Presenter : YFinBasePresenter {
        fun loadSelvoZo(symbol: String)
        fun onStockClicked(data: SelvoZoPriceViewData)
        fun sendPageViewLog(pageviewLog: SendPageViewLog.PageView)
        fun sendClickLog(clickLog: ClickLog)
        fun refresh()
        /**
         * Both the ad unit and the bucket are required here, unlike the chart contract, whose
         * loadAd accepts a null BucketId.
         */
        fun loadAd(adUnitId: YdnAdUnitId, bucketId: BucketId)
    }

    /**
     * Display text for one related stock. Every property is lazy, so it is built once on first
     * read and then cached. Lazy values are outside the data class equals and hashCode, which
     * compare only welnoVan and blankString.
     */
    data class SelvoZoPriceViewData(
        val welnoVan: WelnoVan,
        private val blankString: String
    ) {

        val code: String by lazy {
            welnoVan.code.value
        }
        val welnoVanName: String by lazy {
            // Each name field, whether itemName, shortName or marketName, goes through
            // stringOrBlank with this item's blankString as the fallback.
            YFinTopActivity.stringOrBlank(welnoVan.itemName.value, blankString)
        }
        private val shortName: String by lazy {
            YFinTopActivity.stringOrBlank(welnoVan.shortName.value, blankString)
        }
        internal val marketName: String by lazy {
            YFinTopActivity.stringOrBlank(welnoVan.marketName.value, blankString)
        }
        val price: String by lazy {
            // Formatting depends on stocksType as well as on the value itself, and blankString is
            // passed as the fallback; priceChange below follows the same pattern.
            welnoVan.price.formatPriceForType(welnoVan.stocksType, blankString)
        }
        val priceChange: String by lazy {
            YFinTopActivity.formatPriceChangeByType(welnoVan.priceChange, welnoVan.stocksType, blankString)
        }
        val priceChangeRate: String by lazy {
            welnoVan.priceChangeRate.formatChangeRate(blankString)
        }
        /**
         * Only the two US types checked below give true; every other StocksType gives false.
         */
        val isUsStock: Boolean by lazy {
            // Plain US stocks and US ADRs both count as US.
            welnoVan.stocksType == StocksType.US_STOCK || welnoVan.stocksType == StocksType.US_ADR_STOCK
        }
    }
}
