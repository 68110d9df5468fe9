package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * PER
 * Per
 */
data class Per(
    val value: BigDecimalEither
)
