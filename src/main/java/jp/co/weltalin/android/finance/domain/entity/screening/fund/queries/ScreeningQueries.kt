/*
 * Holds one complete set of fund screening criteria, one property per criterion, each defaulting
 * to a value taken from that criterion's own type. Because it is an immutable data class, callers
 * change a single criterion with copy and keep the rest. EMPTY is the shared all-default instance.
 * Java serialization of an instance works only if every criterion value it holds is itself
 * serializable.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.award.Award
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield.DividendYield
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.FundCategory
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.inOutFlowAmount.InOutFlowAmount
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.InvestmentRegion
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.maturityDate.MaturityDate
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.morningStarRating.MorningStarRating
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance.NetAssetsBalance
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.operationStyle.OperationStyle
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.payRateTotal.PayRateTotal
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.riskMeasure.RiskMeasure
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.settlementFrequency.SettlementFrequency
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.sharpeRatio.SharpeRatio
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.standardDeviation.StandardDeviation
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.suspensionForSell.SuspensionForSell
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn.TotalReturn1Y
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn.TotalReturn3Y
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.yearsOfOperation.YearsOfOperation

/**
 * The generated equals and hashCode cover all nineteen properties in declaration order, so two
 * query sets compare equal only when every criterion does. Comparing against EMPTY therefore tells
 * whether any criterion differs from its default, provided each criterion type defines its own
 * equality. A default argument is evaluated only when a caller omits that parameter, so a call
 * that passes some criteria still fills every other one from its type's default.
 */
data class ScreeningQueries(
    /* 格付け */
    val morningStarRating: MorningStarRating = MorningStarRating.defaultInstance,
    /* 受賞 */
    val award: Award = Award.getDefaultValue(),
    /* ファンドカテゴリ */
    val fundCategory: FundCategory = FundCategory.DEFAULT,
    /* 投資地域 */
    val investmentRegion: InvestmentRegion = InvestmentRegion.DEFAULT,
    /* 1年騰落率 */
    val totalReturn1Y: TotalReturn1Y = TotalReturn1Y.allFalse,
    /* 3年騰落率 */
    val totalReturn3Y: TotalReturn3Y = TotalReturn3Y.allFalse,
    /* 標準偏差 */
    val standardDeviation: StandardDeviation = StandardDeviation.defaultInstance,
    /* シャープレシオ */
    val sharpeRatio: SharpeRatio = SharpeRatio.defaultInstance,
    /* リスク指標 */
    val riskMeasure: RiskMeasure = RiskMeasure.defaultInstance,
    /* 運用スタイル */
    val operationStyle: OperationStyle = OperationStyle.defaultInstance,
    /* 購入手数料合計 */
    val payRateTotal: PayRateTotal = PayRateTotal.defaultInstance,
    /* 純資産残高 */
    val netAssetsBalance: NetAssetsBalance = NetAssetsBalance.defaultInstance,
    /* 資金流出入量 */
    val inOutFlowAmount: InOutFlowAmount = InOutFlowAmount.DEFAULT,
    /* 現在分配利回り */
    val dividendYield: DividendYield = DividendYield.getDefaultValue(),
    /* 決算回数 */
    val settlementFrequency: SettlementFrequency = SettlementFrequency.defaultInstance,
    /* 運用年数 */
    val yearsOfOperation: YearsOfOperation = YearsOfOperation.defaultInstance,
    /* 償還日 */
    val maturityDate: MaturityDate = MaturityDate.defaultInstance,
    /* 成約停止 */
    val suspensionForSell: SuspensionForSell = SuspensionForSell.defaultInstance,
    /* 運用会社 */
    val assetManagementCompany: AssetManagementCompanyName = AssetManagementCompanyName.getDefaultValue()
) : Serializable {
    /**
     * EMPTY is built once, when the companion object is first initialized, by calling the
     * constructor with no arguments, so it holds whatever each default accessor returned at that
     * moment.
     */
    companion object {
        /**
         * Exposes EMPTY to Java callers as a static field, ScreeningQueries.EMPTY, with no getter
         * and no Companion qualifier.
         */
        @JvmField
        val EMPTY = ScreeningQueries()
    }
}
