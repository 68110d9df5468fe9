/*
 * Holds one page of board search results with a next-page flag and an overall total; each result
 * wraps its fields in single-value types and derives its board kind from information once, when it
 * is constructed.
 */
package jp.co.weltalin.android.finance.domain.entity.bbs.search

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 掲示板検索の結果を扱うクラス
 *
 */

data class SearchedBbs(
    val results: List<Result>,
    val hasNext: Boolean,
    val totalSize: Long
) {
    /**
     * bbsType is declared in the body, so equals, hashCode and toString ignore it, and copy
     * recomputes it from the new information.
     */
    data class Result(
        val oldCategoryId: OldCategoryId,
        val threadId: ThreadId,
        val threadTitle: ThreadTitle,
        val totalPost: TotalPost,
        val updateDate: UpdateDate,
        val information: Information
    ) {
        data class OldCategoryId(val value: String)
        data class ThreadId(val value: String)
        data class ThreadTitle(val value: StringEither)
        data class TotalPost(val value: IntEither)
        data class UpdateDate(val value: DateEither)
        data class Information(val value: StringEither)
        enum class BbsType { Thread, Stock }
        // informationが空でなければ銘柄の掲示板、それ以外はスレッド
        val bbsType: BbsType = when (val informationValue = information.value) {
            is StringEither.Success -> {
                // A Success holding an empty string still falls through to Thread.
                if (informationValue.value.isNotEmpty()) {
                    BbsType.Stock
                } else {
                    BbsType.Thread
                }
            }
            else -> BbsType.Thread
        }
    }
}
