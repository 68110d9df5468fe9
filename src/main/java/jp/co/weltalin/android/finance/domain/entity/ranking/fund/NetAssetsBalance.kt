package jp.co.weltalin.android.finance.domain.entity.ranking.fund

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 純資産残高
 *
 * @param fundCode ファンドコード
 * @param fundName ファンド名
 * @param morningstarCategoryName 分類名称
 * @param ranking 順位
 * @param netAssetsBalance 純資産残高
 */
data class NetAssetsBalance(
    override val fundCode: Code.Fund,
    override val ranking: Int,
    override val fundName: String,
    override val morningstarCategoryName: String,
    val netAssetsBalance: BigDecimal?
) : RankingFund
