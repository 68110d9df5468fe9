/*
 * Wraps a BooleanEither in a distinct type for this yearly flag.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BooleanEither

data class IsYearLowPrice(val value: BooleanEither)
