/*
 * Implements GetYjNativeAdsDataWithBucketId through UseCaseHelper. loadNativeAdsDataWithBucketId
 * hands the request, the subscriber and a fresh ProcessImpl to executeWithDefaults.
 * ProcessImpl.process calls NativeAdRepository.loadAds with the unit id and the bucket id, and
 * wraps the returned list in a Response. ExecutionThreads is only forwarded to the helper.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetYjNativeAdsDataWithBucketIdImpl(
    executionThreads: ExecutionThreads,
    private val repository: NativeAdRepository
) : UseCaseHelper<
    GetYjNativeAdsDataWithBucketId.Request,
    GetYjNativeAdsDataWithBucketId.Response,
    GetYjNativeAdsDataWithBucketIdImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetYjNativeAdsDataWithBucketId.Response>>(
    executionThreads), GetYjNativeAdsDataWithBucketId {

    override fun loadNativeAdsDataWithBucketId(
        request: GetYjNativeAdsDataWithBucketId.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetYjNativeAdsDataWithBucketId.Response>
    ): i_2<GetYjNativeAdsDataWithBucketId.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * Declared as an inner class so that process reads the outer repository; each load call builds
     * a new instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            value: IUseCase.RequestValue
        ): i_2<GetYjNativeAdsDataWithBucketId.Response> {
            // The cast restores the concrete Request from RequestValue, and any other subtype
            // throws ClassCastException.
            val request = value as GetYjNativeAdsDataWithBucketId.Request
            return repository.loadAds(request.id, request.bucketId)
                .k { GetYjNativeAdsDataWithBucketId.Response(it) }
        }
    }
}
