/*
 * Implements GetAlreadyReadContentIds on UseCaseHelper, passing ExecutionThreads to the helper.
 * The work lives in the inner ProcessImpl, which uses the outer data store field. That field is
 * the constructor parameter under another name.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.alreadyread

import jp.co.weltalin.android.finance.data.datasource.news.alreadyread.NewsAlreadyReadDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetAlreadyReadContentIdsImpl(
    newsAlreadyReadRepository: NewsAlreadyReadDataStore,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetAlreadyReadContentIds.Request, GetAlreadyReadContentIds.Response,
        GetAlreadyReadContentIdsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in
    GetAlreadyReadContentIds.Response>>(executionThreads),
    GetAlreadyReadContentIds {
    val newsAlreadyReadDataStore = newsAlreadyReadRepository

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<Any>? {
            // The cast assumes the helper only ever passes a GetAlreadyReadContentIds.Request; any
            // other RequestValue throws ClassCastException here.
            val request = value as GetAlreadyReadContentIds.Request
            // The value from markListAsRead, whatever the infrastructure returns for these ids,
            // becomes alreadyReadContentIds in the Response without change.
            return newsAlreadyReadDataStore.newsAlreadyReadInfrastructure.markListAsRead(request.contentIds)
                .k { GetAlreadyReadContentIds.Response(it) }
        }
    }
}
