/*
 * Declares one query that reports VIP purchaser status as an i_2 of Boolean.
 */
package jp.co.weltalin.android.finance.domain.repository.user

import k.b.a.b.i_2

/**
 * VIP加入者情報を取得
 */
interface VipPurchaserRepository {

    fun fetchVipPurchaser(): i_2<Boolean>
}
