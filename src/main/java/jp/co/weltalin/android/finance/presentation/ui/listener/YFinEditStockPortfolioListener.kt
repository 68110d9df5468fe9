package jp.co.weltalin.android.finance.presentation.ui.listener

/**
 * 銘柄のポートフォリオ編集のリスナ
 *
 */
interface YFinEditStockPortfolioListener
