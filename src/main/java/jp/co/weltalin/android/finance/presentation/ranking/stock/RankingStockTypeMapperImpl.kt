/*
 * Implements RankingStockTypeMapper without adding any members of its own.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

internal class RankingStockTypeMapperImpl :
    RankingStockTypeMapper {
}
