/*
 * Implements AuthorizeLink on top of UseCaseHelper by passing the request's SecId, auth code and
 * auth state to the LinkServiceRepository link call. execute creates a fresh ProcessImpl and hands
 * it, with the request and subscriber, to executeWithDefaults. ProcessImpl is an inner class, so
 * it reaches the repository held by the outer instance.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets

import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class AuthorizeLinkImpl(
    private val repository: LinkServiceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<AuthorizeLink.Request, IUseCase.NoResponseValue, AuthorizeLinkImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    AuthorizeLink {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> {
            // The cast throws ClassCastException for any other RequestValue type, and it
            // smart-casts requestValue to Request for the lines below.
            requestValue as AuthorizeLink.Request
            // The lambda ignores whatever link yields and always returns NoResponseValue in its
            // place.
            return repository
                .link(requestValue.secId, requestValue.authCode, requestValue.authState)
                .k { IUseCase.NoResponseValue }
        }
    }

    override fun execute(
        request: AuthorizeLink.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
