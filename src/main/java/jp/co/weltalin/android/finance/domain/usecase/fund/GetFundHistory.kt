/*
 * Declares the contract for loading fund histories over a query range setting. The response pairs
 * the FundHistories with a PriceColor, so callers get the color setting together with the data in
 * one value.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.history.FundQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.funds.FundHistories
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFundHistory : IUseCase {
    fun getFundHistory(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val rangeFundHistory: FundQueryRangeSetting) : IUseCase.RequestValue
    data class Response(val response: FundHistories, val priceColor: PriceColor) : IUseCase.ResponseValue
}
