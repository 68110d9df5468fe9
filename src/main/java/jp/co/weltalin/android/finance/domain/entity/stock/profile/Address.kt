/*
 * Wraps one StringEmptyEither in its own type, so the compiler keeps it apart from other profile
 * text fields.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class Address(
    /**
     * 会社住所
     */
    val value: StringEmptyEither,
)
