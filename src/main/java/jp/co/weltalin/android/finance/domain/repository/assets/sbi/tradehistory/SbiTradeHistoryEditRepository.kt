/*
 * Declares a single call that turns a TradeHistoryEditQuery into the edit contents of one trade
 * history item, wrapped in a Response.
 */
package jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryEditQuery
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContents

/**
 * SBI編集画面の取得リポジトリ
 */
interface SbiTradeHistoryEditRepository {
    fun editContents(query: TradeHistoryEditQuery): i_2<Response>

    /**
     * Wraps only the edit contents. Neither field can be null.
     */
    data class Response(
        val tradeHistoryItemEditContents: TradeHistoryItemEditContents
    )
}
