/*
 * Fetches one page of trade histories from TradeHistoryRepository and reshapes the result into a
 * GetTradeHistories.Response. fetchTradeHistories passes the request, the subscriber and a new
 * ProcessImpl to execute from UseCaseHelper, which was built with executionThreads.
 * ProcessImpl.process then issues the repository call.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.tradehistory.TradeHistoryRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

/**
 * 取引履歴一覧を取得するユースケース実装
 */
class GetTradeHistoriesImpl(
    private val tradeHistoryRepository: TradeHistoryRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetTradeHistories.Request, GetTradeHistories.Response, GetTradeHistoriesImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetTradeHistories.Response>>(executionThreads), GetTradeHistories {
    fun fetchTradeHistories(
        request: GetTradeHistories.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetTradeHistories.Response>
    ): i_2<GetTradeHistories.Response> = execute(request, delegateSubscriber, ProcessImpl())

    /**
     * This is an inner class so that process can reach tradeHistoryRepository on the enclosing
     * instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            val request = value as GetTradeHistories.Request
            return tradeHistoryRepository.getTradeHistories(
                request.fromDate,
                request.toDate,
                request.page,
                request.requestOrderType
            ).k {
                // hasNext is true only while currentPage is below totalPage. For example, page 2
                // of 3 gives true, and page 3 of 3 gives false.
                GetTradeHistories.Response(it.tradeHistories, it.currentPage < it.totalPage)
            }
        }
    }
}
