package jp.co.weltalin.android.finance.presentation.stock.detail.performance

/**
 * 企業業績モジュール
 */
class YFinStockDetailPerformanceModule
