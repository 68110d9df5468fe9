/*
 * Tells comment-detail log cases apart: a stock case carrying an integer-keyed stock, US-stock or
 * fund type, or a chat case for stock or FX.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

sealed class BbsCommentDetailLogType {

  data class Stock(val stockType: StockType) : BbsCommentDetailLogType() {

    enum class StockType(val key: Int) {
      STOCK(0),
      US_STOCK(1),
      FUND(2)
    }

    companion object
  }

  data class Chat(val chatType: ChatType) : BbsCommentDetailLogType() {

    enum class ChatType {
      STOCK,
      FX
    }
  }
}
