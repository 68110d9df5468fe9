/*
 * Declares the contract for loading one page of stocks in an industry. The request names the
 * IndustryCode and a page number, and the Response pairs the IndustryStocks with a PriceColor.
 */
package jp.co.weltalin.android.finance.domain.usecase.industry

import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryStocks
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetIndustryStocks : IUseCase {
    fun fetchIndustryStocks(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val industryCode: IndustryCode,
        val page: Int
    ) : IUseCase.RequestValue

    data class Response(
        val stocksData: IndustryStocks,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue
}
