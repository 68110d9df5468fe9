package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.inOutFlowAmount

/**
 * 資金流入・流出
 */
enum class InOutFlowAmountType {
    /** 30億円以上流入 */
    ABOVE_3_BILLION,
    /** 15億円以上流入 */
    ABOVE_1_5_BILLION,
    /** 10億円以上流入 */
    ABOVE_1_BILLION,
    /** 指定なし */
    UNSPECIFIED
}
