/*
 * Implements GetYjNativeAdsData via UseCaseHelper. loadNativeAdsData passes the request, the
 * subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl.process asks
 * NativeAdRepository.loadAdsByUnit for the unit's ads and wraps the whole list in one Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetYjNativeAdsDataImpl(
    executionThreads: ExecutionThreads,
    private val repository: NativeAdRepository
) : UseCaseHelper<
    GetYjNativeAdsData.Request,
    GetYjNativeAdsData.Response,
    GetYjNativeAdsDataImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetYjNativeAdsData.Response>>(executionThreads), GetYjNativeAdsData {

    override fun loadNativeAdsData(
        request: GetYjNativeAdsData.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetYjNativeAdsData.Response>
    ): i_2<GetYjNativeAdsData.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetYjNativeAdsData.Response> {
            // Because process takes the general RequestValue, the value is cast to this Request,
            // and any other RequestValue subtype makes the cast throw ClassCastException.
            val request = value as GetYjNativeAdsData.Request
            // The lambda given to k builds one Response around the list it receives, without
            // filtering it.
            return repository.loadAdsByUnit(request.id)
                .k { GetYjNativeAdsData.Response(it) }
        }
    }
}
