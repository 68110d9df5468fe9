/*
 * Fetches a native ad for one ad unit id from NativeAdRepository and wraps it in
 * GetGamNativeAdData.Response. execute hands the request, the subscriber and a new ProcessImpl to
 * the inherited executeWithDefaults. ProcessImpl.process turns the request into the repository
 * call, and the lambda given to k puts the repository value into a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

class GetGamNativeAdDataImpl(
        executionThreads: ExecutionThreads,
        private val repository: NativeAdRepository
) : UseCaseHelper<GetGamNativeAdData.Request,
        GetGamNativeAdData.Response,
        GetGamNativeAdDataImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetGamNativeAdData.Response>>(executionThreads), GetGamNativeAdData {

    override fun execute(
            request: GetGamNativeAdData.Request,
            delegateSubscriber: IUseCase.DelegateSubscriber<in GetGamNativeAdData.Response>
    ): i_2<GetGamNativeAdData.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    /**
     * Declared inner so process can reach the enclosing instance's repository, which means a
     * ProcessImpl can only be created from a GetGamNativeAdDataImpl.
     */
    inner class ProcessImpl: UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The cast assumes executeWithDefaults hands back the Request given to execute. Any other
            // RequestValue throws ClassCastException.
            return (value as GetGamNativeAdData.Request).let { request ->
                repository.getGamNativeAd(request.gamAdUnitId).k { GetGamNativeAdData.Response(it) }
            }
        }
    }
}
