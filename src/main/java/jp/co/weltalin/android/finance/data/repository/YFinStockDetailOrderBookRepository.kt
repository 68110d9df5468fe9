/*
 * Declares two order book state checks and two Int values, depth and limit.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinStockDetailOrderBookRepository {
    fun isOrderBookEnabled(): Boolean
    fun isOrderBookLoaded(): Boolean
    fun getOrderBookDepth(): Int
    fun getOrderBookLimit(): Int
}
