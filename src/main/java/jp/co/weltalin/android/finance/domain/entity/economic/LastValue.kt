/*
 * Wraps an indicator's previous value as a StringEither, not a number.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class LastValue(val value: StringEither)
