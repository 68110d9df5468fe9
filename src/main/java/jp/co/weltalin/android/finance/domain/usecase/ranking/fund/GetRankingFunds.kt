/*
 * Declares the contract for fetching one page of a fund ranking. A Request names the ranking type
 * and a page number starting at 1. execute takes the request and a subscriber and returns an i_2
 * of Response, which holds that page's rankings and whether another page follows.
 */
package jp.co.weltalin.android.finance.domain.usecase.ranking.fund

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFunds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

/**
 * 投資信託ランキング取得用 UseCaseのインターフェースクラス.
 */
interface GetRankingFunds : IUseCase {

    /**
     * [GetRankingFunds.execute]の引数になります.
     *
     * @property rankingFundType 取得したいランキングの種別
     * @property page 取得したい件数がある画面の番号
     */
    data class Request(
        val rankingFundType: RankingFundType,
        val page: Int
    ) : IUseCase.RequestValue {
        /**
         * Checked on construction, so no Request with page 0 or below ever reaches execute; for
         * example, Request(type, 0) throws IllegalArgumentException from require.
         */
        init {
            require(page >= 1) { "pageの指定は1以上を指定してください" }
        }
    }

    /**
     * [GetRankingFunds.execute]の返り値です.
     *
     * @property rankingFunds ランキング
     * @property hasNext 次のページが存在するか
     */
    data class Response(
        val rankingFunds: RankingFunds,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>,
    ): i_2<Response>
}
