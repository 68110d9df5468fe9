/*
 * Contract for fetching one page of screening results. Request pairs a ScreeningSetting with a
 * page number, and execute takes it with a subscriber and returns i_2 of a Response holding the
 * funds and a hasNext flag.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningResultFunds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetScreeningFunds : IUseCase {
    data class Request(
        val screeningSetting: ScreeningSetting,
        val page: Int
    ) : IUseCase.RequestValue

    data class Response(
        val screeningResultFunds: ScreeningResultFunds,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
