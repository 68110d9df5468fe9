/*
 * Marks an edit as for one trade, named by its TradeNumber, or as a bulk edit; TradeNumber is
 * Serializable too, so every case can be serialized.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import java.io.Serializable

// 個別編集か一括編集かを表す
sealed class EditTradeHistoryType : Serializable {
  data class Individual (
    val tradeNumber: TradeNumber
  ) : EditTradeHistoryType()

  object Bulk : EditTradeHistoryType()
}
