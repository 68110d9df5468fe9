/*
 * Joins symbol and term key with no separator: "abc" with ONE_DAY gives "abcone_day".
 */
package jp.co.weltalin.android.finance.data.portfolio.chart

data class ChartCacheKey(val symCodeLowerCase: String, val term: PortfolioChart.Term) {
     val cacheKey = symCodeLowerCase + term.key
}
