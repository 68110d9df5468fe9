/*
 * Turns portfolio domain entities into PortfolioData, with one YFinGetPortfolioItemData per
 * portfolio and, in the detail path, one YFinGetPortfolioContentData per held stock. Each optional
 * domain value comes in a sealed wrapper, and a target property is set only when the wrapper is
 * HasValue (or StringEither or StocksTypeEither is Success). Absent values therefore leave the
 * newly built object's defaults in place. Portfolio-level totals are assigned directly, while
 * per-stock BigDecimal values go through string setters via toPlainString. The object holds no
 * state, so each call is independent.
 */
package jp.co.weltalin.android.finance.data.converter

import app.model.PortfolioData
import java.math.BigDecimal
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionDetailWelnoVan
import jp.co.weltalin.android.finance.domain.entity.portfolio.PreviousPrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.Price
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChange
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLoss
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.entity.portfolio.StocksTypeEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

object YFinGetPortfolioDataConverter {

    /**
     * Wraps the single detail in a one-element list, so the result always holds exactly one item
     * built the same way as in convertDetailList.
     */
    fun convertDetail(detail: PortfolioDetail): PortfolioData {
        return convertDetailList(listOf(detail))
    }

    /**
     * Items are added in list order, and each item's contents follow its
     * portfolioRetentionItemCore order. An empty list returns a PortfolioData to which nothing was
     * added.
     */
    fun convertDetailList(list: List<PortfolioDetail>): PortfolioData {
        return PortfolioData().apply {
            list.forEach { detail ->
                items.add(YFinGetPortfolioItemData().apply {
                    // The portfolio id is written to name and the portfolio name to currency, the
                    // same mapping convertPortfolioList uses, so the two methods must be changed
                    // together.
                    val portfolioId = detail.portfolio.portfolioId
                    if (portfolioId is PortfolioId.HasValue) name = portfolioId.value
                    val portfolioName = detail.portfolio.portfolioName
                    if (portfolioName is PortfolioName.HasValue) currency = portfolioName.value
                    // The five grand totals map as follows: priceGrandTotal to quantity,
                    // priceChangeGrandTotal to profitLoss, priceChangeRateGrandTotal to
                    // profitLossRate, profitAndLossGrandTotal to dayChange and
                    // profitAndLossRateGrandTotal to dayChangeRate.
                    val priceGrandTotal = detail.priceGrandTotal
                    if (priceGrandTotal is PriceGrandTotal.HasValue) quantity = priceGrandTotal.value
                    val priceChangeGrandTotal = detail.priceChangeGrandTotal
                    if (priceChangeGrandTotal is PriceChangeGrandTotal.HasValue) {
                        profitLoss = priceChangeGrandTotal.value
                    }
                    val priceChangeRateGrandTotal = detail.priceChangeRateGrandTotal
                    if (priceChangeRateGrandTotal is PriceChangeRateGrandTotal.HasValue) {
                        profitLossRate = priceChangeRateGrandTotal.value
                    }
                    val profitAndLossGrandTotal = detail.profitAndLossGrandTotal
                    if (profitAndLossGrandTotal is ProfitAndLossGrandTotal.HasValue) {
                        dayChange = profitAndLossGrandTotal.value
                    }
                    val profitAndLossRateGrandTotal = detail.profitAndLossRateGrandTotal
                    if (profitAndLossRateGrandTotal is ProfitAndLossRateGrandTotal.HasValue) {
                        dayChangeRate = profitAndLossRateGrandTotal.value
                    }
                    // Builds one content entry per core, whatever the core's concrete type is.
                    detail.portfolioRetentionItemCore.forEach { core ->
                        contents.add(YFinGetPortfolioContentData().apply {
                            // Inside also, it is the retention item, while the unqualified code,
                            // symCode and stockCode are properties of the content being built by
                            // the outer apply. All three receive the same code value.
                            val item = core.portfolioRetentionItem.also {
                                code = it.code.value
                                symCode = it.code.value
                                stockCode = it.code.value
                            }
                            // toPlainString avoids exponent notation. For example, a BigDecimal
                            // parsed from 1E+3 becomes "1000" here, while toString would give
                            // "1E+3".
                            val retentionNumber = item.retentionNumber
                            if (retentionNumber is RetentionNumber.HasValue) {
                                setRetention(retentionNumber.value.toPlainString())
                            }
                            val purchasePrice = item.purchasePrice
                            if (purchasePrice is PurchasePrice.HasValue) {
                                setPurchasePrice(purchasePrice.value.toPlainString())
                            }
                            val memo = item.memo
                            if (memo is Memo.HasValue) {
                                comment = memo.value
                            }
                            // Only this core subtype carries market data. For any other core, the
                            // content gets just the code fields, retention, purchase price and
                            // memo.
                            if (core is PortfolioRetentionDetailWelnoVan) {
                                val shortNameEither = core.shortName.value
                                // A successful short name fills both name and shortName. On
                                // failure, both keep their defaults.
                                if (shortNameEither is StringEither.Success) {
                                    name = shortNameEither.value
                                    shortName = shortNameEither.value
                                }
                                val marketNameEither = core.marketName.value
                                if (marketNameEither is StringEither.Success) {
                                    exchange = marketNameEither.value
                                }
                                // Unlike the other fields, typeDetail is always assigned for this
                                // subtype, because a failed stocks type falls back to
                                // StockDetailType.EMPTY's value.
                                typeDetail = when (val stocksType = core.stocksType) {
                                    is StocksTypeEither.Success -> StockDetailType.fromStocksType(stocksType.value).value
                                    is StocksTypeEither.Failure -> StockDetailType.EMPTY.value
                                }
                                val price = core.price
                                if (price is Price.HasValue) {
                                    setPrice(price.value.toPlainString())
                                }
                                val priceChange = core.priceChange
                                if (priceChange is PriceChange.HasValue) {
                                    setChangePrice(priceChange.value.toPlainString())
                                    // "p" marks a rise, "n" a fall; no change leaves the status unset
                                    if (priceChange.value > BigDecimal.ZERO) {
                                        // Kotlin's > and < on BigDecimal use compareTo, so zero at
                                        // any scale, such as 0.00, matches neither branch. For
                                        // example, 2.50 gives "p" and -0.01 gives "n".
                                        changeStatus = "p"
                                    } else if (priceChange.value < BigDecimal.ZERO) {
                                        changeStatus = "n"
                                    }
                                }
                                val priceChangeRate = core.priceChangeRate
                                if (priceChangeRate is PriceChangeRate.HasValue) {
                                    setChangeRate(priceChangeRate.value.toPlainString())
                                }
                                val previousClosePrice = core.previousPrice
                                if (previousClosePrice is PreviousPrice.HasValue) {
                                    setPreviousClosePrice(previousClosePrice.value.toPlainString())
                                }
                                // The per-stock totals map as follows: priceTotal to setSumPrice,
                                // priceChangeTotal to setSumChangePrice and profitAndLoss to
                                // setProfitLoss. Each is written only when HasValue.
                                val sumPrice = core.priceTotal
                                if (sumPrice is PriceTotal.HasValue) {
                                    setSumPrice(sumPrice.value.toPlainString())
                                }
                                val sumChangePrice = core.priceChangeTotal
                                if (sumChangePrice is PriceChangeTotal.HasValue) {
                                    setSumChangePrice(sumChangePrice.value.toPlainString())
                                }
                                val profitLoss = core.profitAndLoss
                                if (profitLoss is ProfitAndLoss.HasValue) {
                                    setProfitLoss(profitLoss.value.toPlainString())
                                }
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * Builds items carrying only the id-to-name and name-to-currency mapping. No contents are
     * added and the grand totals stay at their defaults.
     */
    fun convertPortfolioList(list: List<Portfolio>): PortfolioData {
        return PortfolioData().apply {
            list.forEach {
                items.add(
                    YFinGetPortfolioItemData().apply {
                        val portfolioId = it.portfolioId
                        if (portfolioId is PortfolioId.HasValue) name = portfolioId.value
                        val portfolioName = it.portfolioName
                        if (portfolioName is PortfolioName.HasValue) currency = portfolioName.value
                    }
                )
            }
        }
    }
}
