/*
 * Turns pages of fund screening results into row data for the result list. load asks
 * GetScreeningFunds for one page with the current screeningSetting, maps each fund by its result
 * type through toViewData, and numbers the rows after loadedCount, the count of rows delivered so
 * far. resetResult, reload and loadResult only zero that counter, and loading page 1 zeroes it
 * too, so pages must be requested from 1 in order for the numbers to run on. Column values use
 * three shared DecimalFormat patterns, with the injected blankString for anything missing.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.AssetManagementCompanyName
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.DividendYield
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundAward
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundCategory
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.InOutFlowAmount
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.MorningStarRating
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.NetAssetsBalance
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.OperationPolicy
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.PayRateTotal
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.RecentDividend
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.RiskMeasure
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningResultFund
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SettlementFrequency
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SharpeRatio
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.StandardDeviation
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SuspensionForSell
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.TotalReturn1Y
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.TotalReturn3Y
import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningFunds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData

/**
 * ファンドスクリーニング結果画面のプレゼンター。結果をページごとに読み、表示コンテンツに応じた表示データにする。
 */
class ScreeningResultFundPresenter(
    val view: ScreeningResultFundContract.View,
    private val getScreeningFunds: GetScreeningFunds,
    val sendPageViewLogUseCase: SendPageViewLog,
    val sendClickLogUseCase: SendClickLog,
    private val blankString: String
) : ScreeningResultFundContract.Presenter {

    /** Queries, display contents and sort of the result shown. */
    var screeningSetting = ScreeningSetting()

    /** Funds loaded so far; the next page numbers its funds after them. */
    private var loadedCount = 0

    /**
     * Nothing is loaded here; the view asks for page 1 when it is first shown.
     */
    fun start() = Unit

    /**
     * The view calls this once it is set up, right after asking for page 1; that load keeps
     * running, so nothing is cancelled here.
     */
    fun reset() = Unit

    /**
     * Replaces only the sort and keeps the queries and display contents; nothing reloads here, so
     * the new order applies from the next request, and loading page 1 restarts the numbering.
     */
    fun setSortType(sortType: SortType) {
        screeningSetting = screeningSetting.copy(sortType = sortType)
    }

    /** The next load starts the list again from its first fund. */
    fun resetResult() {
        loadedCount = 0
    }

    /**
     * Like loadResult below, this only zeroes the counter and fetches nothing; the rows still come
     * from load.
     */
    fun reload() = resetResult()

    fun loadResult() = resetResult()

    /**
     * Loads one page of the result. Page 1 starts the numbering again.
     */
    fun load(
        page: Int,
        onSuccess: (PelleNorResultHeaderViewData, List<PelleNorResultViewData>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Zeroing first makes page 1 number from 1 whatever was loaded before, e.g. after a sort
        // change.
        if (page == 1) resetResult()
        // Rows are numbered from loadedCount + 1: with 20 rows already loaded, the third fund of
        // page 2 gets 20 + 2 + 1 = 23, and a full page of 20 leaves loadedCount at 40. The header
        // is rebuilt for each page from the response's total and the setting at that moment.
        // onSuccess runs before the complete footer is shown. On error loadedCount stays as it
        // was, so the same page can be requested again with the same numbering.
        getScreeningFunds.execute(
            GetScreeningFunds.Request(screeningSetting, page),
            IUseCase.DelegateSubscriber(
                next = { response ->
                    val funds = response.screeningResultFunds
                    val list = funds.values.mapIndexed { index, fund -> toViewData(loadedCount + index + 1, fund) }
                    loadedCount += list.size
                    onSuccess(
                        PelleNorResultHeaderViewData(funds.screeningTotalResults.value, screeningSetting.screeningDisplayContents),
                        list
                    )
                    if (!response.hasNext) view.showCompleteFooter()
                },
                error = onFailure
            )
        )
    }

    /**
     * Picks the row type by the fund's runtime subtype, and with(fund) lets each branch read that
     * subtype's fields directly. Any subtype without a branch throws IllegalArgumentException, so
     * a new result type needs a branch here and a row class in the contract.
     */
    private fun toViewData(order: Int, fund: ScreeningResultFund): PelleNorResultViewData = with(fund) {
        when (this) {
            is FundCategory -> ScreeningResultFundContract.PelleNorResultFundCategoryViewData(order, fundCode, fundName, yen(price), fundCategory)
            is NetAssetsBalance -> ScreeningResultFundContract.PelleNorResultNetAssetsBalanceViewData(order, fundCode, fundName, yen(price), number(netAssetsBalance))
            is TotalReturn1Y -> ScreeningResultFundContract.PelleNorResultTotalReturn1YViewData(order, fundCode, fundName, yen(price), totalReturn1Y, rate(totalReturn1Y))
            is PayRateTotal -> ScreeningResultFundContract.PelleNorResultPayRateTotalViewData(order, fundCode, fundName, yen(price), rate(payRateTotal))
            is SuspensionForSell -> ScreeningResultFundContract.PelleNorResultSuspensionForSellViewData(order, fundCode, fundName, yen(price), suspensionDivision, rate(suspensionForSell))
            is RecentDividend -> ScreeningResultFundContract.PelleNorResultRecentDividendViewData(order, fundCode, fundName, yen(price), number(recentDividend))
            is DividendYield -> ScreeningResultFundContract.PelleNorResultDividendYieldViewData(order, fundCode, fundName, yen(price), rate(dividendYield))
            is SettlementFrequency -> ScreeningResultFundContract.PelleNorResultSettlementFrequencyViewData(order, fundCode, fundName, yen(price), settlementFrequency?.toString() ?: blankString)
            is TotalReturn3Y -> ScreeningResultFundContract.PelleNorResultTotalReturn3YViewData(order, fundCode, fundName, yen(price), totalReturn3Y ?: BigDecimal.ZERO, rate(totalReturn3Y))
            is StandardDeviation -> ScreeningResultFundContract.PelleNorResultStandardDeviationViewData(order, fundCode, fundName, yen(price), rate(standardDeviation))
            is RiskMeasure -> ScreeningResultFundContract.PelleNorResultRiskMeasureViewData(order, fundCode, fundName, yen(price), riskMeasure)
            is SharpeRatio -> ScreeningResultFundContract.PelleNorResultSharpeRatioViewData(order, fundCode, fundName, yen(price), rate(sharpeRatio))
            is InOutFlowAmount -> ScreeningResultFundContract.PelleNorResultInOutFlowAmountViewData(order, fundCode, fundName, yen(price), signed(inOutFlowAmount))
            is MorningStarRating -> ScreeningResultFundContract.PelleNorResultMorningstarViewData(order, fundCode, fundName, yen(price), morningStarRating)
            is FundAward -> ScreeningResultFundContract.PelleNorResultAwardViewData(order, fundCode, fundName, fundAWardType, fundOfTheYearAwardYear ?: blankString)
            is OperationPolicy -> ScreeningResultFundContract.PelleNorResultOperationPolicyViewData(order, fundCode, fundName, operationPolicy ?: blankString)
            is AssetManagementCompanyName -> ScreeningResultFundContract.PelleNorResultAssetManagementCompanyViewData(order, fundCode, fundName, assetManagementCompanyName ?: blankString)
            else -> throw IllegalArgumentException("unknown screening result ${javaClass.simpleName}")
        }
    }

    /**
     * Missing values become blankString. yen and number share the grouped whole-number pattern
     * with no currency sign; DecimalFormat rounds half-even by default, so 2.5 shows as "2" and
     * 3.5 as "4".
     */
    private fun yen(value: BigDecimal?) = value?.let { numberFormat.format(it) } ?: blankString
    private fun number(value: BigDecimal?) = yen(value)
    /**
     * The sign is written for zero as well, so zero shows as "+0".
     */
    private fun signed(value: BigDecimal?) = value?.let { signedFormat.format(it) } ?: blankString
    /**
     * Two decimals, zero-filled: 0.5 gives "0.50" and 2.345 gives "2.34" under half-even rounding.
     */
    private fun rate(value: BigDecimal?) = value?.let { rateFormat.format(it) } ?: blankString

    /**
     * These formats are shared by every presenter instance.
     */
    companion object {
        private val numberFormat = DecimalFormat("#,##0")
        private val signedFormat = DecimalFormat("+#,##0;-#,##0")
        private val rateFormat = DecimalFormat("0.00")
    }
}
