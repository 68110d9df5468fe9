/*
 * Wraps a StringEither as a LegacyCode; equality delegates to the wrapped value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class LegacyCode(
    val value: StringEither
)
