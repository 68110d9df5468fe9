/*
 * Turns one GetStockOverview response into a single StockOverviewViewData and hands it to
 * presenter.view.showStockOverview in one call. Text helpers come from presenter.view: the blank
 * text, the settle-type labels, and the price-limit and percentage formats. The date, time,
 * integer and price formatters are read through StockDetailOverviewPresenter. The day's open,
 * high, low and previous prices go through formatPrice with the stock code. Year high and low,
 * volume, trading value, total price and roundRot use integerFormat with no code. The four flags
 * pass through as plain booleans, so how stop-high, stop-low and year extremes are marked is left
 * to the view.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither.Success.SettleType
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
 * value never blocks the rest. A failed text field shows presenter.view.getBlank(), and a failed flag
 * becomes false.
 */
internal class StockOverviewLoaded(
    private val presenter: StockDetailOverviewPresenter
) : (GetStockOverview.Response) -> Unit {
    /**
     * Each field reads presenter.view again, so every blank field makes its own getBlank() call,
     * and the whole object is built before showStockOverview runs once. Per and pbr need two
     * Eithers to succeed, the number and its prefix. If the number is present but the prefix
     * failed, the field is still blank. Price-limit example: Low succeeds with 500 and High fails.
     * The view's price-limit format then receives priceFormat.format(500) first and getBlank()
     * second. Here priceFormat is the local stock format, not the class-level one that per, pbr
     * and the dividends use.
     */
    override fun invoke(response: GetStockOverview.Response) {
        // The stock price format is used only for the price-limit range. The other prices go
        // through formatPrice with the stock code, and counts and amounts use integerFormat.
        val priceFormat = StocksType.STOCK.normalFormat.value

        // The present price and its date come from previousPriceWithDate. That date uses
        // monthDayFormat, while every other date here uses tokyoTimeFormat. priceLimit passes low
        // and then high to view.getPriceLimitFormat(), so swapping them swaps the shown range. Either bound
        // can fall back to getBlank() on its own. dividendYield is formatted twice: the companion
        // priceFormat turns the number into text, then view.getPercentageFormat() wraps that text.
        presenter.view.showStockOverview(
            StockDetailOverviewContract.StockOverviewViewData(
                previousPrice = response.response.previousPriceWithDate.price.formatPrice(
                    response.response.code,
                    presenter.view.getBlank()
                ),
                previousPriceTime = when (val it = response.response.previousPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.monthDayFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                openPrice = response.response.openPriceWithDate.price.formatPrice(
                    response.response.code,
                    presenter.view.getBlank()
                ),
                openPriceTime = when (val it = response.response.openPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                highPrice = response.response.highPriceWithDate.price.formatPrice(
                    response.response.code,
                    presenter.view.getBlank()
                ),
                highPriceTime = when (val it = response.response.highPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                yearHighPrice = when (val it = response.response.yearHighPrice.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                lowPrice = response.response.lowPriceWithDate.price.formatPrice(
                    response.response.code,
                    presenter.view.getBlank()
                ),
                lowPriceTime = when (val it = response.response.lowPriceWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                yearLowPrice = when (val it = response.response.yearLowPrice.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                volume = when (val it = response.response.volumeWithDate.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                volumeTime = when (val it = response.response.volumeWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                isStopHigh = when (val it = response.response.isStopHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                isStopLow = when (val it = response.response.isStopLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                isYearHighPrice = when (val it = response.response.isYearHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                isYearLowPrice = when (val it = response.response.isYearLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                tradingValue = when (val it = response.response.tradingValueWithDate.price) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                tradingValueTime = when (val it = response.response.tradingValueWithDate.date) {
                    is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(it.value)
                    is DateEither.Failure -> presenter.view.getBlank()
                },
                priceLimit = presenter.view.getPriceLimitFormat().format(
                    when (val it = response.response.priceLimit.Low) {
                        is BigDecimalEither.Success -> priceFormat.format(it.value)
                        is BigDecimalEither.Failure -> presenter.view.getBlank()
                    },
                    when (val it = response.response.priceLimit.High) {
                        is BigDecimalEither.Success -> priceFormat.format(it.value)
                        is BigDecimalEither.Failure -> presenter.view.getBlank()
                    }
                ),
                totalPrice = when (val it = response.response.totalPrice.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                roundRot = when (val it = response.response.roundLot.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(it.value)
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                per = when (val it = response.response.per.value) {
                    is BigDecimalEither.Success -> when (val settleType = response.response.perPrefix) {
                        is SettleTypeEither.Success -> when (settleType.value) {
                            // With no settle type, per is shown bare. It goes through the
                            // class-level StockDetailOverviewPresenter.priceFormat, not the local
                            // stock format declared at the top of invoke, even though both are
                            // named priceFormat.
                            SettleType.NONE -> StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // The single label is joined by plain string concatenation, so any
                            // space or separator must come from the label text itself. Example: a
                            // per of 12.3 yields getSettleTypeSingle() followed directly by
                            // priceFormat.format(12.3).
                            SettleType.SINGLE -> presenter.view.getSettleTypeSingle() + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // The consolidated label is joined the same way. This when is an
                            // expression with no else, so adding a SettleType value stops
                            // compilation until a branch is added here and in the pbr mapping
                            // below.
                            SettleType.CONSOLIDATED -> presenter.view.getSettleTypeConsolidated() + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                        }
                        is SettleTypeEither.Failure -> presenter.view.getBlank()
                    }
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                pbr = when (val it = response.response.pbr.value) {
                    is BigDecimalEither.Success -> when (val settleType = response.response.pbrPrefix) {
                        is SettleTypeEither.Success -> when (settleType.value) {
                            // Pbr mirrors per branch for branch but reads its own pbrPrefix, so
                            // the two fields can carry different labels for the same stock. A
                            // change to one mapping must be repeated in the other, or the two will
                            // format differently.
                            SettleType.NONE -> StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // This uses the same single label as per, concatenated with no
                            // separator.
                            SettleType.SINGLE -> presenter.view.getSettleTypeSingle() + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                            // This uses the same consolidated label as per. A failed pbrPrefix
                            // blanks the whole field even when the pbr number itself is present.
                            SettleType.CONSOLIDATED -> presenter.view.getSettleTypeConsolidated() + StockDetailOverviewPresenter.priceFormat.format(
                                it.value
                            )
                        }
                        is SettleTypeEither.Failure -> presenter.view.getBlank()
                    }
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                dividendPerShare = when (val it = response.response.dividendPerShare.value) {
                    is BigDecimalEither.Success -> StockDetailOverviewPresenter.priceFormat.format(
                        it.value
                    )
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                },
                dividendYield = when (val it = response.response.dividendYield.value) {
                    is BigDecimalEither.Success -> presenter.view.getPercentageFormat().format(
                        StockDetailOverviewPresenter.priceFormat.format(it.value)
                    )
                    is BigDecimalEither.Failure -> presenter.view.getBlank()
                }
            )
        )
    }
}
