/*
 * Wraps an indicator's result value as a StringEither, not a number.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class ResultValue(val value: StringEither)
