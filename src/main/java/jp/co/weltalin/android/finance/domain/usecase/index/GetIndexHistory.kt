/*
 * Declares the contract for loading index history: a caller passes a range setting and a
 * subscriber typed to accept the Response. It gets back an i_2 of that Response, which wraps
 * IndexHistories.
 */
package jp.co.weltalin.android.finance.domain.usecase.index

import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.index.IndexHistories
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetIndexHistory : IUseCase {
    fun executeIndexHistory(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val rangeIndexHistory: IndexQueryRangeSetting
    ) : IUseCase.RequestValue

    data class Response(
        val response: IndexHistories
    ) : IUseCase.ResponseValue
}
