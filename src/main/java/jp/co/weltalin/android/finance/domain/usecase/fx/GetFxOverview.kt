/*
 * Declares an FX overview use case: fetchOverview takes a Request naming one currency pair code
 * and a subscriber that accepts Response, and returns an i_2 carrying an FxOverview.
 */
package jp.co.weltalin.android.finance.domain.usecase.fx

import jp.co.weltalin.android.finance.domain.entity.fx.overview.FxOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFxOverview : IUseCase {
    fun fetchOverview(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(val FxPairCode: Code.FxCurrencyPairCode) : IUseCase.RequestValue

    data class Response(val response: FxOverview) : IUseCase.ResponseValue
}
