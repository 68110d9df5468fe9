/*
 * Another PriceWithDate subtype; data-class equality compares both the price and the date.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class LowPriceWithDate(
    val price: Price,
    val date: DateEither
) : PriceWithDate()
