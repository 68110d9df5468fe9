/*
 * Wraps a StringEither as a WelnoVanName; equality delegates to the wrapped value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class WelnoVanName(
    val value: StringEither
)
