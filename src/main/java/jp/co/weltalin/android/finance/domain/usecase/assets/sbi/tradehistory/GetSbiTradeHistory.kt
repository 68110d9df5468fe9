/*
 * Declares the trade history result types: a Request that wraps a TradeHistoryQuery, and a
 * Response built from two independent outcomes plus a price color.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturnMargin
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistoryQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistorySummary
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeHistoryItem
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSbiTradeHistory : IUseCase {

    data class Request(
        val query: TradeHistoryQuery
    ) : IUseCase.RequestValue

    /**
     * The history part and the target part each carry their own Success or Failure, so one can
     * fail while the other holds data; priceColor is always present.
     */
    data class Response(
        val tradeHistoryResponse: TradeHistoryResponse,
        val targetResponse: TargetResponse,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue

    /**
     * Sealed, so a when over Success and Failure needs no else branch.
     */
    sealed class TradeHistoryResponse {
        data class Success(
            val tradeHistorySummary: TradeHistorySummary,
            val tradeHistoryItems: List<TradeHistoryItem>
        ) : TradeHistoryResponse()

        data class Failure(
            val e: Throwable
        ) : TradeHistoryResponse()
    }

    /**
     * Failure keeps the Throwable, so callers can tell why the target data is absent while the
     * history part may still succeed.
     */
    sealed class TargetResponse {
        data class Success(
            val targetReturn: TargetReturn,
            val targetReturnMargin: TargetReturnMargin
        ) : TargetResponse()

        data class Failure(
            val e: Throwable
        ) : TargetResponse()
    }
}
