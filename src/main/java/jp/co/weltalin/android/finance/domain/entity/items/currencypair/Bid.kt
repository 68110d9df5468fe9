package jp.co.weltalin.android.finance.domain.entity.items.currencypair

import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 買気配
 * Bid
 */
data class Bid(
    override val value: BigDecimalEither
) : Price(value)
