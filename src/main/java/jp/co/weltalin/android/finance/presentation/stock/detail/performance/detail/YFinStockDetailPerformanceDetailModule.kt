/*
 * Declares an empty class with no members or behavior.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

class YFinStockDetailPerformanceDetailModule
