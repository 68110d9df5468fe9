/*
 * Contract exposing a title, plus symbol and name arrays chosen by an Int index.
 */
package jp.co.weltalin.android.finance.domain.usecase

interface LegacyYFinStockDetailChartUseCase {
    fun getTitle(): String
    fun getSymbolsByIndex(index: Int): Array<String>
    fun getNamesByIndex(index: Int): Array<String>
}
