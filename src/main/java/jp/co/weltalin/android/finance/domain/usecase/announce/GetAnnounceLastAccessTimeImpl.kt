/*
 * Reads the latest announcement date: getLastAccessTime passes IUseCase.NoRequestValue, the
 * subscriber and a fresh ProcessImpl to UseCaseHelper's execute, and ProcessImpl asks the
 * repository for fetchLatestDate and hands the result to k with
 * AnnounceLastAccessTimeMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import app.announce.AnnounceLastAccessTimeMapper
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetAnnounceLastAccessTimeImpl(
    private val announceRepository: AnnounceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetAnnounceLastAccessTime.Response, GetAnnounceLastAccessTimeImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetAnnounceLastAccessTime.Response>>(executionThreads),
    GetAnnounceLastAccessTime {

    override fun getLastAccessTime(
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetAnnounceLastAccessTime.Response>
    ): i_2<GetAnnounceLastAccessTime.Response> = execute(IUseCase.NoRequestValue, delegateSubscriber, ProcessImpl())

    /**
     * An inner class so process can reach announceRepository of the enclosing use case; it ignores
     * requestValue, since this call has no request.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> =
            announceRepository.fetchLatestDate().k(AnnounceLastAccessTimeMapper.INSTANCE)
    }
}
