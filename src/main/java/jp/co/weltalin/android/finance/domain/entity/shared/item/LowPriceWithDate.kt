/*
 * Pairs a price with its date; the inherited value is set to price, so callers using PriceWithDate
 * read it.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class LowPriceWithDate(
        val price: BigDecimalEither,
        val date: DateEither
): PriceWithDate() {
    override val value = price
}
