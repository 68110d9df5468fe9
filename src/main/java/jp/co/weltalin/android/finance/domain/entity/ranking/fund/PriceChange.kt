package jp.co.weltalin.android.finance.domain.entity.ranking.fund

import java.math.BigDecimal

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * ファンド値上がり・値下がり
 *
 * @param fundCode ファンドコード
 * @param fundName ファンド名
 * @param morningstarCategoryName 分類名称
 * @param ranking 順位
 * @param priceChange 値上がり値下がり
 * @param priceChangeRate 騰落率
 */
data class PriceChange(
    override val fundCode: Code.Fund,
    override val ranking: Int,
    override val fundName: String,
    override val morningstarCategoryName: String,
    val priceChange: BigDecimal?,
    val priceChangeRate: BigDecimal?
) : RankingFund
