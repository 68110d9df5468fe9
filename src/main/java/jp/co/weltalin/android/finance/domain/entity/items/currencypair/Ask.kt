package jp.co.weltalin.android.finance.domain.entity.items.currencypair

import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 売気配
 * Ask
 */
data class Ask(
    override val value: BigDecimalEither
) : Price(value)
