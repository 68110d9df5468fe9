/*
 * Loads the incorporated items of a fund from FundIncorporatedRepository through the shared
 * UseCaseHelper flow. getFundIncorporatedItems hands the request, the subscriber and a new
 * ProcessImpl to the helper's execute. The helper then calls ProcessImpl.process, which reads the
 * fund code from the request, asks the repository, and wraps the repository's value in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.fund.FundIncorporatedRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFundIncorporatedItemsImpl(
    private val repository: FundIncorporatedRepository,
    executionThreads: ExecutionThreads
) : GetFundIncorporatedItems,
    UseCaseHelper<
            GetFundIncorporatedItems.Request,
            GetFundIncorporatedItems.Response,
            GetFundIncorporatedItemsImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in GetFundIncorporatedItems.Response>>(executionThreads) {

    /**
     * The expression body returns whatever the helper's three-argument execute returns, so this
     * method's type is inferred from that overload.
     */
    override fun getFundIncorporatedItems(
        request: GetFundIncorporatedItems.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFundIncorporatedItems.Response>
    ) =
        run {
            execute(
                request, delegateSubscriber, ProcessImpl()
            )
        }

    /**
     * Declared inner so that process can reach the outer repository; it holds no state of its own,
     * so a new one is built for every call.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetFundIncorporatedItems.Response> {
            // The cast relies on the helper handing back the same Request given to execute; any
            // other RequestValue would throw ClassCastException here.
            val castedValue = value as GetFundIncorporatedItems.Request
            return repository.fetchFundIncorporatedItems(
                castedValue.code
            )
                .k {
                    GetFundIncorporatedItems.Response(it)
                }
        }
    }
}
