/*
 * Declares only a login check for holder code on the stock detail.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinStockDetailHolderRepository {

    fun isLoggedIn(): Boolean
}
