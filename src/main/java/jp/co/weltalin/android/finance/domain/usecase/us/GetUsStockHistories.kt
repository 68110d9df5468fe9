/*
 * Declares the use case that fetches US stock histories for a range setting. Request carries the
 * UsStockQueryRangeSetting, Response wraps the resulting UsStockHistories, and getHistories
 * returns an i_2 of Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistories
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetUsStockHistories : IUseCase {
    data class Request(
        val rangeSetting: UsStockQueryRangeSetting
    ) : IUseCase.RequestValue

    data class Response(
        val response: UsStockHistories
    ) : IUseCase.ResponseValue

    fun getHistories(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<Response>
    ): i_2<Response>
}
