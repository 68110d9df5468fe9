/*
 * Declares paged fund ranking fetches, where the chosen SortType's query string decides the
 * ordering.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ranking

import jp.co.weltalin.android.finance.model.RankingFundResponse
import k.b.a.b.i_2

interface RankingFundInfrastructure {
    fun getRankingFunds(page: Int, sort: SortType): i_2<RankingFundResponse>

    /**
     * Fundのソートの種類.sortTypeのqueryに渡すのはprefixに-か+を加えたものを渡す
     */
    enum class SortType(val query: String) {
        // All four entries carry the - prefix; none of them uses +.
        TotalReturn("-totalReturn1y"), //騰落率
        NetAssetsBalance("-netAssetsBalance"), //純資産総額
        InOutFlowAmount("-inOutFlowAmount"), //資金流入
        PriceChangeRate("-priceChangeRate")
    }
}
