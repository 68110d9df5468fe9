/*
 * Holds one of two cases: a list of full comment updates, or a list of bare trade numbers with no
 * comment content.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber

/**
 * コメント更新クエリORコメント削除
 */
sealed class CommentQueryEither {
    /**
     * Each query carries a trade number, its new comment, images to attach and image file names to
     * delete.
     */
    data class Comment(val value: List<CommentQuery>): CommentQueryEither()
    /**
     * Only trade numbers are kept here.
     */
    data class Empty(val value: List<TradeNumber>): CommentQueryEither()
}
