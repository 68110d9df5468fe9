/*
 * Presenter that starts paged ranking loads and routes their results to callback objects that
 * update the fragment. A load builds a request with a fixed page size and subscribes
 * LoadStockIncentiveSuccess and LoadStockIncentiveError. It then runs on the use case's own
 * process. dispose cancels the ranking, ad and both logging use cases.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryFixedMonth
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockIncentive
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockIncentiveImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class RankingStockIncentivePresenter(
    val view: RankingStockIncentiveContract.View,
    val getRankingStockIncentive: GetRankingStockIncentive,
    val getYjNativeAdsData: GetYjNativeAdsData,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) : RankingStockIncentiveContract.Presenter {

    /**
     * Cancels all four use cases; the ranking use case is cast to UseCaseHelper to reach its
     * cancel.
     */
    override fun dispose() {
        (getRankingStockIncentive as UseCaseHelper<*, *, *, *>).cancel()
        getYjNativeAdsData.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Loads one page of the ranking; the page is shown by LoadStockIncentiveSuccess (refresh: added
     * to the rows shown) or LoadStockIncentiveError.
     */
    fun loadStockIncentive(
        type: RankingStockIncentiveType,
        category: QueryIncentiveCategory,
        fixedMonth: QueryFixedMonth,
        page: Page,
        refresh: Boolean
    ) {
        // Cast to the implementation so its inner ProcessImpl can be created for execute; a
        // different GetRankingStockIncentive implementation would make this cast throw.
        val useCase = getRankingStockIncentive as GetRankingStockIncentiveImpl
        useCase.execute(
            GetRankingStockIncentive.Request(type, category, fixedMonth, pageSize, page),
            IUseCase.DelegateSubscriber(LoadStockIncentiveSuccess(type, this, page, refresh), LoadStockIncentiveError(type, this)),
            useCase.ProcessImpl()
        )
    }

    private companion object {
        /**
         * Every request asks for 30 items per page; the page number comes from the caller.
         */
        val pageSize = Size(30)
    }
}
