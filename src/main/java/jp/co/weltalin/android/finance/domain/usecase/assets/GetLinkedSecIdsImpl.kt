/*
 * Implements GetLinkedSecIds on top of UseCaseHelper, reading the linked SecId list from
 * LinkServiceRepository and wrapping it in a Response. The request's secId plays no part in
 * fetching the list. It is used only in the block given to m, which asks getRedirectUrl for that
 * SecId and then throws an AuthRedirectException holding the URL from inside its lambda. execute
 * pairs the request and subscriber with a new ProcessImpl and passes them to executeWithDefaults.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets

import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthRedirectException
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetLinkedSecIdsImpl(
    private val linkServiceRepository: LinkServiceRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetLinkedSecIds.Request, GetLinkedSecIds.Response, GetLinkedSecIdsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetLinkedSecIds.Response>>(executionThreads),
    GetLinkedSecIds {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetLinkedSecIds.Response> {
            // Any other RequestValue type makes this cast throw ClassCastException. After the
            // cast, secId can be read directly in the block below.
            requestValue as GetLinkedSecIds.Request
            return linkServiceRepository
                .getLinkedSecIds() // 連携されているSecId一覧を取得する
                .k { GetLinkedSecIds.Response(it) } // Response型に変換する
                .m {
                    // エラーのときはリダイレクトURLをAuthRedirectExceptionとして通知する
                    linkServiceRepository
                        .getRedirectUrl(requestValue.secId)
                        .k { redirectUrl -> throw AuthRedirectException(redirectUrl) }
                }
        }
    }

    override fun execute(
        request: GetLinkedSecIds.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetLinkedSecIds.Response>
    ): i_2<GetLinkedSecIds.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
