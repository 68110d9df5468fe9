/*
 * Implements the core contract with only the held item and no price data.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

data class PortfolioRetentionStocks (
    override val portfolioRetentionItem: PortfolioRetentionItem
) : PortfolioRetentionItemCore
