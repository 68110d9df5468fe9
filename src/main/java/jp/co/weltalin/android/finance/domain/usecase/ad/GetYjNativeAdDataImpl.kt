/*
 * Implements GetYjNativeAdData on top of UseCaseHelper. loadNativeAdData hands the request, the
 * subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl.process asks
 * NativeAdRepository.loadAdByUnit for the ad of the request's unit id and wraps it in a Response.
 * ExecutionThreads is only forwarded to the helper's constructor.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetYjNativeAdDataImpl(
    executionThreads: ExecutionThreads,
    private val repository: NativeAdRepository
) : UseCaseHelper<
    GetYjNativeAdData.Request,
    GetYjNativeAdData.Response,
    GetYjNativeAdDataImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetYjNativeAdData.Response>>(executionThreads), GetYjNativeAdData {

    override fun loadNativeAdData(
        request: GetYjNativeAdData.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetYjNativeAdData.Response>
    ): i_2<GetYjNativeAdData.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetYjNativeAdData.Response> {
            // process receives a plain RequestValue, so it is cast back to this Request, and any
            // other RequestValue type makes the cast throw ClassCastException; as an inner class,
            // ProcessImpl reads the enclosing repository.
            val request = value as GetYjNativeAdData.Request
            return repository.loadAdByUnit(request.id)
                .k { GetYjNativeAdData.Response(it) }
        }
    }
}
