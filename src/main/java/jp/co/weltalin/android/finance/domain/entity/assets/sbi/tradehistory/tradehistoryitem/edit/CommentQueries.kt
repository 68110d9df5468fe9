package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth

/**
 * コメントクエリリスト
 */
data class CommentQueries(
    val targetYearAndMonth: TargetYearAndMonth,
    val queries: CommentQueryEither
)
