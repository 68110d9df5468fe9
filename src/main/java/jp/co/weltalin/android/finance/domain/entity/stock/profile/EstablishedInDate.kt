/*
 * Wraps one StringEmptyEither in its own type, so it cannot be swapped with ListingDate or
 * SettlementDate.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class EstablishedInDate(
    /**
     * 設立年月日
     */
    val value: StringEmptyEither
)
