/*
 * Implements GetYjNativeAdDataWithBucketId through UseCaseHelper. loadNativeAdDataWithBucketId
 * passes the request, the subscriber and a fresh ProcessImpl to executeWithDefaults.
 * ProcessImpl.process calls NativeAdRepository.loadAd with both the unit id and the bucket id,
 * then maps the single result into a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetYjNativeAdDataWithBucketIdImpl(
    executionThreads: ExecutionThreads,
    private val repository: NativeAdRepository
) : UseCaseHelper<
    GetYjNativeAdDataWithBucketId.Request,
    GetYjNativeAdDataWithBucketId.Response,
    GetYjNativeAdDataWithBucketIdImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetYjNativeAdDataWithBucketId.Response>>(executionThreads), GetYjNativeAdDataWithBucketId {

    override fun loadNativeAdDataWithBucketId(
        request: GetYjNativeAdDataWithBucketId.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetYjNativeAdDataWithBucketId.Response>
    ): i_2<GetYjNativeAdDataWithBucketId.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * Declared inner so that process can reach the enclosing class's repository; each load call
     * creates a new instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            value: IUseCase.RequestValue
        ): i_2<GetYjNativeAdDataWithBucketId.Response> {
            // The parameter is typed as RequestValue, so it is cast to this Request, and another
            // RequestValue type throws ClassCastException.
            val request = value as GetYjNativeAdDataWithBucketId.Request
            return repository.loadAd(request.id, request.bucketId)
                .k { GetYjNativeAdDataWithBucketId.Response(it) }
        }
    }
}
