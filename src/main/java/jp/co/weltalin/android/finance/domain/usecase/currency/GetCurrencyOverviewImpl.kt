/*
 * Implements the currency overview use case by passing the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults, which is inherited from UseCaseHelper. UseCaseHelper is
 * built with the given ExecutionThreads. ProcessImpl asks the repository for the pair's overview.
 * It then passes that result to k with a lambda that wraps the result's currencyOverview field in
 * a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.currency

import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetCurrencyOverviewImpl(
    val currencyOverviewRepository: CurrencyOverviewRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetCurrencyOverview.Request, GetCurrencyOverview.Response, GetCurrencyOverviewImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetCurrencyOverview.Response>>(executionThreads), GetCurrencyOverview {
    override fun getCurrencyOverview(request: GetCurrencyOverview.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetCurrencyOverview.Response>) = executeWithDefaults(
        request, delegateSubscriber, ProcessImpl()
    )

    /**
     * Inner, so it reads currencyOverviewRepository from the enclosing instance.
     */
    inner class ProcessImpl :
        UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<out IUseCase.ResponseValue> {
            // Only a GetCurrencyOverview.Request is accepted; any other RequestValue makes this
            // cast throw ClassCastException.
            val params = value as GetCurrencyOverview.Request
            val result = currencyOverviewRepository.fetchCurrencyOverview(params.currencyPairCode)
            return result.k {
                GetCurrencyOverview.Response(it.currencyOverview)
            }
        }

    }

}
