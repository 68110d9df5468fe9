/*
 * Gathers every value an ETF overview carries into one immutable object. These are the stock code,
 * prices with their dates (previous, open, high, low), year high and low, volume and trading
 * value, and the stop-high, stop-low, year-high and year-low flags. It also holds the fund
 * attributes, each a one-field wrapper declared alongside in this package, so fields of the same
 * underlying type cannot be swapped by mistake.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.OpenPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.PreviousPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.VolumeWithDate
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TradingValueWithDate
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearLowPrice
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopHighPrice
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopLowPrice

/**
 * As a data class, equals, hashCode, copy and the componentN functions cover all twenty-two
 * properties in this order. Reordering or adding a parameter shifts positional constructor calls
 * and destructuring.
 */
data class EtfOverview(
    val code: Code.Stock,
    val previousPriceWithDate: PreviousPriceWithDate,
    val openPriceWithDate: OpenPriceWithDate,
    val highPriceWithDate: HighPriceWithDate,
    val yearHighPrice: YearHighPrice,
    val lowPriceWithDate: LowPriceWithDate,
    val yearLowPrice: YearLowPrice,
    val volumeWithDate: VolumeWithDate,
    val tradingValueWithDate: TradingValueWithDate,
    val isStopHighPrice: IsStopHighPrice,
    val isStopLowPrice: IsStopLowPrice,
    val isYearHighPrice: IsYearHighPrice,
    val isYearLowPrice: IsYearLowPrice,
    val buyingUnit: BuyingUnit,
    val netAssetsBalance: NetAssetsBalance,
    val managementCompany: ManagementCompany,
    val investmentTargetAssets: InvestmentTargetAssets,
    val investmentTargetZone: InvestmentTargetZone,
    val etfLinkTarget: EtfLinkTarget,
    val etfSettlementFrequency: EtfSettlementFrequency,
    val etfAccountClosingMonth: EtfAccountClosingMonth,
    val etfPayRateTotal: EtfPayRateTotal
)
