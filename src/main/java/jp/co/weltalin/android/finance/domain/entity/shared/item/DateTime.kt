/*
 * Wraps a DateEither in its own type for a date-time value.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class DateTime(val value: DateEither)
