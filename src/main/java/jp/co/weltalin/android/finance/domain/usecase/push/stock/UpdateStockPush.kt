/*
 * Declares a use case taking no request value and reporting completion with no payload.
 */
package jp.co.weltalin.android.finance.domain.usecase.push.stock

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface UpdateStockPush : IUseCase {
    fun execute(delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>): i_2<IUseCase.NoResponseValue>
}
