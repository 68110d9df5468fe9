/*
 * Holds a DateEither as a date-time; equality compares the wrapped value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class DateTime(val value: DateEither)
