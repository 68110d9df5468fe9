/*
 * Runs the force-update check by building a ForceUpdateChecker from this instance and the caller's
 * module, then handing it to b. Each call creates a new checker, and this class keeps no state
 * between calls.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utility

import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository

import app.di.forceupdate.ForceUpdateChecker
import k.b.a.b.i_2
import k.b.a.e.e.c.b

class ForceUpdateInfraStructureImpl : ForceUpdateInfraStructure {
    override fun checkForceUpdate(forceUpdateModule: ForceUpdateModule): i_2<RemoteConfigRepository.ForceUpdateValue> {
        return b(ForceUpdateChecker(this, forceUpdateModule))
    }

    companion object
}
