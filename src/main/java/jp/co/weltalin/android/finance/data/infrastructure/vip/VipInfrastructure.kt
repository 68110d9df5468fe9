/*
 * Contract for the VIP check, which yields a CheckVipResponse wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.vip

import jp.co.weltalin.android.finance.model.CheckVipResponse

import k.b.a.b.i_2

interface VipInfrastructure {
    fun checkVip(): i_2<CheckVipResponse>
}
