/*
 * Pairs an open price with its date, and PriceWithDate's value returns that price rather than the
 * date.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class OpenPriceWithDate(
        val price: BigDecimalEither,
        val date: DateEither
): PriceWithDate() {
    override val value = price
}
