/*
 * Implements the retention summary use case. execute hands each request to
 * UseCaseHelper.executeWithDefaults along with a new ProcessImpl. ProcessImpl casts the value back
 * to GetAggregationRetentionSummary.Request. It then passes two things to i_2.u, with
 * SummaryColorCombiner.INSTANCE as the third argument: the summary fetch for that request's
 * UpdatePolicy, and the color setting fetch. The result goes through m with an
 * AggregationRetentionResponseResolver holding this use case. The ExecutionThreads argument is
 * only forwarded to the UseCaseHelper constructor.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.summary

import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository
import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2
import app.assets.summary.retention.RetentionSummaryErrorRecovery as AggregationRetentionResponseResolver
import app.assets.summary.retention.AggregationRetentionSummaryCombiner as SummaryColorCombiner

class GetAggregationRetentionSummaryImpl(
    private val aggregationRetentionSummaryRepository: AggregationRetentionSummaryRepository,
    @JvmField val whiteListRepository: WhiteListRepository,
    private val settingColorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
        GetAggregationRetentionSummary.Request,
        GetAggregationRetentionSummary.Response,
        GetAggregationRetentionSummaryImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetAggregationRetentionSummary.Response>>(
    executionThreads = executionThreads
), GetAggregationRetentionSummary {

    override fun execute(
        request: GetAggregationRetentionSummary.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetAggregationRetentionSummary.Response>
    ): i_2<GetAggregationRetentionSummary.Response> {
        // A fresh ProcessImpl is made on every call, and it has no fields, so no state carries
        // over between executions.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * ProcessImpl is an inner class so it can reach the enclosing repositories and pass the
     * enclosing use case to the resolver.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetAggregationRetentionSummary.Response> {
            // Any RequestValue other than this Request makes the cast throw ClassCastException.
            // The explicit type arguments to u pin down both source response types and the result
            // type.
            return (value as GetAggregationRetentionSummary.Request).let { request ->
                // 保有サマリと色設定を合成し、レスポンスに変換する
                i_2
                    .u<AggregationRetentionSummaryRepository.Response, SettingColorRepository.Response, GetAggregationRetentionSummary.Response>(aggregationRetentionSummaryRepository.fetchAggregationRetentionSummary(request.updatePolicy),
                        settingColorRepository.getSettingColor(),
                        SummaryColorCombiner.INSTANCE
                    )
                    .m(AggregationRetentionResponseResolver(this@GetAggregationRetentionSummaryImpl))
            }
        }
    }
}
