/*
 * Checks the force-update decision against the app's real installed version code. A fake
 * remote-config repository gives CheckForceUpdateImpl a chosen configured code, the real
 * SystemDataStore reads the installed version under Robolectric, and the test captures the
 * needUpdate that reaches the subscriber. Both schedulers are trampolines, so the check runs on
 * the test thread before the captured value is read.
 */
package jp.co.weltalin.android.finance.domain.usecase

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.finance.data.datasource.system.SystemDataStore
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdateImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The installed version is forced to update while the configured code is at or above it.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateVersionTest {

    private val threads = object : ExecutionThreads {
        override fun getMainThread() = Schedulers.trampoline()
        override fun getBackgroundThread() = Schedulers.trampoline()
    }

    /**
     * Returns the needUpdate the use case delivers for the given configured code, or null if next
     * is never called. Each call builds a fresh repository, so the configured code is the only
     * input that changes.
     */
    private fun needsUpdate(configured: Long): Boolean? {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = object : RemoteConfigRepository {
            override fun fetchForceUpdateValue(module: ForceUpdateModule) =
                i_2.j(RemoteConfigRepository.ForceUpdateValue(configured, true))
        }
        var result: Boolean? = null
        CheckForceUpdateImpl(threads, SystemDataStore(SystemInfrastructureImpl(context)), config).checkForceUpdate(
            CheckForceUpdate.Request(ForceUpdateModule.GLOBAL),
            IUseCase.DelegateSubscriber(next = { result = it.forceUpdate.needUpdate })
        )
        return result
    }

    @Test
    fun theInstalledVersionUpdatesUntilItIsAboveTheConfiguredCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        // If the installed code is 100, a configured 100 must ask for an update and a configured
        // 99 must not. The update is therefore required while the configured code is at or above
        // the installed one.
        assertEquals(true, needsUpdate(installed))
        assertEquals(false, needsUpdate(installed - 1))
    }
}
