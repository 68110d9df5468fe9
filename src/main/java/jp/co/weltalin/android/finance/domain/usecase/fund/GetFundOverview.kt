/*
 * Declares the use case that returns a fund's basic overview. Callers pass a Request carrying the
 * fund code and a subscriber, and get back an i_2 of a Response that wraps a FundOverview.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFundOverview : IUseCase {
    /**
     * ファンドの基本概要を取得します.
     *
     * @param request [Request]
     * @param delegateSubscriber [IUseCase.DelegateSubscriber]
     *
     * @return ファンドの基本概要
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(val code: Code.Fund) : IUseCase.RequestValue

    data class Response(val response: FundOverview) : IUseCase.ResponseValue
}
