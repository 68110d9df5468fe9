/*
 * Pairs a Price with its DateEither date as a PriceWithDate subtype.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class HighPriceWithDate(
    val price: Price,
    val date: DateEither
): PriceWithDate()
