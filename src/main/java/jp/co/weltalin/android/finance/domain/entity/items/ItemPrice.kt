/*
 * Wraps a BigDecimalEither as an item price and overrides Price's value property.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class ItemPrice(
    override val value: BigDecimalEither
) : Price(value) {
}
