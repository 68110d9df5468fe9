/*
 * Stores the unread announcement count: setNewAnnounceCount hands the request, the subscriber and
 * a fresh ProcessImpl to UseCaseHelper's execute, and ProcessImpl passes the count to the
 * repository's setDisplayCount, whose result goes to k with UnitNoResponseMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import app.announce.UnitNoResponseMapper
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SetNewAnnounceCountImpl(
    private val announceRepository: AnnounceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetNewAnnounceCount.Request, IUseCase.NoResponseValue, SetNewAnnounceCountImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetNewAnnounceCount {

    override fun setNewAnnounceCount(
        request: SetNewAnnounceCount.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        // The cast expects SetNewAnnounceCount.Request and throws ClassCastException for any other
        // RequestValue; the count is passed unchecked, so zero or a negative value reaches the
        // repository as is.
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> =
            announceRepository.setDisplayCount((requestValue as SetNewAnnounceCount.Request).count)
                .k(UnitNoResponseMapper.INSTANCE)
    }
}
