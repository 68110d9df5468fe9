/*
 * Fetches one page of announcements: getAnnounces hands the request, the subscriber and a fresh
 * ProcessImpl to execute from UseCaseHelper, and ProcessImpl turns the request into a repository
 * call whose result goes to k with AnnounceMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import app.announce.AnnounceMapper
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetAnnounceImpl(
    private val announceRepository: AnnounceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetAnnounce.Request, GetAnnounce.Response, GetAnnounceImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetAnnounce.Response>>(executionThreads),
    GetAnnounce {

    override fun getAnnounces(
        request: GetAnnounce.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetAnnounce.Response>
    ): i_2<GetAnnounce.Response> = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> =
            (requestValue as GetAnnounce.Request).run {
                // process receives a general RequestValue, so it casts back to GetAnnounce.Request
                // and any other type throws ClassCastException; lastAccessTime is forwarded even
                // when null.
                announceRepository.fetchAnnounces(announceType, announceLevelType, lastAccessTime, pageNum, perPage)
                    .k(AnnounceMapper.INSTANCE)
            }
    }
}
