/*
 * Contract for counting screening results. Request carries only a ScreeningSetting, and execute
 * takes it with a subscriber and returns i_2 of a Response holding the ScreeningTotalResults.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningTotalResults
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetScreeningTotalResults : IUseCase {
    data class Request(
        val screeningSetting: ScreeningSetting
    ) : IUseCase.RequestValue

    data class Response(
        val screeningTotalResults: ScreeningTotalResults
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
