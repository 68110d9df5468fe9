/*
 * A Price subclass whose data-class equals matches only OpenPrice instances with equal values.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class OpenPrice(
    override val value: BigDecimalEither
) : Price(value)
