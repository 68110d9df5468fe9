/*
 * Implements SetNewsAlreadyRead on UseCaseHelper with NoResponseValue as its response type. The
 * inner ProcessImpl casts the request and passes its single contentId to the data store's
 * infrastructure through markAsRead.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.alreadyread

import jp.co.weltalin.android.finance.data.datasource.news.alreadyread.NewsAlreadyReadDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class SetNewsAlreadyReadImpl(
    newsAlreadyReadRepository: NewsAlreadyReadDataStore,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<SetNewsAlreadyRead.Request, IUseCase.NoResponseValue,
        SetNewsAlreadyReadImpl.ProcessImpl, IUseCase.DelegateSubscriber<in
    IUseCase.NoResponseValue>>(executionThreads),
    SetNewsAlreadyRead {
    val newsAlreadyReadDataStore = newsAlreadyReadRepository

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<Any>? {
            // Passing any RequestValue other than SetNewsAlreadyRead.Request throws
            // ClassCastException.
            val request = value as SetNewsAlreadyRead.Request
            // The lambda ignores what markAsRead yields and always returns
            // IUseCase.NoResponseValue, matching the response type declared for the helper.
            return newsAlreadyReadDataStore.newsAlreadyReadInfrastructure.markAsRead(request.contentId)
                .k { IUseCase.NoResponseValue }
        }
    }
}
