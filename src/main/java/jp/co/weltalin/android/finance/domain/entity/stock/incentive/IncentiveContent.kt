/*
 * Holds one incentive content block, with its text fields and image plus an ordered list of
 * IncentiveContentItem rows.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveContent(
    val title: StringEmptyEither,
    val detail: StringEmptyEither,
    val remarks: StringEmptyEither,
    val image: StringEmptyEither,
    val items: List<IncentiveContentItem>
)
