/*
 * Declares the contract for loading a native ad: a Request keyed by a GamAdUnitId goes in, and an
 * i_2 of a Response holding the ad object of type a comes back.
 */
package jp.co.weltalin.android.finance.domain.usecase.ad

import i.d.b.d.a.v.a
import jp.co.weltalin.android.finance.domain.entity.ad.GamAdUnitId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import l.b.a.b.i_2

interface GetGamNativeAdData: IUseCase {
    fun execute(
            request: Request,
            delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(val gamAdUnitId: GamAdUnitId): IUseCase.RequestValue
    data class Response(val nativeAd: a): IUseCase.ResponseValue
}
