/*
 * Writes a link-add announce status to LinkAddAnnounceDataStore as a use case built on
 * UseCaseHelper, which receives the given ExecutionThreads. The inner ProcessImpl unpacks the
 * Request, calls set and hands back NoResponseValue, so the caller gets no data back.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.data.datasource.module.LinkAddAnnounceDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.j_2

class SetLinkAddAnnounceStatusImpl(
    private val linkAddAnnounceRepository: LinkAddAnnounceDataStore,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    SetLinkAddAnnounceStatus.Request,
    IUseCase.NoResponseValue,
    SetLinkAddAnnounceStatusImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    >(executionThreads), SetLinkAddAnnounceStatus {

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Precondition: value must be a SetLinkAddAnnounceStatus.Request, or the cast throws
         * ClassCastException.
         */
        override fun process(value: IUseCase.RequestValue): j_2<IUseCase.NoResponseValue> =
            (value as SetLinkAddAnnounceStatus.Request).let {
                val status = it.linkAddAnnounceStatus
                // The lambda given to k ignores what set produced and yields the shared
                // NoResponseValue object.
                linkAddAnnounceRepository.set(status)
                    .k { IUseCase.NoResponseValue }
            }
    }
}
