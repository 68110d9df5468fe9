package jp.co.weltalin.android.finance.domain.repository.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFunds
import k.b.a.b.i_2

/**
 * All four lookups return the same Response, so a caller handles page, index and category results
 * the same way.
 */
interface RankingFundRepository {

    /**
     * 全件のランキングファンド情報を取得する
     *
     * @param page 取得するページ情報
     * @return ランキングファンド情報
     */
    fun getRankingFunds(page: Int): i_2<Response>

    /**
     * currentPage・totalPage付きランキングファンド情報を取得する
     *
     * @param page 取得するページ情報
     * @return ランキングファンド情報
     */
    fun getRankingFundsPage(page: Int): i_2<Response>

    /**
     * 指定インデックスのランキングファンド情報を取得する(単体)
     *
     * @param index インデックス
     * @return ランキングファンド情報
     */
    fun getRankingFundsByIndex(index: Int): i_2<Response>

    /**
     * 指定カテゴリのランキングファンド情報を取得する
     *
     * @param categoryId カテゴリID
     * @return ランキングファンド情報
     */
    fun getRankingFundsByCategory(categoryId: Int): i_2<Response>

    /**
     * hasNext says whether a further page can be requested. When it is false, stop paging.
     */
    data class Response(
        val rankingFunds: RankingFunds,
        val hasNext: Boolean
    )
}
