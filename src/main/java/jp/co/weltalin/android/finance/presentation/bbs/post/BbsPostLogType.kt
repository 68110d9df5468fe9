/*
 * Sealed log-type hierarchy: Stock wraps a StockType whose constants carry integer keys 0 to 2,
 * while Chat wraps a STOCK or FX ChatType.
 */
package jp.co.weltalin.android.finance.presentation.bbs.post

sealed class BbsPostLogType {
    data class Stock(val stockType: StockType) : BbsPostLogType() {
        enum class StockType(val key: Int) {
            STOCK(0),
            US_STOCK(1),
            FUND(2)
        }

        /**
         * Empty companion object, which gives Stock a target for companion extension functions.
         */
        companion object
    }

    data class Chat(val chatType: ChatType) : BbsPostLogType() {
        enum class ChatType { STOCK, FX }
    }
}
