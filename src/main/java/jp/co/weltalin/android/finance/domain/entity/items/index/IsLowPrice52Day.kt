package jp.co.weltalin.android.finance.domain.entity.items.index

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 * 52週安値フラグ
 * Is Low Price 52 Day
 */
data class IsLowPrice52Day(
    val value: BooleanEither
)
