/*
 * Wraps one BigDecimalEmptyEither in its own type, so it cannot be swapped with SingleEmployees
 * despite sharing its value type.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither

data class ConsolidatedEmployees(
    /**
     * 連結従業員数（人）
     */
    val value: BigDecimalEmptyEither
)
