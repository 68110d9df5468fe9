/*
 * Wraps one IntEmptyEither, unlike the BigDecimalEmptyEither used for the employee counts.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.IntEmptyEither

data class ShareUnit(
    /**
     * 売買単位
     */
    val value: IntEmptyEither
)
