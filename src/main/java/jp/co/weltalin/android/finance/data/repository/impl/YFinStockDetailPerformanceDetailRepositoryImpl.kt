/*
 * Maps each AccountSettlement row to display text from string resources, with one method for
 * labels and one for values.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailPerformanceDetailRepository
import jp.co.weltalin.android.finance.data.state.AccountSettlement

class YFinStockDetailPerformanceDetailRepositoryImpl(
    private val context: Context
    ) : YFinStockDetailPerformanceDetailRepository {

    /**
     * The when has no else branch, so it compiles only while its four cases cover every
     * AccountSettlement value. Adding a value means adding a branch here and in
     * getPerformanceValue.
     */
    override fun getPerformanceLabel(tableType: AccountSettlement): String {
        return when (tableType) {
            AccountSettlement.SALES -> context.getString(R.string.sales)
            AccountSettlement.OPERATING_PROFIT -> context.getString(R.string.operating_profit)
            AccountSettlement.CURRENT_PROFIT -> context.getString(R.string.current_profit)
            AccountSettlement.NET_PROFIT -> context.getString(R.string.net_profit)
        }
    }

    /**
     * Matches getPerformanceLabel except for CURRENT_PROFIT, which resolves to profit_before_tax
     * instead of current_profit.
     */
    override fun getPerformanceValue(tableType: AccountSettlement): String {
        return when (tableType) {
            AccountSettlement.SALES -> context.getString(R.string.sales)
            AccountSettlement.OPERATING_PROFIT -> context.getString(R.string.operating_profit)
            AccountSettlement.CURRENT_PROFIT -> context.getString(R.string.profit_before_tax)
            AccountSettlement.NET_PROFIT -> context.getString(R.string.net_profit)
        }
    }
}
