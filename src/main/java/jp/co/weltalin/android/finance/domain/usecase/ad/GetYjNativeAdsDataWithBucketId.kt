/*
 * Use case contract for loading a list of YJNativeAdData chosen by both a YdnAdUnitId and a
 * BucketId. The list is returned inside a Response, and a DelegateSubscriber of Response is passed
 * alongside the request.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId
import k.b.a.b.i_2

interface GetYjNativeAdsDataWithBucketId : IUseCase {

    data class Request(val id: YdnAdUnitId, val bucketId: BucketId) : IUseCase.RequestValue
    data class Response(val data: List<YJNativeAdData>) : IUseCase.ResponseValue

    fun loadNativeAdsDataWithBucketId(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
