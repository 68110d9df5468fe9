/*
 * Wraps one StringEmptyEither in its own type, kept apart from other profile text fields.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class CompanySeg(
    /**
     * 企業区分
     */
    val value: StringEmptyEither
)
