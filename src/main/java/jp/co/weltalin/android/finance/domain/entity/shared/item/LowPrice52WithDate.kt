/*
 * Pairs a low price with its date; value is overridden with price, so the PriceWithDate view shows
 * the price.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class LowPrice52WithDate(
    val price: BigDecimalEither,
    val date: DateEither
) : PriceWithDate() {
    override val value = price
}
