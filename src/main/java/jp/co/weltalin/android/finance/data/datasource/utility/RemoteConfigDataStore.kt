/*
 * Provides the force-update value for a given module by forwarding that module to the force-update
 * infrastructure's checkForceUpdate and returning its result as is, without caching or mapping.
 */
package jp.co.weltalin.android.finance.data.datasource.utility

import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructure
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository

import k.b.a.b.i_2

class RemoteConfigDataStore(
    val forceUpdateInfraStructure: ForceUpdateInfraStructure
) : RemoteConfigRepository {
    override fun fetchForceUpdateValue(forceUpdateModule: ForceUpdateModule): i_2<RemoteConfigRepository.ForceUpdateValue> {
        return forceUpdateInfraStructure.checkForceUpdate(forceUpdateModule)
    }
}
