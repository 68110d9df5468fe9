package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateComment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateImage

/**
 * コメント更新クエリ
 */
data class CommentQuery(
    /** 約定通し番号 */
    val tradeNumber: TradeNumber,
    /** コメント */
    val comment: UpdateComment,
    /** 添付画像 */
    val images: List<UpdateImage>,
    /** 削除する添付画像リスト */
    val deleteImages: List<DeleteImage>
)
