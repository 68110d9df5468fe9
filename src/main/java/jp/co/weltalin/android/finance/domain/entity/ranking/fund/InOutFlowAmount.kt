package jp.co.weltalin.android.finance.domain.entity.ranking.fund

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * ファンド資金流出入
 *
 * @param fundCode ファンドコード
 * @param fundName ファンド名
 * @param morningstarCategoryName 分類名称
 * @param ranking 順位
 * @param inOutFlowAmount 純資金流出入額
 */
data class InOutFlowAmount(
    override val fundCode: Code.Fund,
    override val ranking: Int,
    override val fundName: String,
    override val morningstarCategoryName: String,
    val inOutFlowAmount: BigDecimal?
) : RankingFund
