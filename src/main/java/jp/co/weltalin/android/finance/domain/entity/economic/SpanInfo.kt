/*
 * Wraps an indicator's span text as a StringEither for display or parsing.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class SpanInfo(val value: StringEither)
