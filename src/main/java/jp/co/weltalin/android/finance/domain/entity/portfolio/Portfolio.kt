/*
 * Pairs a portfolio's id with its name as one value.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

data class Portfolio (
    val portfolioId: PortfolioId,
    val portfolioName: PortfolioName
)
