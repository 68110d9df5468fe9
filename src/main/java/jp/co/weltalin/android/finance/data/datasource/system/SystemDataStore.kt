/*
 * Serves the timestamp asked for through SystemRepository by handing the call straight to the
 * system infrastructure's getSystemTime, with no caching or change.
 */
package jp.co.weltalin.android.finance.data.datasource.system

import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.system.SystemRepository

import k.b.a.b.i_2

class SystemDataStore(
    val systemInfrastructure: SystemInfrastructure
) : SystemRepository {

    override fun getTimestamp(): i_2<Long> =
        systemInfrastructure.getSystemTime()
}
