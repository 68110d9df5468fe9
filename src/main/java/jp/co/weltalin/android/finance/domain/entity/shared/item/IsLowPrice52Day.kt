/*
 * Wraps a BooleanEither flag in its own type, apart from the similar flags.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BooleanEither

data class IsLowPrice52Day(val value: BooleanEither)
