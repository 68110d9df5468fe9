/*
 * Lets PortfolioDetail list plain and detailed entries together through their shared
 * PortfolioRetentionItem.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

interface PortfolioRetentionItemCore {
    val portfolioRetentionItem: PortfolioRetentionItem
}
