/*
 * Runs the unlink use case. ProcessImpl asks the link repository to unlink the given SecId, passes
 * the result through a response mapper, maps it to NoResponseValue and routes errors to an error
 * handler. execute hands the request, the subscriber and a new ProcessImpl to UseCaseHelper.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave

import k.b.a.b.i_2

import app.assets.sbi.leave.mapping.UnLinkSbiErrorHandler
import app.assets.sbi.leave.mapping.UnLinkSbiResponseMapper
import app.assets.sbi.leave.mapping.UnitToNoResponseMapper
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository
import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

/**
 * whiteListRepository is a public JVM field; the mapper and error handler receive this instance,
 * so they can reach it directly.
 */
class UnLinkSbiImpl(
    @JvmField val whiteListRepository: WhiteListRepository,
    private val linkServiceRepository: LinkServiceRepository,
    executionThreads: ExecutionThreads
) : UnLinkSbi,
    UseCaseHelper<UnLinkSbi.Request, IUseCase.NoResponseValue, UnLinkSbiImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(
        executionThreads
    ) {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): Observable<*> {
            // Throws ClassCastException if given any request other than UnLinkSbi.Request.
            val cast = requestValue as UnLinkSbi.Request

            // onErrorResumeNext comes last, so failures from the repository and from both mappers
            // reach the same handler.
            return linkServiceRepository.unLinkService(cast.secId)
                .flatMap(UnLinkSbiResponseMapper(this@UnLinkSbiImpl))
                .map(UnitToNoResponseMapper.INSTANCE)
                .onErrorResumeNext(UnLinkSbiErrorHandler(this@UnLinkSbiImpl))
        }
    }

    override fun execute(
        request: UnLinkSbi.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
