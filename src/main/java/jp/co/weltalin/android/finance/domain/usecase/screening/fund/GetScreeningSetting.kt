/*
 * Contract for reading the current screening setting. observeSetting takes a subscriber and
 * returns an Observable that emits a Response wrapping each ScreeningSetting.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import io.reactivex.rxjava3.core.Observable

interface GetScreeningSetting : IUseCase {
    data class Response(
        val screeningSetting: ScreeningSetting
    ) : IUseCase.ResponseValue

    fun observeSetting(
        subscriber: IUseCase.DelegateSubscriber<in Response>
    ): Observable<Response>
}
