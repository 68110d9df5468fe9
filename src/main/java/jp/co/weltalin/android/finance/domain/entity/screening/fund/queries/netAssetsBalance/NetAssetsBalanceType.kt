package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance

/**
 * 純資産残高Type
 *
 */
enum class NetAssetsBalanceType {
    /**
     * 1000億以上
     */
    ABOVE_100_BILLION,
    /**
     * 100億以上
     */
    ABOVE_10_BILLION,
    /**
     * 50億以上
     */
    ABOVE_5_BILLION,
    /**
     * 50億未満
     */
    BELOW_5_BILLION,
    /**
     * 指定なし
     */
    UNSPECIFIED
}
