package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.EditTradeHistoryType
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth

/**
 * 約定履歴編集Query
 */
data class TradeHistoryEditQuery(
    val targetYearAndMonth: TargetYearAndMonth,
    /** 編集した約定履歴アイテムリスト */
    val editTradeHistoryType: EditTradeHistoryType
)
