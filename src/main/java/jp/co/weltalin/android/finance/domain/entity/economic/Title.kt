/*
 * Wraps an indicator's title as a StringEither, not a plain String.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class Title(val value: StringEither)
