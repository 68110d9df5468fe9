/*
 * Reads the unread announcement count: getNewAnnounceCount passes IUseCase.NoRequestValue, the
 * subscriber and a fresh ProcessImpl to UseCaseHelper's execute, and ProcessImpl hands the
 * repository's getUnreadCount result to k with NewAnnounceCountMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import app.announce.NewAnnounceCountMapper
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetNewAnnounceCountImpl(
    private val announceRepository: AnnounceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetNewAnnounceCount.Response, GetNewAnnounceCountImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetNewAnnounceCount.Response>>(executionThreads),
    GetNewAnnounceCount {

    override fun getNewAnnounceCount(
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetNewAnnounceCount.Response>
    ): i_2<GetNewAnnounceCount.Response> = execute(IUseCase.NoRequestValue, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        // requestValue goes unused, as this call takes no request; being inner lets process reach
        // the enclosing announceRepository.
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> =
            announceRepository.getUnreadCount().k(NewAnnounceCountMapper.INSTANCE)
    }
}
