/*
 * Declares the unlink use case contract: a Request carrying one SecId, and an execute that signals
 * completion through IUseCase.NoResponseValue instead of returning data.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface UnLinkSbi : IUseCase {

    data class Request(
        val secId: SecId
    ) : IUseCase.RequestValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
