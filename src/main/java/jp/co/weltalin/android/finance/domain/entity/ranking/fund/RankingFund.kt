package jp.co.weltalin.android.finance.domain.entity.ranking.fund

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * ファンドランキング
 */
sealed interface RankingFund {

    /**
     * ファンドコード
     */
    val fundCode: Code.Fund

    /**
     * ファンド名
     */
    val fundName: String

    /**
     * 分類
     */
    val morningstarCategoryName: String

    /**
     * 順位
     */
    val ranking: Int
}
