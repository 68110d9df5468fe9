/*
 * Turns a stock or ETF overview response into display strings and flags, then hands them to the
 * view in one showStockEtfOverview call. Each field arrives as an Either-style wrapper that is
 * either Success or Failure. Success values are formatted: prices through formatPrice with the ETF
 * code, counts and amounts through integerFormat, and dates through the presenter's shared
 * formatters. Failure values become the view's blank text, or false for the four flags. The view
 * is called only after every field has been converted.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import java.util.Calendar
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EarningsMonthsEither
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

/**
 * Used as a function value that takes the use-case response; it keeps the presenter only to reach
 * its view and formatters.
 */
internal class StockEtfOverviewOnSuccess(
        private val presenter: StockDetailOverviewPresenter
) : (GetStockEtfOverview.Response) -> Unit {
    override fun invoke(response: GetStockEtfOverview.Response) {
        val etfOverview = response.response

        // This blank text is passed as the fallback argument of every formatPrice call below. The
        // when branches fetch the same text from the view separately.
        val noDataText = presenter.view.getBlank()
        val previousPrice = etfOverview.previousPriceWithDate.price.formatPrice(etfOverview.code, noDataText)
        // The previous price's date uses monthDayFormat. The open, high, low, volume and trading
        // value dates below use tokyoTimeFormat instead.
        val previousPriceTime = when (val value = etfOverview.previousPriceWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.monthDayFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }
        val openPrice = etfOverview.openPriceWithDate.price.formatPrice(etfOverview.code, noDataText)
        val openPriceTime = when (val value = etfOverview.openPriceWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }
        val highPrice = etfOverview.highPriceWithDate.price.formatPrice(etfOverview.code, noDataText)
        val highPriceTime = when (val value = etfOverview.highPriceWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }
        val lowPrice = etfOverview.lowPriceWithDate.price.formatPrice(etfOverview.code, noDataText)
        val lowPriceTime = when (val value = etfOverview.lowPriceWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }
        // The yearly high and low carry no date, so they have no time string.
        val yearHighPrice = etfOverview.yearHighPrice.formatPrice(etfOverview.code, noDataText)
        val yearLowPrice = etfOverview.yearLowPrice.formatPrice(etfOverview.code, noDataText)

        // Volume and trading value go through integerFormat rather than formatPrice, so their text
        // does not depend on the ETF code.
        val volume = when (val value = etfOverview.volumeWithDate.value) {
            is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(value.value)
            is BigDecimalEither.Failure -> presenter.view.getBlank()
        }
        val volumeTime  = when (val value = etfOverview.volumeWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }
        // The trading value amount is read from the price slot of its value-with-date pair.
        val tradingValue = when (val value = etfOverview.tradingValueWithDate.price) {
            is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(value.value)
            is BigDecimalEither.Failure -> presenter.view.getBlank()
        }
        val tradingValueTime = when (val value = etfOverview.tradingValueWithDate.date) {
            is DateEither.Success -> StockDetailOverviewPresenter.tokyoTimeFormat.format(value.value)
            is DateEither.Failure -> presenter.view.getBlank()
        }

        // A Failure counts as false, so a missing flag can never switch on any of the four stop or
        // year-extreme indicators.
        val isStopHighPrice = when (val value = etfOverview.isStopHighPrice.value) {
            is BooleanEither.Success -> value.value
            is BooleanEither.Failure -> false
        }

        val isStopLowPrice = when (val value = etfOverview.isStopLowPrice.value) {
            is BooleanEither.Success -> value.value
            is BooleanEither.Failure -> false
        }

        val isYearHighPrice = when (val value = etfOverview.isYearHighPrice.value) {
            is BooleanEither.Success -> value.value
            is BooleanEither.Failure -> false
        }

        val isYearLowPrice = when (val value = etfOverview.isYearLowPrice.value) {
            is BooleanEither.Success -> value.value
            is BooleanEither.Failure -> false
        }

        // The buying unit and net assets balance are numbers, shown through integerFormat or as
        // blank text.
        val buyingUnit = when (val value = etfOverview.buyingUnit.value) {
            is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(value.value)
            is BigDecimalEither.Failure -> presenter.view.getBlank()
        }

        val netAssetsBalance = when (val value = etfOverview.netAssetsBalance.value) {
            is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(value.value)
            is BigDecimalEither.Failure -> presenter.view.getBlank()
        }

        // Text fields are passed through unchanged when present.
        val managementCompany = when (val value = etfOverview.managementCompany.value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> presenter.view.getBlank()
        }

        val investmentTargetAssets = when (val value = etfOverview.investmentTargetAssets.value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> presenter.view.getBlank()
        }

        val investmentTargetZone = when (val value = etfOverview.investmentTargetZone.value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> presenter.view.getBlank()
        }

        val etfLinkTarget = when (val value = etfOverview.etfLinkTarget.value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> presenter.view.getBlank()
        }

        // Settlement frequency is numeric and uses integerFormat, unlike the neighbouring text
        // fields.
        val etfSettlementFrequency = when (val value = etfOverview.etfSettlementFrequency.value) {
            is BigDecimalEither.Success -> StockDetailOverviewPresenter.integerFormat.format(value.value)
            is BigDecimalEither.Failure -> presenter.view.getBlank()
        }

        // Joins the closing months with commas and appends the view's month unit. For example,
        // dates in March and September give "3,9" followed by that unit.
        val etfAccountClosingMonth = when (val value = etfOverview.etfAccountClosingMonth.value) {
            is EarningsMonthsEither.Success -> {
                // Failure dates inside the list are dropped. If none remain, the list becomes the
                // blank text alone, so the result is blank text followed by the month unit. A
                // Failure for the whole field gives blank text without the unit.
                value.values
                        .filterIsInstance<DateEither.Success>()
                        .map {
                            // Calendar.getInstance() reads the month in the default time zone and
                            // locale. Calendar.MONTH is zero-based, so January is 0 and is shown
                            // as "1" after adding one.
                            val c = Calendar.getInstance()
                            c.time = it.value
                            "${c.get(Calendar.MONTH) + 1}"
                        }
                        .ifEmpty { listOf(presenter.view.getBlank()) }
                        .joinToString(",") + presenter.view.getMonthUnit()
            }
            is EarningsMonthsEither.Failure -> presenter.view.getBlank()
        }

        // The pay rate total is shown exactly as received, with no numeric formatting.
        val etfPayRateTotal = when (val value = etfOverview.etfPayRateTotal.value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> presenter.view.getBlank()
        }

        // The local isStopHighPrice and isStopLowPrice flags map to the isStopHigh and isStopLow
        // parameters.
        val etfOverviewViewData = StockDetailOverviewContract.StockEtfOverviewViewData(
                previousPrice = previousPrice,
                previousPriceTime = previousPriceTime,
                openPrice = openPrice,
                openPriceTime = openPriceTime,
                highPrice = highPrice,
                highPriceTime = highPriceTime,
                lowPrice = lowPrice,
                lowPriceTime = lowPriceTime,
                volume = volume,
                volumeTime = volumeTime,
                tradingValue = tradingValue,
                tradingValueTime = tradingValueTime,
                isYearHighPrice = isYearHighPrice,
                isStopHigh = isStopHighPrice,
                isYearLowPrice = isYearLowPrice,
                isStopLow = isStopLowPrice,
                yearHighPrice = yearHighPrice,
                yearLowPrice = yearLowPrice,
                buyingUnit = buyingUnit,
                netAssetsBalance = netAssetsBalance,
                managementCompany = managementCompany,
                investmentTargetAssets = investmentTargetAssets,
                investmentTargetZone = investmentTargetZone,
                etfLinkTarget = etfLinkTarget,
                etfSettlementFrequency = etfSettlementFrequency,
                etfAccountClosingMonth = etfAccountClosingMonth,
                etfPayRateTotal = etfPayRateTotal
        )
        // This is the only view call in this handler.
        presenter.view.showStockEtfOverview(etfOverviewViewData)
    }
}
