package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.fund.MorningStarCategoryName
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarCategoryDetailName
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate

/**
 * ファンド詳細の概要情報
 */
data class FundOverview(
    val code: Code.Fund,
    val payRateTotal: PayRateTotal,
    val inOutFlowAmount: InOutFlowAmount,
    val recentDividend: RecentDividend,
    val morningstarRating: MorningstarRating,
    val settlementFrequency: SettlementFrequency,
    val settlementLatestDate: SettlementLatestDate,
    val morningStarCategoryName: MorningStarCategoryName,
    val morningstarCategoryDetailName: MorningstarCategoryDetailName,
    val assetManagementCompanyNameOfficial: AssetManagementCompanyNameOfficial,
    val inceptionDate: InceptionDate,
    val maturityDate: MaturityDate,
    val dividendYield: DividendYield,
    val suspensionDivision: Suspension,
    val suspensionForBuy: SuspensionValue.ForBuy,
    val suspensionForSell: SuspensionValue.ForSell,
    val awards: List<Award>,
    val latestAwards: List<LatestAward>,
    val highPriceWithDate: HighPriceWithDate,
    val lowPriceWithDate: LowPriceWithDate,
    val totalReturnRanking: TotalReturnRanking,
    val netAssetsBalance: NetAssetsBalance,
    val netAssetsBalanceRanking: NetAssetsBalanceRanking,
    val payRateTotalRanking: PayRateTotalRanking,
    val inOutFlowAmountRanking: InOutFlowAmountRanking,
    val totalReturn: TotalReturn,
    val standardDeviation: StandardDeviation,
    val sharpeRatio: SharpeRatio,
    val riskMeasure: RiskMeasure
)
