/*
 * One more PriceWithDate subtype; it holds a price and a date and compares by both fields.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class PreviousPriceWithDate(
    val price: Price,
    val date: DateEither
) : PriceWithDate()
