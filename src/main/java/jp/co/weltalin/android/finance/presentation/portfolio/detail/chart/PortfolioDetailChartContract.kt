/*
 * Declares the empty View marker type that the chart presenter's constructor takes.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.chart

interface PortfolioDetailChartContract {

    interface View

}
