package jp.co.weltalin.android.finance.presentation.ranking.stock

/**
 * Gives the page view resources of each stock ranking type.
 */
interface RankingStockPageViewResourceInterface {
    fun getResource(rankingStockTypeKey: RankingStockTypeKey, isVIP: Boolean): RankingStockPageViewResource
}
