/*
 * Wraps a BooleanEither so this flag stays apart from its sibling flags.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BooleanEither

data class IsHighPrice52Day(val value: BooleanEither)
