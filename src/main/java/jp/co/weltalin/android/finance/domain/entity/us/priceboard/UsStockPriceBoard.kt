/*
 * Holds one US stock's price board snapshot: code, type, names and market, the latest price with
 * its time, the change from the previous close, year-high and year-low flags, a cross status and
 * an ADR flag. The class does no computation, and nothing checks that priceChange or
 * priceChangeRate agree with price and previousClosePrice.
 */
package jp.co.weltalin.android.finance.domain.entity.us.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PreviousClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime

/**
 * delayed sits in the body, not the constructor, so equals, hashCode, copy and toString ignore it,
 * and each instance gets its own Delayed(15).
 */
data class UsStockPriceBoard(
    val code: Code.UsStock,
    val stocksType: StocksType,
    val stockName: StockName,
    val shortName: ShortName,
    val marketName: MarketName,
    val price: Price,
    val priceTime: DateTime,
    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,
    val previousClosePrice: PreviousClosePrice,
    val isYearHighPrice: IsYearHighPrice,
    val isYearLowPrice: IsYearLowPrice,
    val crossStatusEither: CrossStatusEither,
    val isAdrJapan: BooleanEither
) {
    // US prices are shown with a 15-minute delay
    val delayed = DelayTime.Delayed(15)
}
