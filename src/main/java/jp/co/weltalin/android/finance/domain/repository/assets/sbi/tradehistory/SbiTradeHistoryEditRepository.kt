package jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContents

/**
 * SBI編集画面の取得リポジトリ
 */
interface SbiTradeHistoryEditRepository {
    /**
     * Wraps the edit screen contents in a single non-null field.
     */
    data class Response(
        val tradeHistoryItemEditContents: TradeHistoryItemEditContents
    )
}
