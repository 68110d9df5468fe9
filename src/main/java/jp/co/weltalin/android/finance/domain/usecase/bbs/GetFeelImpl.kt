/*
 * Fetches a stock's Feel by handing each request to UseCaseHelper.executeWithDefaults with a fresh
 * ProcessImpl. That process reads the stock code, calls FeelRepository and wraps the result in
 * GetFeel.Response, while the ExecutionThreads given to the helper stay with it.
 */
package jp.co.weltalin.android.finance.domain.usecase.bbs

import jp.co.weltalin.android.finance.domain.repository.bbs.FeelRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetFeelImpl(private val bbsFeelRepository: FeelRepository,
                  executionThreads: ExecutionThreads,
) : UseCaseHelper<GetFeel.Request, GetFeel.Response, GetFeelImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetFeel.Response>>(executionThreads), GetFeel{

    override fun fetchFeel(request: GetFeel.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetFeel.Response>): i_2<GetFeel.Response> {
        // Each call builds its own ProcessImpl, which as an inner class uses this instance's
        // bbsFeelRepository.
        return super.executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The cast throws ClassCastException if any other RequestValue type arrives.
            val request: GetFeel.Request = value as GetFeel.Request
            return bbsFeelRepository.fetchFeel(request.stockCode).k { GetFeel.Response(it) }
        }
    }
}
