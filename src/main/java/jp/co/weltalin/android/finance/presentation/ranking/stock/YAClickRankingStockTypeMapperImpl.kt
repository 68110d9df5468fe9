/*
 * Implements YAClickRankingStockTypeMapper with an empty body, since the interface requires
 * nothing.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

class YAClickRankingStockTypeMapperImpl : YAClickRankingStockTypeMapper {
}
