/*
 * Gets VIP status by passing the NoRequestValue object and a fresh ProcessImpl to
 * UseCaseHelper.execute. ProcessImpl is an inner class so it can reach the repository. It gives
 * the result of fetchVipStatus to k, with a lambda that builds GetVipStatus.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.vip

import jp.co.weltalin.android.finance.domain.repository.vip.VipRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetVipStatusImpl(
    private val repository: VipRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetVipStatus.Response, GetVipStatusImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetVipStatus.Response>>(executionThreads), GetVipStatus {

    override fun getVipStatus(delegateSubscriber: IUseCase.DelegateSubscriber<in GetVipStatus.Response>): i_2<GetVipStatus.Response> {
        return execute(IUseCase.NoRequestValue, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Returning i_2 compiles as an override of Observable<*>? only because i_2 is a subtype of
         * Observable.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetVipStatus.Response> {
            // The value of this cast is unused; it only throws ClassCastException for anything
            // other than NoRequestValue.
            requestValue as IUseCase.NoRequestValue
            return repository.fetchVipStatus().k { GetVipStatus.Response(it) }
        }
    }
}
