/*
 * Wraps one BigDecimalEmptyEither in its own type, so it cannot be swapped with
 * ConsolidatedEmployees.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither

data class SingleEmployees(
    /**
     * 単独従業員数（人）
     */
    val value: BigDecimalEmptyEither
)
