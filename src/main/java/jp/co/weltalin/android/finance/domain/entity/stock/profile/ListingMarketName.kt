/*
 * Wraps one StringEmptyEither in a distinct type; two instances are equal when their wrapped
 * values are equal.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class ListingMarketName(
    /**
     * 上場市場名
     */
    val value: StringEmptyEither
)
