/*
 * Wraps one StringEmptyEither in a distinct type; as a data class it compares equal by its value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class EnglishCompanyName(
    /**
     * 英文社名
     */
    val value: StringEmptyEither
)
