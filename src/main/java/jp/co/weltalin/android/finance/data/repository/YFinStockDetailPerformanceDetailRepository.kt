/*
 * Declares a label text and a value text, each derived from one AccountSettlement, for performance
 * detail code.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.data.state.AccountSettlement

interface YFinStockDetailPerformanceDetailRepository {
    fun getPerformanceLabel(settlement: AccountSettlement): String
    fun getPerformanceValue(settlement: AccountSettlement): String
}
