/*
 * Declares a request-free call that returns i_2 of a Response holding one non-null Date and takes
 * a subscriber for that Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import java.util.Date
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * お知らせを最後に見た日時の取得UseCase
 */
interface GetAnnounceLastAccessTime : IUseCase {
    data class Response(val lastAccessTime: Date) : IUseCase.ResponseValue

    fun getLastAccessTime(delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>
}
