/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance

class YFinStockDetailUsPerformanceModule
