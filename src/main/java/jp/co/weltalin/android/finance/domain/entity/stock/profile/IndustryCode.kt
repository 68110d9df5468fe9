/*
 * Wraps one StringEmptyEither in a distinct type, kept apart from other profile text fields.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IndustryCode(
    /**
     * 業種
     */
    val value: StringEmptyEither
)
