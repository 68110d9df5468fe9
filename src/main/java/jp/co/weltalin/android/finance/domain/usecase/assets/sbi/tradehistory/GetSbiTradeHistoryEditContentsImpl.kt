/*
 * Loads the edit contents for one trade history item. ProcessImpl asks the edit repository for
 * contents that match the query and maps the result into a Response. No error handler is attached,
 * so repository failures travel down the stream as errors unchanged.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2
import app.assets.sbi.tradehistory.mapping.TradeHistoryEditResponseMapper
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

class GetSbiTradeHistoryEditContentsImpl(
    private val sbiTradeHistoryEditRepository: SbiTradeHistoryEditRepository,
    executionThreads: ExecutionThreads
) : GetSbiTradeHistoryEditContents,
    UseCaseHelper<GetSbiTradeHistoryEditContents.Request, GetSbiTradeHistoryEditContents.Response, GetSbiTradeHistoryEditContentsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetSbiTradeHistoryEditContents.Response>>(
        executionThreads
    ) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): Observable<*> {
            // Throws ClassCastException for any request type other than
            // GetSbiTradeHistoryEditContents.Request.
            val cast = requestValue as GetSbiTradeHistoryEditContents.Request

            return sbiTradeHistoryEditRepository
                .editContents(cast.query)
                .map(TradeHistoryEditResponseMapper.INSTANCE)
        }
    }

    /**
     * Hands off to the three-argument execute and builds a new ProcessImpl on each call.
     */
    override fun execute(
        request: GetSbiTradeHistoryEditContents.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetSbiTradeHistoryEditContents.Response>
    ): i_2<GetSbiTradeHistoryEditContents.Response> = execute(request, delegateSubscriber, ProcessImpl())
}
