/*
 * A Name variant holding one StringEither value; instances compare by that value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class ShortName(
    val value: StringEither
) : Name()
