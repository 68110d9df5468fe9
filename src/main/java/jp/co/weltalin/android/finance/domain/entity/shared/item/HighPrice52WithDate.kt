/*
 * Pairs a price with its date; overriding value with price lets code holding any PriceWithDate
 * read the price.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class HighPrice52WithDate(
    val price: BigDecimalEither,
    val date: DateEither
) : PriceWithDate() {
    override val value = price
}
