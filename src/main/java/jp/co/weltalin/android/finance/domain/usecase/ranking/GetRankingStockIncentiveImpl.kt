/*
 * Loads one page of the stock incentive ranking. ProcessImpl casts the request and calls
 * runSystemTask on the data store's system infrastructure. Through g it chains
 * SaveRankingStockIncentive with all five request fields. Through k it applies
 * RankingStockIncentiveItemsMapper with the page and size, and a second k wraps the mapped value
 * in a Response. The data store is the only shared state, handed alike to the system task, the
 * save step and the mapper.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking

import app.data.datasource.ranking.RankingStockIncentiveItemsMapper
import app.data.datasource.ranking.SaveRankingStockIncentive
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockIncentiveDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveItems
import k.b.a.b.i_2

/**
 * executionThreads is used only by UseCaseHelper, and every request value reaching process must be
 * a GetRankingStockIncentive.Request.
 */
class GetRankingStockIncentiveImpl(
    val rankingStockIncentiveRepository: RankingStockIncentiveDataStore,
    executionThreads: ExecutionThreads
) : GetRankingStockIncentive, UseCaseHelper<
        GetRankingStockIncentive.Request,
        GetRankingStockIncentive.Response,
        GetRankingStockIncentiveImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetRankingStockIncentive.Response>>(executionThreads) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetRankingStockIncentive.Response> {
            // The cast throws ClassCastException for any other RequestValue, such as
            // IUseCase.NoRequestValue, before any chain is built.
            val req = value as GetRankingStockIncentive.Request
            // runSystemTask must succeed before SaveRankingStockIncentive runs, and an error at any
            // step ends the Single and skips the later steps. The mapper takes page before size,
            // the reverse of the fetch, so keep that order when editing.
            val shareObject = rankingStockIncentiveRepository.systemInfrastructure
                .runSystemTask()
                .g(
                    SaveRankingStockIncentive(
                        rankingStockIncentiveRepository,
                        req.rankingStockIncentiveType,
                        req.incentiveCategory,
                        req.queryFixedMonth,
                        req.size,
                        req.page
                    )
                ).k(RankingStockIncentiveItemsMapper(rankingStockIncentiveRepository, req.page, req.size))
            // The unchecked cast depends on RankingStockIncentiveItemsMapper producing
            // RankingStockIncentiveItems; any other value makes it throw ClassCastException.
            return shareObject.k { GetRankingStockIncentive.Response(it as RankingStockIncentiveItems) }
        }
    }
}
