package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleType
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

/**
 * Success callback for GetStockOverview. Each Either field is mapped on its own, so one missing
 * value never blocks the rest. A failed text field shows presenter.view.name2, and a failed flag
 * becomes false.
 */
internal class StockOverviewLoaded(
    private val presenter: StockDetailOverviewPresenter
) : (GetStockOverview.Response) -> Unit {
    override fun invoke(response: GetStockOverview.Response) {
        // StocksType comes from the stock code. Its decimalFormat is used only for the price-limit
        // range. The other prices go through formatPrice with the same code, and counts and
        // amounts use integerFormat.
        val stocksType = StocksType.getNormalFormat(response.stockOverview.code)
        // If the format for a stock type changes, only upLowPrice changes. Prices using
        // formatPrice and fields using integerFormat stay as they are.
        val priceFormat = stocksType.decimalFormat

        // The present price and its date come from previousPriceWithDate. That date uses
        // monthDayFormat, while every other date here uses tokyoTimeFormat. upLowPrice passes low
        // and then high to view.timeLabel, so swapping them swaps the shown range. Either bound
        // can fall back to name2 on its own. dividendYield is formatted twice: the companion
        // priceFormat turns the number into text, then view.priceFormat wraps that text.
        presenter.view.showStockOverview(
            StockDetailOverviewContract.StockOverviewViewData(
                presentPrice = response.stockOverview.previousPriceWithDate.price.formatPrice(
                    response.stockOverview.code,
                    presenter.view.name2
                ),
                presentPriceDate = when (val it = response.stockOverview.previousPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.monthDayFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                openPrice = response.stockOverview.openPriceWithDate.price.formatPrice(
                    response.stockOverview.code,
                    presenter.view.name2
                ),
                openPriceDate = when (val it = response.stockOverview.openPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                highPrice = response.stockOverview.highPriceWithDate.price.formatPrice(
                    response.stockOverview.code,
                    presenter.view.name2
                ),
                highPriceDate = when (val it = response.stockOverview.highPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                yearHighPrice = when (val it = response.stockOverview.yearHighPrice.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                lowPrice = response.stockOverview.lowPriceWithDate.price.formatPrice(
                    response.stockOverview.code,
                    presenter.view.name2
                ),
                lowPriceDate = when (val it = response.stockOverview.lowPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                yearLowPrice = when (val it = response.stockOverview.yearLowPrice.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                volumePrice = when (val it = response.stockOverview.volumeWithDate.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                volumePriceDate = when (val it = response.stockOverview.volumeWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                stopUp = when (val it = response.stockOverview.isStopHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                stopDown = when (val it = response.stockOverview.isStopLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                yearHighFlag = when (val it = response.stockOverview.isYearHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                yearLowFlag = when (val it = response.stockOverview.isYearLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                tradeValue = when (val it = response.stockOverview.tradingValueWithDate.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                tradeValueDate = when (val it = response.stockOverview.tradingValueWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.name2
                },
                upLowPrice = presenter.view.timeLabel.format(
                    when (val it = response.stockOverview.priceLimit.low) {
                        is BigDecimalEither.Success -> priceFormat.format(it.value)
                        is BigDecimalEither.Failure -> presenter.view.name2
                    },
                    when (val it = response.stockOverview.priceLimit.high) {
                        is BigDecimalEither.Success -> priceFormat.format(it.value)
                        is BigDecimalEither.Failure -> presenter.view.name2
                    }
                ),
                stockOut = when (val it = response.stockOverview.totalPrice.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                stockUnit = when (val it = response.stockOverview.roundLot.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                perPrice = when (val it = response.stockOverview.per.price) {
                    is BigDecimalEither.Success -> when (val settleType = response.stockOverview.perPrefix) {
                        is SettleTypeEither.Success -> when (settleType.value) {
                            // PER text needs both the value and perPrefix to succeed; otherwise it
                            // shows name2. SUMMARY shows the bare number. This when is an
                            // expression with no else, so adding a SettleType value needs a branch
                            // here.
                            SettleType.SUMMARY -> StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // For FIRST_QUARTER, view.market goes in front of the formatted number
                            // with no separator.
                            SettleType.FIRST_QUARTER -> presenter.view.market + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // For SECOND_QUARTER, view.title goes in front of the formatted number
                            // with no separator.
                            SettleType.SECOND_QUARTER -> presenter.view.title + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                        }
                        is SettleTypeEither.Failure -> presenter.view.name2
                    }
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                pbrPrice = when (val it = response.stockOverview.pbr.price) {
                    is BigDecimalEither.Success -> when (val settleType = response.stockOverview.pbrPrefix) {
                        is SettleTypeEither.Success -> when (settleType.value) {
                            // PBR follows the same rules as PER, but the prefix comes from
                            // pbrPrefix. Both the value and the prefix must succeed, or name2 is
                            // shown.
                            SettleType.SUMMARY -> StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            SettleType.FIRST_QUARTER -> presenter.view.market + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            SettleType.SECOND_QUARTER -> presenter.view.title + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                        }
                        is SettleTypeEither.Failure -> presenter.view.name2
                    }
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                dividend = when (val it = response.stockOverview.dividendPerShare.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.priceFormat.format(
                        it.value
                    )
                    is BigDecimalEither.Failure -> presenter.view.name2
                },
                dividendYield = when (val it = response.stockOverview.dividendYield.price) {
                    is BigDecimalEither.Success -> presenter.view.priceFormat.format(
                        StockDetailOverviewPresenter.priceFormat.format(it.value)
                    )
                    is BigDecimalEither.Failure -> presenter.view.name2
                }
            )
        )
    }
}
