/*
 * Implements GetFundOverview on UseCaseHelper. execute passes the request, the subscriber and a
 * new ProcessImpl to the helper. ProcessImpl.process then fetches the overview from
 * FundOverviewRepository by code and wraps it in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.fund.FundOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFundOverviewImpl(
    private val repository: FundOverviewRepository,
    executionThreads: ExecutionThreads
) : GetFundOverview,
    UseCaseHelper<
            GetFundOverview.Request,
            GetFundOverview.Response,
            GetFundOverviewImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in GetFundOverview.Response>>(executionThreads) {

    /**
     * The nested three-argument execute is the helper's overload, not this override. The return
     * type is inferred from that overload through run.
     */
    override fun execute(
        request: GetFundOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFundOverview.Response>
    ) =
        run {
            execute(
                request, delegateSubscriber, ProcessImpl()
            )
        }

    /**
     * Kept inner so that process can use the outer class's repository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetFundOverview.Response> {
            // The cast fails with ClassCastException unless the helper hands back a
            // GetFundOverview.Request.
            val castedValue = value as GetFundOverview.Request
            return repository.fetchFundOverview(
                castedValue.code
            )
                .k {
                    GetFundOverview.Response(it)
                }
        }
    }
}
