/*
 * Single-field wrapper that gives a StringEither detail category name its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class MorningstarCategoryDetailName(val value: StringEither)
