package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.utils.Size
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockIncentive
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class RankingStockIncentivePresenter(
    val view: RankingStockIncentiveContract.View,
    val getRankingStockIncentive: GetRankingStockIncentive,
    val getYjNativeAdsData: GetYjNativeAdsData,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog
) : RankingStockIncentiveContract.Presenter {

    /**
     * Disposes every injected use case.
     */
    override fun dispose() {
        (getRankingStockIncentive as UseCaseHelper<*, *, *, *>).cancel()
        getYjNativeAdsData.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    private companion object {
        /**
         * Fixed page size of 30, shared by all instances.
         */
        val pageSize = Size(30)
    }
}
