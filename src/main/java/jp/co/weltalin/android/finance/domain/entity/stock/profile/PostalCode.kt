/*
 * Wraps one StringEmptyEither in its own type, so it cannot be passed where Address is expected.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class PostalCode(
    /**
     * 会社住所郵便番号
     */
    val value: StringEmptyEither
)
