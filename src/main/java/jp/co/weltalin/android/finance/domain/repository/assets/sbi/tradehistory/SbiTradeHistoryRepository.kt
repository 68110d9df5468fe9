/*
 * Holds only nested types and declares no methods. It defines a query pairing a target year and
 * month with a target return, and two sealed results, each split into Success and Failure.
 */
package jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturnMargin
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistorySummary
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeHistoryItem

interface SbiTradeHistoryRepository {

    /**
     * Both fields are non-null, so a query always names a period and a target return.
     */
    data class TargetReturnQuery(
        val targetYearAndMonth: TargetYearAndMonth,
        val targetReturn: TargetReturn
    )

    /**
     * Because the class is sealed, a when over it covers just two cases: Success with a summary
     * and an item list, or Failure with the Throwable.
     */
    sealed class TradeHistoryResponse {
        data class Success(
            val tradeHistorySummary: TradeHistorySummary,
            val tradeHistoryItems: List<TradeHistoryItem>
        ) : TradeHistoryResponse()

        data class Failure(val e: Throwable) : TradeHistoryResponse()
    }

    /**
     * Has the same shape as TradeHistoryResponse. Success carries the target return and its
     * margin, and Failure carries the Throwable.
     */
    sealed class TargetResponse {
        data class Success(
            val targetReturn: TargetReturn,
            val targetReturnMargin: TargetReturnMargin
        ) : TargetResponse()

        data class Failure(val e: Throwable) : TargetResponse()
    }
}
