/*
 * Loads a held fund's price history for GetRetentionChart. Its ProcessImpl reads the four request
 * fields, asks RetentionChartRepository for the history from fromDate, and wraps the result in a
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionChartRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

class GetRetentionChartImpl(
    private val retentionChartRepository: RetentionChartRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetRetentionChart.Request, GetRetentionChart.Response, GetRetentionChartImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetRetentionChart.Response>>(executionThreads), GetRetentionChart {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(request: IUseCase.RequestValue): i_2<*> {
            // process receives the base RequestValue, so any request that is not a
            // GetRetentionChart.Request throws ClassCastException here.
            return with(request as GetRetentionChart.Request) {
                retentionChartRepository.fetchHistory(fundCode,
                    securitiesAccountType,
                    dividendType,
                    fromDate
                )
                        .k {
                            // The value passed to the k lambda is wrapped unchanged in a Response.
                            GetRetentionChart.Response(it)
                        }
            }
        }
    }
}
