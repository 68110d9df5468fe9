package jp.co.weltalin.android.finance.domain.entity.ranking.fund

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * ファンド総合リターン
 *
 * @param fundCode ファンドコード
 * @param fundName ファンド名
 * @param morningstarCategoryName 分類名称
 * @param ranking 順位
 * @param totalReturn 総合リターン
 */
data class TotalReturn(
    override val fundCode: Code.Fund,
    override val ranking: Int,
    override val fundName: String,
    override val morningstarCategoryName: String,
    val totalReturn: BigDecimal?
) : RankingFund
