/*
 * Declares the use case contract for saving a StockPushPopupStatus, wrapped in Request so it fits
 * IUseCase.RequestValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface SetStockAlertPopupStatus : IUseCase {
    data class Request(
        val request: StockPushPopupStatus
    ) : IUseCase.RequestValue

    /**
     * Because of the in projection, a subscriber for any supertype of NoResponseValue is accepted.
     */
    fun setAlertPopupStatus(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
