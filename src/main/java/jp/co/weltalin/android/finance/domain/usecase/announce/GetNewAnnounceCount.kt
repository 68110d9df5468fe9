/*
 * Declares a request-free call returning i_2 of a Response whose one Int is the unread count.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * 未読のお知らせ件数の取得UseCase
 */
interface GetNewAnnounceCount : IUseCase {
    data class Response(val count: Int) : IUseCase.ResponseValue

    fun getNewAnnounceCount(delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>
}
