/*
 * Says whether a memo edit carries new text (Update) or leaves the memo as it is (NotUpdate).
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

sealed class UpdateComment {
  /**
   * 更新あり
   *
   * @property value メモ
   *
   */
  data class Update(
    val value: String
  ) : UpdateComment()
  object NotUpdate : UpdateComment()
}
