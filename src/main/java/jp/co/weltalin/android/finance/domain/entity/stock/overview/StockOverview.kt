/*
 * Collects a stock's summary figures, keyed by its stock code, into one immutable value. These are
 * the day's prices and trading activity, year-to-date extremes with flags for whether the price is
 * at them, and stop-high and stop-low flags. They also include the price limit, market value,
 * round lot, PER and PBR with settlement-type prefixes, and dividend figures. Every property is
 * non-null, so whoever builds one must supply each figure. The stop flags come from the price
 * board package and the prefixes from fund ranking, so changes to those types reach this class as
 * well.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview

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
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendPerShare
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendYield
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.PriceLimit
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopHighPrice
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopLowPrice

/**
 * equals and hashCode compare all 22 properties, and copy() can swap one figure while keeping the
 * rest. Positional calls must follow the declared order, since perPrefix and pbrPrefix share one
 * type and accept each other's argument.
 */
data class StockOverview(
    /** 銘柄コード */
    val code: Code.Stock,

    /** 前日終値 */
    val previousPriceWithDate: PreviousPriceWithDate,

    /** 始値 */
    val openPriceWithDate: OpenPriceWithDate,

    /** 高値 */
    val highPriceWithDate: HighPriceWithDate,

    /** 年初来高値 */
    val yearHighPrice: YearHighPrice,

    /** 安値 */
    val lowPriceWithDate: LowPriceWithDate,

    /** 年初来安値 */
    val yearLowPrice: YearLowPrice,

    /** 出来高 */
    val volumeWithDate: VolumeWithDate,

    /** 売買代金 */
    val tradingValueWithDate: TradingValueWithDate,

    /** 年初来高値かどうか */
    val isYearHighPrice: IsYearHighPrice,

    /** 年初来安値かどうか */
    val isYearLowPrice: IsYearLowPrice,

    /** ストップ高かどうか */
    val isStopHighPrice: IsStopHighPrice,

    /** ストップ安かどうか */
    val isStopLowPrice: IsStopLowPrice,

    /** 値幅制限 */
    val priceLimit: PriceLimit,

    /** 時価総額 */
    val totalPrice: TotalPrice,

    /** 単元株数 */
    val roundLot: RoundLot,

    /** PER */
    val per: Per,

    /** PERの決算区分 */
    val perPrefix: SettleTypeEither,

    /** PBR */
    val pbr: Pbr,

    /** PBRの決算区分 */
    val pbrPrefix: SettleTypeEither,

    /** 配当 */
    val dividendPerShare: DividendPerShare,

    /** 配当利回り */
    val dividendYield: DividendYield
)
