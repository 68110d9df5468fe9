/*
 * Holds one company comment entry: subtitle, summary, caption and an image value, each a
 * StringEmptyEither.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveCompanyCommentItem(
    val subtitle: StringEmptyEither,
    val summary: StringEmptyEither,
    val image: StringEmptyEither,
    val caption: StringEmptyEither
)
