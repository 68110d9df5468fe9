/*
 * Implements the economic indicator use case through ProcessImpl alone; the class adds no method
 * beyond those it inherits from UseCaseHelper, which receives the ExecutionThreads. ProcessImpl
 * starts from the system task of the data store's infrastructure. It passes an
 * EconomicIndicatorFetcher, built from the repository and the request's settings, to g. It then
 * passes EconomicIndicatorMapper.INSTANCE to k on that outcome.
 */
package jp.co.weltalin.android.finance.domain.usecase.economic

import jp.co.weltalin.android.finance.data.datasource.economic.EconomicIndicatorDataStore
import app.economic.datasource.EconomicIndicatorFetcher
import economic.mapping.EconomicIndicatorMapper
import jp.co.weltalin.android.finance.domain.repository.economic.EconomicIndicatorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetEconomicIndicatorImpl(
    val economicIndicatorRepository: EconomicIndicatorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetEconomicIndicator.Request, GetEconomicIndicator.Response, GetEconomicIndicatorImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetEconomicIndicator.Response>>(executionThreads),
    GetEconomicIndicator {

    /**
     * Inner, so it can read economicIndicatorRepository of the enclosing use case.
     */
    inner class ProcessImpl : UseCaseProcess {

        override fun process(value: IUseCase.RequestValue): i_2<out IUseCase.ResponseValue> {
            // A request of any other RequestValue type makes this cast throw ClassCastException.
            val request = value as GetEconomicIndicator.Request
            // The repository is expected to be the data store, whose infrastructure is used directly.
            return (economicIndicatorRepository as EconomicIndicatorDataStore).systemInfrastructure.runSystemTask()
                .g(
                    EconomicIndicatorFetcher(
                        economicIndicatorRepository,
                        request.economicIndicatorSettings
                    )
                ).k(EconomicIndicatorMapper.INSTANCE)
        }
    }
}
