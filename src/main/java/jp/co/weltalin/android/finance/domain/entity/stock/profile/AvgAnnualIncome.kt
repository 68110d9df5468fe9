/*
 * Wraps one BigDecimalEmptyEither in a distinct type, so it cannot be passed where another amount
 * is expected.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither

data class AvgAnnualIncome(
    /**
     * 平均年収
     */
    val value: BigDecimalEmptyEither
)
