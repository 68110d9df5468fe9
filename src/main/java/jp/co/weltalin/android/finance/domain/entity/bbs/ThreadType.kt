/*
 * Separates stock-item threads from chat threads, each chat tagged as STOCK or FX.
 */
package jp.co.weltalin.android.finance.domain.entity.bbs

sealed class ThreadType {
    object StockItem : ThreadType()
    data class Chat(val chatType: ChatType) : ThreadType() {
        enum class ChatType {
            STOCK,
            FX
        }
    }
}
