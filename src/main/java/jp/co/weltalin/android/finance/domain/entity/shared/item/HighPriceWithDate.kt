/*
 * Pairs a high price with its date, and passes the price on as the value inherited from
 * PriceWithDate.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class HighPriceWithDate(
        val price: BigDecimalEither,
        val date: DateEither
): PriceWithDate() {
    override val value = price
}
