/*
 * Reads the link-add announce status from a preferences key and wraps it in a
 * CheckLinkAddAnnounceStatus.Response. ProcessImpl casts the data store's infrastructure to
 * LinkAddAnnounceInfrastructureImpl and builds a boolean preferences key named by a string
 * resource from that infrastructure's context. It passes the infrastructure and key into
 * `LinkAddAnnounceInfrastructureImpl$getLinkAddAnnounceStatus$1`, hands that to v.P0, and maps the
 * emitted value into a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import androidx.datastore.preferences.core.booleanPreferencesKey
import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.datasource.module.LinkAddAnnounceDataStore
import jp.co.weltalin.android.finance.data.infrastructure.module.LinkAddAnnounceInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.module.`LinkAddAnnounceInfrastructureImpl$getLinkAddAnnounceStatus$1`
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import n.b.a.a.e.n.n1.v

/**
 * The use case takes no input (IUseCase.NoRequestValue), and executionThreads is used only by
 * UseCaseHelper.
 */
class CheckLinkAddAnnounceStatusImpl(
    val linkAddAnnounceRepository: LinkAddAnnounceDataStore,
    executionThreads: ExecutionThreads
) : CheckLinkAddAnnounceStatus, UseCaseHelper<
        IUseCase.NoRequestValue,
        CheckLinkAddAnnounceStatus.Response,
        CheckLinkAddAnnounceStatusImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in CheckLinkAddAnnounceStatus.Response>>(executionThreads) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Single<CheckLinkAddAnnounceStatus.Response> {
            // The cast throws ClassCastException if the data store holds any other infrastructure
            // type, so process fails before it returns a Single.
            val infrastructure = linkAddAnnounceRepository.infrastructure as LinkAddAnnounceInfrastructureImpl
            // Name of the preference holding the announce show status
            val keyName = infrastructure.context.getString(2131755416)
            // A new key is built on every call, but preferences keys compare by name, so each call
            // reads the same stored entry.
            val key = booleanPreferencesKey(keyName)
            return v.P0(null, `LinkAddAnnounceInfrastructureImpl$getLinkAddAnnounceStatus$1`(infrastructure, key, null), 1)
                .map { CheckLinkAddAnnounceStatus.Response(it) }
        }
    }
}
