/*
 * Reports whether the user is a VIP purchaser by returning the infrastructure's isVipPurchaser
 * result unchanged, adding no caching or mapping of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.user

import jp.co.weltalin.android.finance.data.infrastructure.user.VipPurchaserInfrastructure
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository

import k.b.a.b.i_2

class VipPurchaserDataStore(
    val vipPurchaserInfrastructure: VipPurchaserInfrastructure
) : VipPurchaserRepository {

    override fun fetchVipPurchaser(): i_2<Boolean> {
        return vipPurchaserInfrastructure.isVipPurchaser()
    }
}
