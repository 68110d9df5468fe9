/*
 * Contract for a board search: a query string and a Page go in, and a Response holding SearchedBbs
 * comes back through the returned i_2 and the subscriber.
 */
package jp.co.weltalin.android.finance.domain.usecase.bbs.search

import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface SearchBbs: IUseCase {

    fun searchBbs(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val query: String, val page: Page): IUseCase.RequestValue
    data class Response(val searchBbs: SearchedBbs) : IUseCase.ResponseValue

}
