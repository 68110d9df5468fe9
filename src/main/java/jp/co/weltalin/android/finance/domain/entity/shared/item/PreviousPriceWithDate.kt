/*
 * Pairs a price with its date; overriding value with price lets any PriceWithDate consumer reach
 * the price without knowing this subtype.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class PreviousPriceWithDate(
        val price: BigDecimalEither,
        val date: DateEither
): PriceWithDate() {
    override val value = price
}
