/*
 * Single-field wrapper that gives a StringEither category name its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class MorningStarCategoryName(val value: StringEither)
