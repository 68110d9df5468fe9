package jp.co.weltalin.android.finance.presentation.ranking.stock

/**
 * Declares no members. getResource is defined only on the implementing class.
 */
interface RankingStockPageViewResourceInterface {
}
