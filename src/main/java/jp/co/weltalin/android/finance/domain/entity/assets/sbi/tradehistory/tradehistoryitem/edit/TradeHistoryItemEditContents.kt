package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

/**
 * 編集する約定履歴アイテムリストEntity
 */
data class TradeHistoryItemEditContents(
    /** 編集する約定履歴アイテムリスト */
    val list: List<TradeHistoryItemEditContent>
)
