/*
 * Models stock ranking entries as a sealed hierarchy with five data class variants, one per
 * ranking kind. Each variant holds only the columns its kind supplies, as wrapper types rather
 * than raw numbers or strings. Because the base class is sealed, a `when` over a StockRanking can
 * be exhaustive without an else branch, and adding a variant forces every such `when` to handle
 * it. Every variant starts with the same four identity fields: stockCode, stockName, shortName and
 * marketName. The classes hold data only, with no members beyond what data classes generate.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.entity.items.Volume
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendPerShare
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither

/**
 * The base class declares no shared properties. Code that needs, say, the stock code from an
 * unknown variant must first branch on the subtype.
 */
sealed class StockRanking {
    /**
     * Daily rows are the widest variant. They carry a live price with its change rather than a
     * close price, plus volume ratios, high and low price, and trading value. Each of pbr and per
     * has its own SettleTypeEither, so the two values can differ within one row.
     */
    data class RankingDaily(
        val stockCode: Code.Stock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val price: Price,
        val priceChange: PriceChange,
        val priceChangeRate: PriceChangeRate,
        val volume: Volume,
        val previousVolumeRate: PreviousVolumeRate,
        val movingAverageVolume5Rate: MovingAverageVolume5Rate,
        val movingAverageVolume10Rate: MovingAverageVolume10Rate,
        val totalPrice: TotalPrice,
        val minPurchasePrice: MinPurchasePrice,
        val volumePerShareUnit: VolumePerShareUnit,
        val dividendPerShare: DividendPerShare,
        val pbr: Pbr,
        val settleTypeForPbr: SettleTypeEither,
        val per: Per,
        val settleTypeForPer: SettleTypeEither,
        val movingAverageDeviationRate25: MovingAverageDeviationRate25,
        val movingAverageDeviationRate75: MovingAverageDeviationRate75,
        val highPrice: HighPrice,
        val lowPrice: LowPrice,
        val tradingValue: TradingValue
    ) : StockRanking()

    /**
     * Weekly rows use closePrice instead of price. They drop priceChange, the volume ratios, high
     * and low price, and trading value.
     */
    data class RankingWeekly(
        val stockCode: Code.Stock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val closePrice: ClosePrice,
        val priceChangeRate: PriceChangeRate,
        val volume: Volume,
        val totalPrice: TotalPrice,
        val minPurchasePrice: MinPurchasePrice,
        val dividendPerShare: DividendPerShare,
        val pbr: Pbr,
        val settleTypeForPbr: SettleTypeEither,
        val per: Per,
        val settleTypeForPer: SettleTypeEither,
        val movingAverageDeviationRate25: MovingAverageDeviationRate25,
        val movingAverageDeviationRate75: MovingAverageDeviationRate75
    ) : StockRanking()

    /**
     * This field list matches RankingWeekly name for name and type for type, but the two remain
     * distinct types. A weekly row and a monthly row with identical values are therefore not equal
     * under data class equality.
     */
    data class RankingMonthly(
        val stockCode: Code.Stock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val closePrice: ClosePrice,
        val priceChangeRate: PriceChangeRate,
        val volume: Volume,
        val totalPrice: TotalPrice,
        val minPurchasePrice: MinPurchasePrice,
        val dividendPerShare: DividendPerShare,
        val pbr: Pbr,
        val settleTypeForPbr: SettleTypeEither,
        val per: Per,
        val settleTypeForPer: SettleTypeEither,
        val movingAverageDeviationRate25: MovingAverageDeviationRate25,
        val movingAverageDeviationRate75: MovingAverageDeviationRate75
    ) : StockRanking()

    /**
     * Margin rows keep only the identity fields, the close price and the three margin figures.
     * They carry no PBR, PER or volume.
     */
    data class RankingMargin(
        val stockCode: Code.Stock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val closePrice: ClosePrice,
        val transactionBuyFluctuation: TransactionBuyFluctuation,
        val transactionSellFluctuation: TransactionSellFluctuation,
        val creditMagnification: CreditMagnification
    ) : StockRanking()

    /**
     * Profile rows pair a price and change with company figures. settleTypeForCompanyInfo is the
     * only SettleTypeEither here, unlike the separate PBR and PER pair held by daily, weekly and
     * monthly rows.
     */
    data class RankingProfile(
        val stockCode: Code.Stock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val price: Price,
        val priceChange: PriceChange,
        val establishedInDate: EstablishedInDate,
        val listedDate: ListedDate,
        val consolidatedEmployees: ConsolidatedEmployees,
        val singleEmployees: SingleEmployees,
        val averageAge: AverageAge,
        val averageAnnualIncome: AverageAnnualIncome,
        val sales: Sales,
        val operatingProfit: OperatingProfit,
        val currentProfit: CurrentProfit,
        val netProfitBenefit: NetProfitBenefit,
        val deps: Deps,
        val totalAssets: TotalAssets,
        val borrowings: Borrowings,
        val capitalStocks: CapitalStocks,
        val roa: Roa,
        val roe: Roe,
        val settleTypeForCompanyInfo: SettleTypeEither
    ) : StockRanking()
}
