/*
 * Loads an account's retention data through one use case and turns the response into display-ready
 * strings, colors and chart data for the view. start reads with the cache policy, and refresh
 * forces a fresh fetch. Both go through load, whose subscriber sends success to show and any error
 * to showError. show formats every amount with a few DecimalFormat patterns and uses the view's
 * blank string for values that failed. It also replaces each empty list with a single NoItem row.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionChartData
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionQuery
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention.GetSbiRetention
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention.GetSbiRetentionImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

/**
 * Loads the SBI retention (cached on start, fresh on refresh) and hands the view ready-to-show
 * text; the fragment sends its logs through the two log use cases.
 */
class RetentionListPresenter(
    private val view: RetentionListContract.View,
    private val getSbiRetention: GetSbiRetention,
    val sendClickLogUseCase: SendClickLog,
    val sendPageViewLogUseCase: SendPageViewLog
) : RetentionListContract.Presenter {

    override fun start() = load(UpdatePolicy.CACHE)

    fun refresh() = load(UpdatePolicy.REFRESH)

    /**
     * Cancels the pending retention load and also any pending click and page view logs.
     */
    override fun resume() {
        getSbiRetention.cancel()
        sendClickLogUseCase.cancel()
        sendPageViewLogUseCase.cancel()
    }

    private fun load(policy: UpdatePolicy) {
        // The cast to GetSbiRetentionImpl is needed to get its ProcessImpl. If any other
        // implementation is injected here, the cast throws ClassCastException.
        val useCase = getSbiRetention as GetSbiRetentionImpl
        // Success goes to show and any Throwable goes to showError; nothing is returned to the
        // caller.
        useCase.execute(
            GetSbiRetention.Request(RetentionQuery(policy)),
            IUseCase.DelegateSubscriber({ show(it) }, { showError(it) }),
            useCase.ProcessImpl()
        )
    }

    /**
     * Only the login error passes true as the second argument. Every case passes true as the third
     * argument, and any unlisted error falls through to sbi_error_other.
     */
    private fun showError(e: Throwable) = when (e) {
        is YidLoginException -> view.showTitleAndButtons(R.string.error_login, true, true)
        is MaintenanceModeException -> view.showTitleAndButtons(R.string.sbi_maintenance, false, true)
        is NetworkOfflineException -> view.showTitleAndButtons(R.string.sbi_maintenance_offline, false, true)
        else -> view.showTitleAndButtons(R.string.sbi_error_other, false, true)
    }

    private fun show(response: GetSbiRetention.Response) {
        // Fetched once per response and used for every value that is missing or failed.
        val blank = view.getBlankString()
        val color = response.priceColor.colorState
        val s = response.retentionSummary
        // The date field is the last chart date, or blank when the chart has no dates.
        val summary = RetentionListContract.RetentionSummaryViewData(
            yen(s.totalAssets.value, blank), yen(s.totalValuationGain.value, blank), yen(s.cash.value, blank),
            yen(s.stockValuation.value, blank), yen(s.stockValuationGain.value, blank),
            yen(s.marginTradingValuationGain.value, blank), yen(s.fundValuation.value, blank),
            yen(s.fundValuationGain.value, blank),
            response.retentionChartData.dates.lastOrNull()?.toString() ?: blank,
            tint(color, s.totalValuationGain.value), tint(color, s.stockValuationGain.value),
            tint(color, s.marginTradingValuationGain.value), tint(color, s.fundValuationGain.value)
        )
        // An empty holdings list becomes one NoItem entry, so the view always gets at least one
        // row. The margin and fund lists below do the same.
        val items = response.retentionItems.value.map {
            RetentionListContract.RetentionItemViewData.Item(
                it.code.value ?: blank, text(it.name.value, blank), yen(it.price.value, blank),
                signed(it.priceChange.value, blank), rate(it.priceChangeRate.value, blank),
                it.marketName.value ?: blank, yen(it.acquisitionUnitPrice.value, blank),
                yen(it.holdNumber.value, blank), it.custodyCategory.value ?: blank,
                yen(it.appraisalValue.value, blank), signed(it.profitLossAll.value, blank),
                rate(it.profitLossRatio.value, blank), tint(color, it.profitLossAll.value),
                tint(color, it.profitLossRatio.value), tint(color, it.priceChange.value),
                tint(color, it.priceChangeRate.value)
            )
        }.ifEmpty { listOf(RetentionListContract.RetentionItemViewData.NoItem) }
        val marginItems = response.marginTradingItems.value.map {
            RetentionListContract.RetentionMarginTradingItemViewData.Item(
                it.code.value ?: blank, text(it.name.value, blank), yen(it.price.value, blank),
                signed(it.priceChange.value, blank), rate(it.priceChangeRate.value, blank),
                it.marketName.value ?: blank, yen(it.averageUnitPrice.value, blank),
                yen(it.holdNumber.value, blank), it.tradingCustodyCategory.value ?: blank,
                signed(it.profitLossAll.value, blank), rate(it.profitLossRatio.value, blank),
                it.repaymentDeadline.value ?: blank, tint(color, it.profitLossAll.value),
                tint(color, it.profitLossRatio.value), tint(color, it.priceChange.value),
                tint(color, it.priceChangeRate.value)
            )
        }.ifEmpty { listOf(RetentionListContract.RetentionMarginTradingItemViewData.NoItem) }
        val fundItems = response.fundItems.values.map {
            RetentionListContract.RetentionFundItemViewData.Item(
                it.code.value ?: blank, text(it.name.value, blank), yen(it.price.value, blank),
                signed(it.priceChange.value, blank), tint(color, it.priceChange.value),
                rate(it.priceChangeRate.value, blank), tint(color, it.priceChangeRate.value),
                yen(it.holdNumber.value, blank), yen(it.appraisalValue.value, blank),
                yen(it.acquisitionUnitPrice.value, blank), signed(it.profitLossAll.value, blank),
                tint(color, it.profitLossAll.value), text(it.tradeCategoryName.value, blank),
                rate(it.profitLossRatio.value, blank), tint(color, it.profitLossRatio.value),
                text(it.reinvestType.value, blank), it.financeExist.value
            )
        }.ifEmpty { listOf(RetentionListContract.RetentionFundItemViewData.NoItem) }
        view.showRetentionView(summary, items, marginItems, fundItems, chart(response.retentionChartData))
    }

    // One line of total assets per day; points whose value failed are left out.
    private fun chart(data: RetentionChartData): RetentionListContract.RetentionChartViewData {
        // Every date gets a label even if its value failed. Entries keep their original index as
        // x, so a failed day leaves a gap instead of shifting later points to the left. Example:
        // values [100, Failure, 120] give entries at x = 0 and x = 2 under three labels.
        val labels = data.dates.mapIndexed { index, date -> IndexedXLabel(index, date.toString()) }
        val entries = data.totalAssets.mapIndexedNotNull { index, value ->
            (value as? BigDecimalEither.Success)?.let { Entry(index.toFloat(), it.value.toFloat()) }
        }
        // Returns Failure when no day has a value, so the view never receives an empty data set.
        val lineData = if (entries.isEmpty()) RetentionListContract.LineDataEither.Failure
        else RetentionListContract.LineDataEither.Success(LineData(listOf(LineDataSet(entries, ""))))
        return RetentionListContract.RetentionChartViewData(labels, lineData)
    }

    /**
     * Shows up to two decimals and groups thousands: 1234567.891 becomes 1,234,567.89 and 1500
     * becomes 1,500. Also used for counts such as holdNumber.
     */
    private fun yen(value: BigDecimalEither, blank: String) =
        YFinTopActivity.Utils.formatDecimal(value, DecimalFormat("#,##0.##"), blank)

    /**
     * Always signed: 1500 gives +1,500 and -20.5 gives -20.5. Zero counts as positive, so it gives
     * +0.
     */
    private fun signed(value: BigDecimalEither, blank: String) =
        YFinTopActivity.Utils.formatDecimal(value, DecimalFormat("+#,##0.##;-#,##0.##"), blank)

    /**
     * The percent sign is quoted, so it is a literal and the value is not multiplied by 100: 3.456
     * gives +3.46% and -1.2 gives -1.20%.
     */
    private fun rate(value: BigDecimalEither, blank: String) =
        YFinTopActivity.Utils.formatDecimal(value, DecimalFormat("+0.00'%';-0.00'%'"), blank)

    private fun tint(color: SettingColorState, value: BigDecimalEither) =
        YFinTopActivity.Utils.colorForPriceEither(color, value)

    /**
     * A failed string shows as blank instead of failing the whole row.
     */
    private fun text(value: StringEither, blank: String) = when (value) {
        is StringEither.Success -> value.value
        is StringEither.Failure -> blank
    }
}
