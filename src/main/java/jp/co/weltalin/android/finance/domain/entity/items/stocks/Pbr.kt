package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * PBR
 * Pbr
 */
data class Pbr(
    val value: BigDecimalEither
)
