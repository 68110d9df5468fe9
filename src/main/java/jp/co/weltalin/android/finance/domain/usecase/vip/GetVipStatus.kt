/*
 * Declares a use case that needs no request and yields a VipStatus wrapped in Response, typed for
 * both the subscriber and the returned i_2.
 */
package jp.co.weltalin.android.finance.domain.usecase.vip

import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetVipStatus : IUseCase {
    data class Response(val vipStatus: VipStatus) : IUseCase.ResponseValue

    fun getVipStatus(delegateSubscriber: IUseCase.DelegateSubscriber<in GetVipStatus.Response>): i_2<Response>
}
