/*
 * Pairs any Price with a DateEither date; it is one subtype of the sealed PriceWithDate.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class LowPrice52WithDate(
    val price: Price,
    val date: DateEither
) : PriceWithDate()
