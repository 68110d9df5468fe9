/*
 * Contract for fetching the Feel of one stock: a Code.Stock request goes in, and a Response
 * holding the Feel comes back through the returned i_2 and the delegate subscriber.
 */
package jp.co.weltalin.android.finance.domain.usecase.bbs

import jp.co.weltalin.android.finance.domain.entity.bbs.Feel
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetFeel : IUseCase {

    fun fetchFeel(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val stockCode: Code.Stock): IUseCase.RequestValue

    data class Response(val feel: Feel): IUseCase.ResponseValue
}
