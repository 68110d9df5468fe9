/*
 * Declares the pager's presenter and view marker interfaces and the display data for one stock
 * price row. SelvoZoPriceViewData wraps a WelnoVan and computes each display string lazily, on
 * first read and only once, passing blankString to each formatting helper as its fallback.
 */
package jp.co.weltalin.android.finance.presentation.news.detail.pager

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType

interface NewsDetailPagerContract {
    interface Presenter

    interface View

    /**
     * Only the two constructor values take part in equals, hashCode and copy. The lazy properties
     * are recomputed in each copy.
     */
    data class SelvoZoPriceViewData(
        val welnoVan: WelnoVan,
        val blankString: String,
    ) {
        /**
         * Each property reads welnoVan on first access, so a change to welnoVan's values after
         * that first read is not reflected.
         */
        val code: String by lazy { welnoVan.code.value }
        val welnoVanName: String by lazy { YFinTopActivity.stringOrBlank(welnoVan.itemName.value, blankString) }
        val shortName: String by lazy { YFinTopActivity.stringOrBlank(welnoVan.shortName.value, blankString) }
        val marketName: String by lazy { YFinTopActivity.stringOrBlank(welnoVan.marketName.value, blankString) }
        val price: String by lazy { welnoVan.price.formatPriceForType(welnoVan.stocksType, blankString) }
        val priceChange: String by lazy {
            YFinTopActivity.formatPriceChangeByType(welnoVan.priceChange, welnoVan.stocksType, blankString)
        }
        val priceChangeRate: String by lazy { welnoVan.priceChangeRate.formatChangeRate(blankString) }
        val legacyStockDetailType by lazy { StockDetailType.fromStocksType(welnoVan.stocksType) }
    }
}
