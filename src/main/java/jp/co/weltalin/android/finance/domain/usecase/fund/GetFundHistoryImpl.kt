/*
 * Implements the fund history use case from two sources: the fund history repository and the color
 * setting repository. getFundHistory passes the request, the subscriber and a new ProcessImpl to
 * executeWithDefaults from UseCaseHelper. ProcessImpl passes both repository results and a
 * combining lambda to i_2.u.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.fund.FundHistoryRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFundHistoryImpl(
    val fundHistoryRepository: FundHistoryRepository,
    val colorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetFundHistory.Request, GetFundHistory.Response, GetFundHistoryImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetFundHistory.Response>>(executionThreads), GetFundHistory {

    override fun getFundHistory(
        request: GetFundHistory.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFundHistory.Response>
    ) = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<out IUseCase.ResponseValue> {
            // Only a GetFundHistory.Request passes this cast; any other RequestValue type throws
            // ClassCastException.
            val params = value as GetFundHistory.Request
            // The lambda receives the fund histories and the setting-color result, and keeps only
            // the latter's priceColor field in the Response.
            return i_2.u(
                fundHistoryRepository.fetchFundHistories(params.rangeFundHistory),
                colorRepository.getSettingColor(),
                    { fundHistories, priceColor -> GetFundHistory.Response(fundHistories, priceColor.priceColor) }
            )
        }
    }
}
