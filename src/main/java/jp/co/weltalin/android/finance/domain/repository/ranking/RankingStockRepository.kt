/*
 * Declares how to fetch one page of stock rankings for a market and a ranking type. Callers choose
 * the window with offset and limit and get back the ranked rows together with paging information
 * in a single Response. Each further page is another call with a larger offset.
 */
package jp.co.weltalin.android.finance.domain.repository.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import k.b.a.b.i_2

interface RankingStockRepository {

    /**
     * 上昇率/下落率/出来高ランキング 取得
     * 対象期間は直近の寄り付き時点/引け時点
     *
     * @param marketCode 市場コード
     * @param rankingStockType ランキング種別(上昇率/下落率/出来高)
     * @param offset ページング(位置)
     * @param limit ページング(1回辺りの件数)
     * @return ランキング情報
     */
    fun getRankingStocks(
        marketCode: MarketCode,
        rankingStockType: RankingStockType,
        offset: Int,
        limit: Int
    ): i_2<Response>

    /**
     * Pairs the ranked rows with RankingPageInfo so that the caller can decide from one result
     * whether to request the next offset.
     */
    data class Response(
        val stockRankings: List<StockRanking>,
        val rankingPageInfo: RankingPageInfo
    )
}
