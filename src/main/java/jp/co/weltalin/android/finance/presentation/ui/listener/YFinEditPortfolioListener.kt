package jp.co.weltalin.android.finance.presentation.ui.listener

/**
 * ポートフォリオ編集のリスナ
 *
 */
interface YFinEditPortfolioListener
