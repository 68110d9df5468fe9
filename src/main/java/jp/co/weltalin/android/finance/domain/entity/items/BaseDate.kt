/*
 * Holds a DateEither as a typed base date; equality compares the wrapped value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class BaseDate(val value: DateEither)
