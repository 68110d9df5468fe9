/*
 * Use case contract for loading a list of YJNativeAdData for one YdnAdUnitId. The Response wraps
 * the list, and a DelegateSubscriber of Response is passed alongside the request.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetYjNativeAdsData : IUseCase {

    data class Request(val id: YdnAdUnitId) : IUseCase.RequestValue
    data class Response(val data: List<YJNativeAdData>) : IUseCase.ResponseValue

    fun loadNativeAdsData(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
