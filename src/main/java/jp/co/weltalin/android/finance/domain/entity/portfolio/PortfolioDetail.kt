/*
 * Groups a portfolio with its grand-total figures and its held items; each total has its own type,
 * and items may be any PortfolioRetentionItemCore implementation.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

data class PortfolioDetail(
    val portfolio: Portfolio,
    val priceGrandTotal: PriceGrandTotal,
    val priceChangeGrandTotal: PriceChangeGrandTotal,
    val priceChangeRateGrandTotal: PriceChangeRateGrandTotal,
    val profitAndLossGrandTotal: ProfitAndLossGrandTotal,
    val profitAndLossRateGrandTotal: ProfitAndLossRateGrandTotal,
    val portfolioRetentionItemCore: List<PortfolioRetentionItemCore>
)
