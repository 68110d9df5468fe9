/*
 * Bundles a company comment's header text fields with its ordered list of
 * IncentiveCompanyCommentItem entries in one immutable value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class IncentiveCompanyComment(
    val position: StringEmptyEither,
    val name: StringEmptyEither,
    val title: StringEmptyEither,
    val image: StringEmptyEither,
    val items: List<IncentiveCompanyCommentItem>
)
