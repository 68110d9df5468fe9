package jp.co.weltalin.android.finance.presentation.portfolio

/**
 * ポートフォリオタブのPresenter
 */
class PortfolioTabPresenter {

}
