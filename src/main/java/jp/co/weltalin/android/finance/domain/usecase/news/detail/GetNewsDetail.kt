/*
 * Declares the news detail use case. It defines a query-based request, a response that pairs a
 * NewsDetail with a PriceColor, and a typed execute entry point.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.detail

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetail
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetailQuery
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetNewsDetail : IUseCase {
    data class Request(
        val query: NewsDetailQuery
    ) : IUseCase.RequestValue

    data class Response(
        val newsDetail: NewsDetail,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue

    /**
     * Because the subscriber type uses in, a subscriber for any supertype of Response is accepted.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
