/*
 * Wraps one StringEmptyEither in its own type, so it cannot be swapped with EstablishedInDate or
 * SettlementDate.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class ListingDate(
    /**
     * 上場年月日
     */
    val value: StringEmptyEither
)
