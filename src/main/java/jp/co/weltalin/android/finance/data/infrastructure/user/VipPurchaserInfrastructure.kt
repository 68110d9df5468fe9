/*
 * Contract for asking whether the user is a VIP purchaser; the answer comes back as an i_2 of
 * Boolean.
 */
package jp.co.weltalin.android.finance.data.infrastructure.user

import k.b.a.b.i_2

interface VipPurchaserInfrastructure {
    fun isVipPurchaser(): i_2<Boolean>
}
