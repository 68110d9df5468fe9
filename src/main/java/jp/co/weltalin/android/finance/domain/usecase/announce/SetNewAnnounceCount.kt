/*
 * Declares a call that stores one Int count and returns i_2 of NoResponseValue, with a subscriber
 * of the same type.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * 未読のお知らせ件数の保存UseCase
 */
interface SetNewAnnounceCount : IUseCase {
    data class Request(val count: Int) : IUseCase.RequestValue

    fun setNewAnnounceCount(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
