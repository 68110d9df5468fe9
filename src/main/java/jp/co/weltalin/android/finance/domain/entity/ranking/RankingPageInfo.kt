package jp.co.weltalin.android.finance.domain.entity.ranking

/**
 * ランキングページ情報
 */
sealed class RankingPageInfo {

    /**
     * 次ページの有無
     */
    abstract val hasNext: Boolean

    /**
     * 次ページの有無のみ
     */
    data class HasNext(
        override val hasNext: Boolean
    ) : RankingPageInfo()

    /**
     * 次ページの有無とリスト全体の要素数
     */
    data class HasNextWithTotalSize(
        override val hasNext: Boolean,
        val totalSize: Int
    ) : RankingPageInfo()
}
