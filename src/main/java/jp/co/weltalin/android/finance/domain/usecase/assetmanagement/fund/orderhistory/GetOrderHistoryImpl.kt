/*
 * Loads one page of fund order history from OrderHistoryRepository and reshapes it into
 * GetOrderHistory.Response. ProcessImpl casts the incoming value to GetOrderHistory.Request and
 * asks the repository for that page. The lambda passed to k keeps the funds and derives hasNext
 * from the page counters.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.orderhistory.OrderHistoryRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

class GetOrderHistoryImpl(
    private val orderHistoryRepository: OrderHistoryRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetOrderHistory.Request,
    GetOrderHistory.Response,
    GetOrderHistoryImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetOrderHistory.Response>>(executionThreads), GetOrderHistory {

    /**
     * Inner so process can use the enclosing orderHistoryRepository; a RequestValue of any other
     * type makes the cast throw ClassCastException.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            value: IUseCase.RequestValue
        ): i_2<*> =
            (value as GetOrderHistory.Request).let { request ->
                orderHistoryRepository.getOrderHistory(request.page).k {
                    // hasNext is true only while currentPage is below totalPage. Page 2 of 3 gives
                    // true, page 3 of 3 gives false, and totalPage 0 with currentPage 1 also gives
                    // false.
                    GetOrderHistory.Response(
                        orderHistoryFunds = it.orderHistoryFunds, hasNext = it.currentPage < it.totalPage
                    )
                }
            }
    }
}
