/*
 * Wraps a BooleanEither so this yearly flag has its own distinct type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BooleanEither

data class IsYearHighPrice(val value: BooleanEither)
