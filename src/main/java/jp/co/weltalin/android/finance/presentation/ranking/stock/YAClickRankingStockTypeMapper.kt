/*
 * Declares the mapper type that RankingStockPresenter receives; the interface has no members.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

interface YAClickRankingStockTypeMapper {
}
