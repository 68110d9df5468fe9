package jp.co.weltalin.android.finance.domain.entity.screening.fund.display

/**
 * Keys run 0 to 18 in declaration order, each used once.
 */
enum class ScreeningDisplayContents(private val key: Int) {
    BasicInfoFundCategory(0), //ファンドカテゴリ
    BasicInfoNetAssetsBalance(1), //純資産残高
    BasicInfoTotalReturn1Y(2), //騰落率 1年
    BasicInfoPayRateTotal(3), //報酬等 合計

    /**
     * Same label as BasicInfoPayRateTotal, but a separate constant with its own key.
     */
    CommissionPayRateTotal(4), //報酬等 合計
    CommissionSuspensionForSell(5), //売却時

    DividendRecentDividend(6), //直近 1年間
    DividendDividendYield(7), //分配利回り
    DividendSettlementFrequency(8), //決算頻度

    OperationPerformanceTotalReturn1Y(9), // 騰落率 1年
    OperationPerformanceTotalReturn3Y(10), // 騰落率 3年
    OperationPerformanceStandardDeviation(11), //標準偏差
    OperationPerformanceRiskMeasure(12), //リスク指数
    OperationPerformanceSharpeRatio(13), //シャープレシオ
    OperationPerformanceInOutFlowAmount(14), //資金流出入額

    EvaluationMorningStarRating(15), //MORNINGSTARレーティング
    EvaluationFundAward(16), //ファンド アワード

    OperationPolicyOperationPolicy(17), //運用方針
    OperationPolicyAssetManagementCompanyName(18); //運用会社名

    /**
     * Empty companion lets extension functions be called on the type name.
     */
    companion object
}
