/*
 * Declares the contract for looking up SelvoZo data by a code string. execute takes the Request
 * and a subscriber and yields a Response that pairs that data with the price colour setting.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetSelvoZo : IUseCase {

    fun execute(request: Request,
                delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val code: String
    ) : IUseCase.RequestValue

    data class Response(val stocksData: SelvoZo,
                        val priceColor: PriceColor
    ) : IUseCase.ResponseValue
}
