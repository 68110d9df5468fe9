/*
 * Implements GetFundOperationPolicy on top of UseCaseHelper. execute forwards the request, the
 * subscriber and a new ProcessImpl to the helper, which passes the request to ProcessImpl.process.
 * process looks up the policy in FundOperationPolicyRepository by fund code and wraps the result
 * in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.fund.FundOperationPolicyRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFundOperationPolicyImpl(
    private val repository: FundOperationPolicyRepository,
    executionThreads: ExecutionThreads
) : GetFundOperationPolicy,
    UseCaseHelper<
            GetFundOperationPolicy.Request,
            GetFundOperationPolicy.Response,
            GetFundOperationPolicyImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in GetFundOperationPolicy.Response>>(executionThreads) {

    /**
     * Inside run, the three-argument call resolves to UseCaseHelper's execute rather than back to
     * this two-argument override. The difference in argument count is the only thing that prevents
     * recursion, so it must be kept if either signature changes.
     */
    override fun execute(
        request: GetFundOperationPolicy.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFundOperationPolicy.Response>
    ) =
        run {
            execute(
                request, delegateSubscriber, ProcessImpl()
            )
        }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetFundOperationPolicy.Response> {
            // Throws ClassCastException if the helper passes any RequestValue other than
            // GetFundOperationPolicy.Request.
            val castedValue = value as GetFundOperationPolicy.Request
            return repository.fetchFundOperationPolicy(castedValue.fundCode)
                .k {
                    GetFundOperationPolicy.Response(it)
                }
        }
    }
}
