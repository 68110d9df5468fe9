/*
 * Contract that yields, for a given ForceUpdateModule, a Long value paired with an isRemote flag,
 * wrapped in i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.utility

import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import k.b.a.b.i_2

interface RemoteConfigRepository {
    fun fetchForceUpdateValue(module: ForceUpdateModule): i_2<ForceUpdateValue>

    data class ForceUpdateValue(val value: Long, val isRemote: Boolean)
}
