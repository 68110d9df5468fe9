package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.maturityDate

/**
 * 償還日Type
 *
 */
enum class MaturityDateType {
    /**
     * 無期限
     */
    INDEFINITE,
    /**
     * 5年以上
     */
    ABOVE_5_YEAR,
    /**
     * 3年以上
     */
    ABOVE_3_YEAR,
    /**
     * 指定なし
     */
    UNSPECIFIED
}
