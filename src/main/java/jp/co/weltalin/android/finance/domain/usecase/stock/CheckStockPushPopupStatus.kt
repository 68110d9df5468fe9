/*
 * Declares checkStatus, which CheckStockPushPopupStatusImpl runs without a request value, and the
 * Response wrapping the resulting StockPushPopupStatus.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface CheckStockPushPopupStatus : IUseCase {
    fun checkStatus(delegateSubCriber: IUseCase.DelegateSubscriber<in Response>): Single<Response>
    data class Response(val response: StockPushPopupStatus) : IUseCase.ResponseValue
}
