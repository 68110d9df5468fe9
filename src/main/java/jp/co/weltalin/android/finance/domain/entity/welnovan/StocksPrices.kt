/*
 * Wraps a list of WelnoVan entries; empty lists and duplicates are not rejected.
 */
package jp.co.weltalin.android.finance.domain.entity.welnovan

data class StocksPrices(val values: List<WelnoVan>)
