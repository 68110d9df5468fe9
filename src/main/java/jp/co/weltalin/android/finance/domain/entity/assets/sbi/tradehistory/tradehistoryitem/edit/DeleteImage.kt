package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

/**
 * 削除する添付画像
 */
data class DeleteImage(
    /** ファイル名 */
    val fileName: String
)
