/*
 * Presenter that holds the ranking view, two logging use cases and two ranking use cases. Its
 * companion provides shared number and date formatters and a builder for profile-ranking rows. The
 * response handlers in this package read presenter.view, cast it to RankingFragment, and use these
 * formatters and appendSettleType to turn domain Either values into display strings on
 * YFinStockRankingItemData. A failed value becomes the view's error message instead of an
 * exception, so a row is always built even when some fields are missing. The formatters are single
 * shared DecimalFormat and SimpleDateFormat instances, reused by every caller.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStock
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import app.ui.listeners.RankingFragment

/**
 * The handlers reach view through this presenter and cast it to RankingFragment, so view must be a
 * RankingFragment instance or those casts throw ClassCastException.
 */
class RankingStockPagerItemPresenter(
    val view: RankingStockPagerItemContract.View,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    val getRankingStock: GetRankingStock,
    val getRankingUsStock: GetRankingUsStock,
    val rankingStockPageViewResourceInterface: RankingStockPageViewResourceInterface,
    val rankingStockTypeMapper: RankingStockTypeMapper
) : RankingStockPagerItemContract.Presenter {

    /**
     * プレゼンターのキャンセルを行う
     */
    fun cancel() {
        // Cancels the page-view log, the click log and both ranking use cases in this order. The
        // last one is cast to UseCaseHelper to reach cancel, so a GetRankingUsStock that is not a
        // UseCaseHelper throws ClassCastException after the first three have been cancelled.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getRankingStock.cancel()
        (getRankingUsStock as UseCaseHelper<*, *, *, *>).cancel()
    }

    /**
     * 決算区分に応じたラベルを値の先頭に付ける。
     */
    fun appendSettleType(
        settleTypeForPer: SettleTypeEither,
        value: String
    ): String =
        when (settleTypeForPer) {
            is SettleTypeEither.Success -> {
                // 決算区分の順序値ごとに付けるラベルを切り替える
                when (settleTypeForPer.value.ordinal) {
                    // The label depends on the declaration order of the settle-type enum, so
                    // reordering its constants changes which label each case gets. Ordinal 0
                    // returns the value untouched. When settleTypeForPer is a Failure, the passed
                    // value is discarded and the whole result is the view's error message.
                    0 -> {
                        value
                    }
                    // Ordinal 1 prepends the text of string resource 2131756905 with no separator,
                    // so a value "12.50" comes out as that text directly followed by "12.50"; the
                    // view must be a RankingFragment for getString.
                    1 -> {
                        (view as RankingFragment).getString(2131756905) + value
                    }
                    // Ordinal 2 uses a different string resource in the same way. Any ordinal
                    // above 2 reaches the else branch and throws NoWhenBranchMatchedException, so
                    // a new enum constant needs a branch here.
                    2 -> {
                        (view as RankingFragment).getString(2131756904) + value
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is SettleTypeEither.Failure -> {
                (view as RankingFragment).getErrorMessage()
            }
        }

    /**
     * The formatters live in the companion so the response handlers can call them as
     * RankingStockPagerItemPresenter.numberFormat and so on, without going through an instance.
     */
    companion object {
        /**
         * The pattern has no zone, so output follows the formatter's time zone, which
         * SimpleDateFormat takes from the JVM default; the annotation only silences the lint
         * warning about its implicit locale.
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        /**
         * The positive subpattern carries a plus sign and is also used for zero, which is why
         * callers special-case zero. For example, 1234.5 gives "+1,234.5" and -0.126 gives
         * "-0.13".
         */
        val signedFormat = DecimalFormat().apply { applyPattern("+#,##0.##;-#,##0.##") }
        /**
         * Groups thousands and keeps up to two decimals, dropping trailing zeros: 1234567.891
         * gives "1,234,567.89" and 1200.50 gives "1,200.5".
         */
        val numberFormat = DecimalFormat().apply { applyPattern("#,###.##;-#,###.##") }
        /**
         * Rounds to a whole number with grouping, for example 1234.6 gives "1,235".
         */
        val floatFormat = DecimalFormat().apply { applyPattern("#,###;-#,###") }
        /**
         * Always exactly two decimals: 1.5 gives "1.50" and 1234 gives "1,234.00".
         */
        val twoDecimalFormat = DecimalFormat().apply { applyPattern("#,##0.00;-#,##0.00") }
        /**
         * One decimal with at least one integer digit: 41.26 gives "41.3" and 0.04 gives "0.0".
         */
        val oneDecimalFormat = DecimalFormat().apply { applyPattern("#,##0.0;-#,##0.0") }
        /**
         * Signed, with exactly two decimals: 3.456 gives "+3.46" and -0.5 gives "-0.50". Zero
         * would print as "+0.00", hence the "0.00" branches in the handlers.
         */
        val signedTwoDecimalFormat = DecimalFormat().apply { applyPattern("+#,##0.00;-#,##0.00") }
        /**
         * Exactly three decimals, for example 1.5 gives "1.500".
         */
        val threeDecimalFormat = DecimalFormat().apply { applyPattern("#,##0.000;-#,##0.000") }

        /**
         * Builds a display row from a profile ranking entry, for the ranking response handler's
         * RankingProfile branch. It fills code, names, price fields and the company-profile
         * fields, and leaves rank for the caller to set. Each Either field is mapped on its own,
         * so one failed field shows the error message without affecting the rest.
         */
        fun createProfileItem(
            presenter: RankingStockPagerItemPresenter,
            data: StockRanking.RankingProfile
        ): YFinStockRankingItemData {
            // This cast throws ClassCastException if the presenter's view is not a
            // RankingFragment.
            val view = presenter.view as RankingFragment
            val yFinStockRankingItemData = YFinStockRankingItemData()

            // The stock code is copied without an Either check, so it never falls back to the
            // error message.
            yFinStockRankingItemData.code = data.stockCode.value
            yFinStockRankingItemData.shortName = when (val v = data.shortName.value) {
                is StringEither.Success -> v.value
                is StringEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.marketName = when (val v = data.marketName.value) {
                is StringEither.Success -> v.value
                is StringEither.Failure -> view.getErrorMessage()
            }
            // endValue and stockValue below both come from the same price with the same format.
            yFinStockRankingItemData.endValue = when (val v = data.price.value) {
                is BigDecimalEither.Success -> {
                    numberFormat.format(v.value)
                }
                is BigDecimalEither.Failure -> {
                    view.getErrorMessage()
                }
            }
            yFinStockRankingItemData.stockValue = when (val v = data.price.value) {
                is BigDecimalEither.Success -> {
                    numberFormat.format(v.value)
                }
                is BigDecimalEither.Failure -> {
                    view.getErrorMessage()
                }
            }
            // Zero is written as plain "0" because signedFormat would render it as "+0"; for
            // example, 12.5 gives "+12.5".
            yFinStockRankingItemData.changePrice = when (val v = data.priceChange.value) {
                is BigDecimalEither.Success -> {
                    if (v.value.compareTo(BigDecimal.ZERO) == 0) {
                        "0"
                    } else {
                        signedFormat.format(v.value)
                    }
                }
                is BigDecimalEither.Failure -> {
                    view.getErrorMessage()
                }
            }
            // Dates use the shared dateFormat: year-month-day, a literal T, then 24-hour time with
            // seconds.
            yFinStockRankingItemData.profileFoundationDate = when (val v = data.establishedInDate.value) {
                is DateEither.Success -> dateFormat.format(v.value)
                is DateEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileListedDate = when (val v = data.listedDate.value) {
                is DateEither.Success -> dateFormat.format(v.value)
                is DateEither.Failure -> view.getErrorMessage()
            }
            // Employee counts are Ints formatted with grouping, so 12345 shows as "12,345".
            yFinStockRankingItemData.profileJoinEmployees = when (val v = data.consolidatedEmployees.value) {
                is IntEither.Success -> numberFormat.format(v.value)
                is IntEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileEmployees = when (val v = data.singleEmployees.value) {
                is IntEither.Success -> numberFormat.format(v.value)
                is IntEither.Failure -> view.getErrorMessage()
            }
            // Average age keeps one decimal, for example 39.96 gives "40.0".
            yFinStockRankingItemData.profileAverageAge = when (val v = data.averageAge.value) {
                is BigDecimalEither.Success -> oneDecimalFormat.format(v.value)
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileAverageAnnualIncome = when (val v = data.averageAnnualIncome.value) {
                is IntEither.Success -> numberFormat.format(v.value)
                is IntEither.Failure -> view.getErrorMessage()
            }
            // Every figure from sales through capitalStocks goes through appendSettleType with
            // settleTypeForCompanyInfo. A failed settle type therefore replaces all of them with
            // the error message, even when the figure itself succeeded.
            yFinStockRankingItemData.profileProceeds = when (val v = data.sales.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileSalesBenefit = when (val v = data.operatingProfit.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileOrdinaryBenefit = when (val v = data.currentProfit.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileBenefit = when (val v = data.netProfitBenefit.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            // deps uses the same numberFormat as the totals, so it also shows at most two
            // decimals.
            yFinStockRankingItemData.profileBenefitPerStock = when (val v = data.deps.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileTotalAsset = when (val v = data.totalAssets.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileLoan = when (val v = data.borrowings.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileCapital = when (val v = data.capitalStocks.value) {
                is BigDecimalEither.Success -> {
                    presenter.appendSettleType(
                        data.settleTypeForCompanyInfo,
                        numberFormat.format(v.value)
                    )
                }
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            // ROA and ROE get exactly two decimals and no settle-type label.
            yFinStockRankingItemData.profileRoa = when (val v = data.roa.value) {
                is BigDecimalEither.Success -> twoDecimalFormat.format(v.value)
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }
            yFinStockRankingItemData.profileRoe = when (val v = data.roe.value) {
                is BigDecimalEither.Success -> twoDecimalFormat.format(v.value)
                is BigDecimalEither.Failure -> view.getErrorMessage()
            }

            return yFinStockRankingItemData
        }
    }
}
