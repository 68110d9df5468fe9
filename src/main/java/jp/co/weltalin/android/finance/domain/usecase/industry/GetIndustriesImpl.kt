/*
 * Implements GetIndustries: execute hands the empty request, the subscriber and a new ProcessImpl
 * to executeWithDefaults. ProcessImpl builds its chain from the IndustryDataStore. It starts with
 * runSystemTask on the store's systemInfrastructure, then applies an IndustrySummaryFetcher bound
 * to the same store, then IndustrySummaryMapper.INSTANCE, and finally wraps the value in a
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.industry

import jp.co.weltalin.android.finance.data.datasource.industry.IndustryDataStore
import industry.stocks.IndustrySummaryFetcher
import industry.stocks.IndustrySummaryMapper
import jp.co.weltalin.android.finance.domain.entity.industry.Industries
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetIndustriesImpl(
    private val industryRepository: IndustryDataStore,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetIndustries.Response, GetIndustriesImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetIndustries.Response>>(executionThreads), GetIndustries {

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Only IUseCase.NoRequestValue is accepted; the cast throws ClassCastException for any
         * other request type, though the request carries nothing that the chain uses.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetIndustries.Response> = requestValue
            .run { this as IUseCase.NoRequestValue }
            .run {
                industryRepository.systemInfrastructure.runSystemTask()
                    .g(IndustrySummaryFetcher(industryRepository))
                    .k(IndustrySummaryMapper.INSTANCE)
                    .k { GetIndustries.Response(it as Industries) }
            }
    }

    override fun execute(
        request: IUseCase.NoRequestValue,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetIndustries.Response>
    ): i_2<GetIndustries.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
