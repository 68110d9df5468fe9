/*
 * Holds the logging and native ad use cases, two mappers and the view for the stock ranking
 * screen. release cancels the three use cases together, and the page-view resource lookup is
 * passed on to the injected interface.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog

class RankingStockPresenter(
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
    private val pageViewResourceInterface: RankingStockPageViewResourceInterface,
    private val clickRankingStockTypeMapper: YAClickRankingStockTypeMapper,
    val getYjNativeAdData: GetYjNativeAdData,
    val view: RankingStockContract.View
) : RankingStockContract.Presenter {

    /**
     * Cancels the page-view log, click log and ad use cases in that order; neither mapper is
     * touched.
     */
    fun release() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getYjNativeAdData.cancel()
    }

    /**
     * The key and VIP flag go straight through, so the result depends wholly on the interface
     * implementation.
     */
    fun getPageViewResource(rankingStockTypeKey: RankingStockTypeKey, isVip: Boolean): RankingStockPageViewResource {
        return pageViewResourceInterface.getResource(rankingStockTypeKey, isVip)
    }
}
