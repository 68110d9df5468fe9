/*
 * Pairs a price with a date; the price may be any Price subclass.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class OpenPriceWithDate(
    val price: Price,
    val date: DateEither
) : PriceWithDate()
