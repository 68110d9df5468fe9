/*
 * Declares a single call for price history code, a login check.
 */
package jp.co.weltalin.android.finance.data.repository

interface StockDetailPriceHistoryRepository {

    fun isLoggedIn(): Boolean
}
