package jp.co.weltalin.android.finance.domain.entity.items.index

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 * 52週高値フラグ
 * Is High Price 52 Day
 */
data class IsHighPrice52Day(
    val value: BooleanEither
)
