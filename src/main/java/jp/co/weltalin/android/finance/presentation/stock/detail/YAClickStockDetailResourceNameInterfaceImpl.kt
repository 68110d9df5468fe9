/*
 * Resolves the names logged when a stock detail tab is clicked, keyed by the tab's visible title
 * rather than its fragment class. getButtonResourceName gives a button name that does not depend
 * on the security type. getResourceName first derives the log type from the StockDetailType and
 * then looks the title up in that type's table, mostly reusing the page-view screen-name strings.
 * Titles are compared with localized strings from the Context, so a title matches only when it
 * equals the current resource text exactly.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType

/**
 * Context is used only to resolve nav titles and name strings on each call. Nothing is cached
 * between calls.
 */
class YAClickStockDetailResourceNameInterfaceImpl(
    private val context: Context
) : YAClickStockDetailResourceNameInterface {
    /**
     * Example: a title equal to the text of stock_detail_nav_chart gives "-chartButton-android". A
     * title matching no nav string gives null. The security type plays no part here.
     */
    override fun getButtonResourceName(pageTitle: String): String? {
        // Branches are checked top to bottom with string equality. If two nav resources ever
        // resolved to the same text, the earlier branch would decide.
        val buttonName = when (pageTitle) {
            context.getString(R.string.stock_detail_nav_overview) -> "overviewButton-android"
            context.getString(R.string.stock_detail_nav_chart) -> "chartButton-android"
            context.getString(R.string.stock_detail_nav_board) -> "boardButton-android"
            context.getString(R.string.stock_detail_nav_news) -> "newsButton-android"
            // The profile tab is named corporateButton, not profileButton.
            context.getString(R.string.stock_detail_nav_profile) -> "corporateButton-android"
            context.getString(R.string.stock_detail_nav_order_book) -> "orderBookButton-android"
            context.getString(R.string.stock_detail_nav_affinity) -> "relatedStockButton-android"
            context.getString(R.string.stock_detail_nav_performance) -> "resultsButton-android"
            context.getString(R.string.stock_detail_nav_margin) -> "creditBalanceButton-android"
            context.getString(R.string.stock_detail_nav_holder_incentive) -> "shareholderIncentivesButton-android"
            context.getString(R.string.stock_detail_nav_price_history) -> "timeSeriesButton-android"
            context.getString(R.string.stock_detail_nav_fund_operation_policy) -> "operationPolicyButton-android"
            context.getString(R.string.stock_detail_nav_fund_incorporated_stocks) -> "incorporatedStocksButton-android"
            context.getString(R.string.stock_detail_nav_fund_sales_company) -> "salesCompanyButton-android"
            else -> null
        }
        // The leading hyphen is added only to a matched name; null passes through unchanged.
        return buttonName?.let {
            "-$it"
        }
    }

    /**
     * Unlike createPageView, this has no overview fallback. A title outside the chosen type's
     * table returns null. For example, the news title for a StockDetailType with ordinal 4
     * (US_STOCK) returns null, because the US table has no news entry.
     */
    override fun getResourceName(stockDetailType: StockDetailType, pageTitle: String): String? {
        val stockDetailLogType =
            StockDetailPageViewResourceInterface.StockDetailLogType.fromStockType(stockDetailType)
        // This uses the same ordinal-based log type as page views, so click names and page-view
        // names split along the same lines.
        return when (stockDetailLogType) {
            StockDetailPageViewResourceInterface.StockDetailLogType.STOCK -> {
                when (pageTitle) {
                    // Overview and chart reuse the page-view screen names, so those clicks carry
                    // the same name as the page they open.
                    context.getString(R.string.stock_detail_nav_overview) -> context.getString(R.string.pv_name_stock_top)
                    context.getString(R.string.stock_detail_nav_chart) -> context.getString(R.string.pv_name_stock_chart)
                    // The board title uses a dedicated yalogger resource. pv_name_stock_board
                    // belongs to the order book title two branches below.
                    context.getString(R.string.stock_detail_nav_board) -> context.getString(R.string.yalogger_resource_stock_board)
                    context.getString(R.string.stock_detail_nav_news) -> context.getString(R.string.yalogger_resource_stock_news)
                    context.getString(R.string.stock_detail_nav_profile) -> context.getString(R.string.pv_name_stock_profile)
                    // The order book title maps to the board page-view name, matching how
                    // createPageView logs the order book fragment.
                    context.getString(R.string.stock_detail_nav_order_book) -> context.getString(R.string.pv_name_stock_board)
                    context.getString(R.string.stock_detail_nav_affinity) -> context.getString(R.string.pv_name_stock_affinity)
                    context.getString(R.string.stock_detail_nav_performance) -> context.getString(R.string.pv_name_stock_performance)
                    context.getString(R.string.stock_detail_nav_margin) -> context.getString(R.string.pv_name_stock_margin)
                    context.getString(R.string.stock_detail_nav_holder_incentive) -> context.getString(R.string.pv_name_stock_holder)
                    context.getString(R.string.stock_detail_nav_price_history) -> context.getString(R.string.pv_name_stock_history)
                    else -> null
                }
            }
            // The US table covers six titles. News, order book, affinity, margin and holder titles
            // return null for US stocks.
            StockDetailPageViewResourceInterface.StockDetailLogType.US_STOCK -> {
                when (pageTitle) {
                    context.getString(R.string.stock_detail_nav_overview) -> context.getString(R.string.pv_name_foreign_top)
                    context.getString(R.string.stock_detail_nav_chart) -> context.getString(R.string.pv_name_foreign_chart)
                    // As for domestic stocks, the board title uses its own yalogger resource
                    // rather than a page-view name.
                    context.getString(R.string.stock_detail_nav_board) -> context.getString(R.string.yalogger_resource_us_stock_board)
                    context.getString(R.string.stock_detail_nav_profile) -> context.getString(R.string.pv_name_foreign_profile)
                    context.getString(R.string.stock_detail_nav_performance) -> context.getString(R.string.pv_name_foreign_performance)
                    context.getString(R.string.stock_detail_nav_price_history) -> context.getString(R.string.pv_name_foreign_history)
                    else -> null
                }
            }
            // The fund table has no profile, news, order book, performance, margin or holder
            // entry, so those titles return null for funds.
            StockDetailPageViewResourceInterface.StockDetailLogType.FUND -> {
                when (pageTitle) {
                    context.getString(R.string.stock_detail_nav_overview) -> context.getString(R.string.pv_name_mfkj_top)
                    context.getString(R.string.stock_detail_nav_chart) -> context.getString(R.string.pv_name_mfkj_chart)
                    // The fund board title also uses a dedicated yalogger resource.
                    context.getString(R.string.stock_detail_nav_board) -> context.getString(R.string.yalogger_resource_fund_board)
                    context.getString(R.string.stock_detail_nav_affinity) -> context.getString(R.string.pv_name_mfkj_affinity)
                    context.getString(R.string.stock_detail_nav_fund_operation_policy) -> context.getString(R.string.pv_name_mfkj_operatepolicy)
                    context.getString(R.string.stock_detail_nav_fund_incorporated_stocks) -> context.getString(R.string.pv_name_mfkj_incorporated)
                    context.getString(R.string.stock_detail_nav_fund_sales_company) -> context.getString(R.string.pv_name_mfkj_salescompany)
                    // The price history title maps to the fund history name here, even though
                    // funds show a different history fragment.
                    context.getString(R.string.stock_detail_nav_price_history) -> context.getString(R.string.pv_name_mfkj_history)
                    else -> null
                }
            }
        }
    }

    companion object
}
