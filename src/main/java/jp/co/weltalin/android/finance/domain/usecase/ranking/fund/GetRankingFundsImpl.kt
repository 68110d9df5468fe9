/*
 * Implements the fund ranking use case by choosing one repository call per ranking type and
 * repackaging its result as a Response. execute passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper, which was built with the ExecutionThreads
 * given to the constructor. ProcessImpl.process then does the actual fetch.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking.fund

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * 投資信託ランキング取得のUseCase実装クラス.
 */
class GetRankingFundsImpl(
    private val rankingFundRepository: RankingFundRepository,
    executionThreads: ExecutionThreads,
) : UseCaseHelper<GetRankingFunds.Request, GetRankingFunds.Response,
    GetRankingFundsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetRankingFunds.Response>>(
    executionThreads
),
    GetRankingFunds {

    override fun execute(
        request: GetRankingFunds.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetRankingFunds.Response>,
    ): i_2<GetRankingFunds.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(request: IUseCase.RequestValue): i_2<GetRankingFunds.Response> {
            // The cast relies on executeWithDefaults passing back the Request given to execute;
            // any other RequestValue would throw ClassCastException here.
            val castRequest = request as GetRankingFunds.Request
            // Because this when is an expression over the enum, it must cover every
            // RankingFundType, so a new type needs its own branch and repository call. Each branch
            // passes only the page number, and copies rankingFunds and hasNext from the repository
            // result into a Response through k.
            return when (castRequest.rankingFundType) {
                RankingFundType.TOTAL_RETURN ->
                    rankingFundRepository.getRankingFundsPage(castRequest.page)
                        .k { GetRankingFunds.Response(it.rankingFunds, it.hasNext) }
                RankingFundType.NET_ASSETS_BALANCE ->
                    rankingFundRepository.getRankingFundsByIndex(castRequest.page).k {
                        GetRankingFunds.Response(it.rankingFunds, it.hasNext)
                    }
                RankingFundType.IN_OUT_FLOW_AMOUNT ->
                    rankingFundRepository.getRankingFunds(castRequest.page).k {
                        GetRankingFunds.Response(it.rankingFunds, it.hasNext)
                    }
                RankingFundType.PRICE_CHANGE ->
                    rankingFundRepository.getRankingFundsByCategory(castRequest.page)
                        .k { GetRankingFunds.Response(it.rankingFunds, it.hasNext) }
            }
        }
    }
}
