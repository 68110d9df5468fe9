/*
 * Stamps the announcement last-checked date through AnnounceRepository as a UseCaseHelper that
 * takes no request and yields no response value. updateLastAccessTime hands the inherited execute
 * a placeholder request, the caller's subscriber and a new ProcessImpl. ProcessImpl is an inner
 * class, so it reads the outer repository directly, and executionThreads is passed straight to the
 * UseCaseHelper constructor.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import app.announce.UnitToNoResponseMapper
import java.util.Date
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class UpdateAnnounceLastAccessTimeImpl(
    private val announceRepository: AnnounceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, IUseCase.NoResponseValue, UpdateAnnounceLastAccessTimeImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    UpdateAnnounceLastAccessTime {

    /**
     * Each call builds its own ProcessImpl; NoRequestValue is passed because process ignores its
     * request.
     */
    override fun updateLastAccessTime(
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = execute(IUseCase.NoRequestValue, delegateSubscriber, ProcessImpl())

    /**
     * The time of the call is stored, so later fetches count only what arrives after it.
     */
    inner class ProcessImpl : UseCaseProcess {
        // Date() is evaluated inside process, not when ProcessImpl is built, so the stored time is
        // the moment this method runs.
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> =
            announceRepository.setLastCheckedDate(Date()).k(UnitToNoResponseMapper.INSTANCE)
    }
}
