/*
 * Wraps an indicator's ratio text as a StringEither, not a number.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class RatioInfo(val value: StringEither)
