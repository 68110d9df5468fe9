/*
 * Declares the contract for loading one currency pair's overview: the request holds the pair code
 * and the response wraps the CurrencyOverview.
 */
package jp.co.weltalin.android.finance.domain.usecase.currency

import jp.co.weltalin.android.finance.domain.entity.currency.overview.CurrencyOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetCurrencyOverview : IUseCase {
    /**
     * The in-projection lets a subscriber of any supertype of Response be passed.
     */
    fun getCurrencyOverview(request: Request,  delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val currencyPairCode: Code.CurrencyPair) : IUseCase.RequestValue
    data class Response(val response: CurrencyOverview) : IUseCase.ResponseValue

}
