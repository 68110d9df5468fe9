/*
 * Wraps one BigDecimalEither value; data-class equality and hashing follow that field.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class PriceChange(
    val value: BigDecimalEither
)
