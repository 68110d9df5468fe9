/*
 * Data class wrapping one StringEither; equality compares only that value.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

data class WelnoVanName(val value: StringEither)
