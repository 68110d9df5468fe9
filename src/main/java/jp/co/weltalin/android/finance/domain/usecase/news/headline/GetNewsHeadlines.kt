/*
 * Declares the contract for fetching one page of news headlines: the caller passes a page/size
 * Request and a subscriber, and gets back an i_2 typed to Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.headline

import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetNewsHeadlines : IUseCase {

    fun fetchNewsHeadlines(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    /**
     * The implementation passes page and size unchanged to the repository's fetchHeadlines.
     */
    data class Request(
        val page: Int,
        val size: Int
    ) : IUseCase.RequestValue

    data class Response(val newsHeadlines: NewsHeadlines) : IUseCase.ResponseValue
}
