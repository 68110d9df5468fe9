package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 時価総額
 * Total Price
 */
data class TotalPrice(
    override val value: BigDecimalEither
) : Price(
    value
)
