/*
 * Defines the view and presenter interfaces of the fund screening result screen and the rows its
 * list shows: a header with the match count, and one PelleNorResultViewData subtype for each kind
 * of display contents. The presenter builds one of these subtypes from each fund, picked by the
 * fund's result type, so a new kind of contents needs both a subtype here and a branch in that
 * mapping. Most rows carry the formatted price beside one formatted column. The award, operation
 * policy and asset management company rows carry no price.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundAwardType
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarRating
import jp.co.weltalin.android.finance.domain.entity.fund.RiskMeasureType
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension

/**
 * ファンドスクリーニング結果画面
 */
interface ScreeningResultFundContract {

    interface View {
        /**
         * The presenter calls this after a page whose response reports no next page, once that
         * page's rows have been passed on.
         */
        fun showCompleteFooter()
    }

    /**
     * Declares no members; the presenter's operations are called on its class directly.
     */
    interface Presenter

    /**
     * Header of the result list: how many funds matched, and which contents the list shows.
     */
    data class PelleNorResultHeaderViewData(
        val totalCount: Long,
        val screeningType: ScreeningDisplayContents
    )

    /**
     * One fund of the result. order is its 1-based place in the whole result; texts are already
     * formatted, with the blank for missing values.
     */
    sealed class PelleNorResultViewData {
        /**
         * order, fundCode and fundName are common to every row, so list code can read them without
         * knowing the subtype.
         */
        abstract val order: Int
        abstract val fundCode: Code.Fund
        abstract val fundName: String
    }

    /**
     * fundCategory is used as received; price uses the grouped whole-number format, e.g. 10234.5
     * shows as "10,234" under half-even rounding.
     */
    data class PelleNorResultFundCategoryViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val fundCategory: String
    ) : PelleNorResultViewData()

    data class PelleNorResultNetAssetsBalanceViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val netAssetsBalance: String
    ) : PelleNorResultViewData()

    /**
     * Keeps the raw 1-year return, null when the fund has none, beside its text, e.g. 12.3456
     * shown as "12.35".
     */
    data class PelleNorResultTotalReturn1YViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val totalReturn1Y: BigDecimal?, val totalReturn1YStr: String
    ) : PelleNorResultViewData()

    data class PelleNorResultPayRateTotalViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val payRateTotal: String
    ) : PelleNorResultViewData()

    /**
     * suspensionDivision passes through unformatted; suspensionForSell is the value in the
     * two-decimal format, or the blank.
     */
    data class PelleNorResultSuspensionForSellViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val suspensionDivision: Suspension?, val suspensionForSell: String
    ) : PelleNorResultViewData()

    data class PelleNorResultRecentDividendViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val recentDividend: String
    ) : PelleNorResultViewData()

    data class PelleNorResultDividendYieldViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val dividendYield: String
    ) : PelleNorResultViewData()

    /**
     * settlementFrequency is the value's plain toString with no number format, or the blank.
     */
    data class PelleNorResultSettlementFrequencyViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val settlementFrequency: String
    ) : PelleNorResultViewData()

    /**
     * Unlike the 1-year row, totalReturn3Y is never null: a fund without the value gets zero here
     * while totalReturn3YStr is blank, so only the text tells a missing value from a real zero.
     */
    data class PelleNorResultTotalReturn3YViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val totalReturn3Y: BigDecimal, val totalReturn3YStr: String
    ) : PelleNorResultViewData()

    data class PelleNorResultStandardDeviationViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val standardDeviation: String
    ) : PelleNorResultViewData()

    /**
     * riskMeasure is passed through as is and may be null, so the view decides how to show it.
     */
    data class PelleNorResultRiskMeasureViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val riskMeasure: RiskMeasureType?
    ) : PelleNorResultViewData()

    data class PelleNorResultSharpeRatioViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val sharpeRatio: String
    ) : PelleNorResultViewData()

    /**
     * When present the amount always carries a sign, e.g. 1500 as "+1,500" and -1500 as "-1,500".
     */
    data class PelleNorResultInOutFlowAmountViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val inOutFlowAmount: String
    ) : PelleNorResultViewData()

    /**
     * As with the risk measure row, the rating comes through unformatted and may be null.
     */
    data class PelleNorResultMorningstarViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val price: String, val morningStarRating: MorningstarRating?
    ) : PelleNorResultViewData()

    /**
     * No price column; awardType may be null and awardYear falls back to the blank.
     */
    data class PelleNorResultAwardViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val awardType: FundAwardType?, val awardYear: String
    ) : PelleNorResultViewData()

    /**
     * Like the award row, this row and the asset management company row carry no price, and their
     * text is the blank when missing.
     */
    data class PelleNorResultOperationPolicyViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val operationPolicy: String
    ) : PelleNorResultViewData()

    data class PelleNorResultAssetManagementCompanyViewData(
        override val order: Int, override val fundCode: Code.Fund, override val fundName: String,
        val assetManagementCompany: String
    ) : PelleNorResultViewData()
}
