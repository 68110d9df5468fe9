/*
 * An immutable value holder for one US stock's quote snapshot. It groups the stock code and its
 * StocksType with the day's dated previous, open, high and low prices, the year high and low,
 * volume and trading value, and flags for whether a year high or low was hit. It also carries
 * total price, plus PER and PBR, each paired with a SettleTypeEither prefix. Price formatting is
 * not done here; callers reach it through stocksType's normalFormat and signedFormat.
 */
package jp.co.weltalin.android.finance.domain.entity.us.overview

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.OpenPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.PreviousPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.VolumeWithDate
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TradingValueWithDate
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearLowPrice
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

/**
 * As a data class, equality, hashCode and copy cover all seventeen constructor fields. The
 * constructor accepts any StocksType, so the value passed in decides which format the price fields
 * are shown with.
 */
data class UsStockOverview(
    val code: Code.UsStock,
    val stocksType: StocksType,
    val previousPriceWithDate: PreviousPriceWithDate,
    val openPriceWithDate: OpenPriceWithDate,
    val highPriceWithDate: HighPriceWithDate,
    val lowPriceWithDate: LowPriceWithDate,
    val yearHighPrice: YearHighPrice,
    val yearLowPrice: YearLowPrice,
    val volumeWithDate: VolumeWithDate,
    val tradingValueWithDate: TradingValueWithDate,
    val isYearHighPrice: IsYearHighPrice,
    val isYearLowPrice: IsYearLowPrice,
    val totalPrice: TotalPrice,
    val per: Per,
    val perPrefix: SettleTypeEither,
    val pbr: Pbr,
    val pbrPrefix: SettleTypeEither
)
