/*
 * Wraps one StringEmptyEither in its own type, so it cannot be swapped with ListingDate or
 * EstablishedInDate.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class SettlementDate(
    /**
     * 決算年月日
     */
    val value: StringEmptyEither
)
