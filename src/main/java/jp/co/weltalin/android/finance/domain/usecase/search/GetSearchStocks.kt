/*
 * Declares the stock search contract. A Request carries the query text and page number, and
 * execute, given a subscriber, yields a Response holding the found stocks together with the price
 * colour setting.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSearchStocks : IUseCase {

    data class Request(val searchQuery: String,
                       val page: Int
    ) : IUseCase.RequestValue

    data class Response(val stocksData: SearchStocks,
                        val priceColor: PriceColor
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
