/*
 * Performs the VIP check by passing the call straight to the injected VipApi and returning its
 * result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.vip

import jp.co.weltalin.android.finance.model.CheckVipResponse

import api.VipApi

import k.b.a.b.i_2

class VipInfrastructureImpl(
    private val vipApi: VipApi
) : VipInfrastructure {
    override fun checkVip(): i_2<CheckVipResponse> {
        return vipApi.checkVip()
    }
}
