package jp.co.weltalin.android.finance.domain.entity.ranking.fund

/**
 * ファンドランキング情報
 *
 * @param values [RankingFund] のリスト
 */
data class RankingFunds(
    val values: List<RankingFund>
)
