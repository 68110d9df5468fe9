/*
 * Contract with a single query returning the current VipStatus wrapped in i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.vip

import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus
import k.b.a.b.i_2

interface VipRepository {
    fun fetchVipStatus(): i_2<VipStatus>
}
