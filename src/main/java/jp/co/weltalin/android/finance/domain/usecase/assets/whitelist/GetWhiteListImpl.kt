/*
 * Implements the whitelist use case. execute passes the request, the subscriber and a new
 * ProcessImpl to UseCaseHelper.executeWithDefaults. ProcessImpl fetches the whitelist from
 * WhiteListRepository using UpdatePolicy.CACHE. That result goes through m with a
 * GetWhiteListErrorRecovery holding this use case, and then through k with a lambda that wraps
 * each WhiteList in GetWhiteList.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.whitelist

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2
import app.assets.whitelist.summary.GetWhiteListErrorRecovery

class GetWhiteListImpl(
    @JvmField val whiteListRepository: WhiteListRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
        IUseCase.NoRequestValue,
        GetWhiteList.Response,
        GetWhiteListImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetWhiteList.Response>>(
    executionThreads = executionThreads
), GetWhiteList {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetWhiteList.Response> {
            // The cast only checks the type; the request holds no data and is otherwise unused.
            return (value as IUseCase.NoRequestValue).let {
                // The policy is fixed to CACHE here, so callers of this use case cannot pick
                // another UpdatePolicy.
                whiteListRepository
                    .fetchWhiteList(UpdatePolicy.CACHE)
                    .m(GetWhiteListErrorRecovery(this@GetWhiteListImpl))
                    .k { whiteList ->
                        GetWhiteList.Response(whiteList)
                    }
            }
        }
    }

    override fun execute(
        request: IUseCase.NoRequestValue,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetWhiteList.Response>
    ): i_2<GetWhiteList.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
