/*
 * Declares the use case that stamps the announcement last-access time; callers pass a subscriber
 * and get back an i_2 typed to NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.announce

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * お知らせを最後に見た日時を現在時刻にするUseCase
 */
interface UpdateAnnounceLastAccessTime : IUseCase {
    /**
     * The subscriber is in-projected, so one accepting NoResponseValue or any of its supertypes
     * can be passed.
     */
    fun updateLastAccessTime(
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
