/*
 * Holds one row of an incentive content list: a numberString, a detail and an image.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveContentItem(
    val numberString: StringEmptyEither,
    val detail: StringEmptyEither,
    val image: StringEmptyEither
)
