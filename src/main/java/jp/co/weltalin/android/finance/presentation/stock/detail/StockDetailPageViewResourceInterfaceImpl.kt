/*
 * Builds the page-view log entry for whichever stock detail tab is showing. The StockDetailType
 * first selects a log type: domestic stock, US stock or fund. The fragment class is then matched
 * against that log type's enum, and the matched entry picks a PageViewResource row of string ids.
 * Only after a row is chosen are the ids resolved through the Context into the screen name and the
 * two hierarchy ids sent with the page view.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail

import android.content.Context
import app.ui.listeners.BaseStockFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import kotlin.reflect.KClass

/**
 * The Context serves only to resolve string resources. Each createPageView call reads three of
 * them.
 */
class StockDetailPageViewResourceInterfaceImpl(
    private val context: Context
) : StockDetailPageViewResourceInterface {
    /**
     * Always returns a page view and never null, because an unmatched fragment falls back to the
     * overview row of its log type. For example, a StockDetailType with ordinal 4 and
     * YFinStockDetailOrderBookFragment gives US_STOCK. No UsStockFragmentType entry matches that
     * fragment, so the entry becomes OVERVIEW and the page is logged as pv_name_foreign_top.
     */
    override fun createPageView(
        stockDetailType: StockDetailType,
        kClass: KClass<out BaseStockFragment>,
        brandMarket: UALPageViewContent.HasContent.BrandMarket
    ): SendPageViewLog.PageView {
        // The log type is decided before the fragment, so the same fragment class yields different
        // names per security kind.
        val stockDetailLogType =
            StockDetailPageViewResourceInterface.StockDetailLogType.fromStockType(stockDetailType)
        // This when is an expression over an enum and must be exhaustive. Adding a
        // StockDetailLogType entry therefore fails to compile until a branch is added here.
        val pageViewResource = when (stockDetailLogType) {
            StockDetailPageViewResourceInterface.StockDetailLogType.STOCK -> {
                // Scans StockFragmentType in declaration order and takes the first entry whose
                // fragmentClass equals kClass. Any unlisted class resolves to OVERVIEW and is
                // logged as the stock top page.
                when (StockDetailPageViewResourceInterface.StockFragmentType.values()
                    .firstOrNull { it.fragmentClass == kClass }
                    ?: StockDetailPageViewResourceInterface.StockFragmentType.OVERVIEW) {
                    // Argument order is screen name, VIP id, then non-VIP id. The suffixes on
                    // these resource names follow no single pattern across rows, so check each
                    // pair against this order rather than the name.
                    StockDetailPageViewResourceInterface.StockFragmentType.OVERVIEW -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_top,
                        R.string.hierarchy_id_stock_top_04,
                        R.string.hierarchy_id_stock_top
                    )
                    // The chart fragment is shared by all three log types, so only the branch
                    // chosen above separates stock, foreign and fund chart names.
                    StockDetailPageViewResourceInterface.StockFragmentType.CHART -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_chart,
                        R.string.hierarchy_id_stock_chart_vip,
                        R.string.hierarchy_id_stock_chart
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.BBS -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_bbs,
                        R.string.hierarchy_id_stock_bbs_06,
                        R.string.hierarchy_id_stock_bbs_02
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.NEWS -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_news,
                        R.string.hierarchy_id_stock_news_vip_02,
                        R.string.hierarchy_id_stock_news_vip
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.PROFILE -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_profile,
                        R.string.hierarchy_id_stock_profile_vip_vip,
                        R.string.hierarchy_id_stock_profile_vip
                    )
                    // BOARD holds the order book fragment, and it is logged under the stock board
                    // screen name.
                    StockDetailPageViewResourceInterface.StockFragmentType.BOARD -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_board,
                        R.string.hierarchy_id_stock_board_vip_02,
                        R.string.hierarchy_id_stock_board_vip
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.AFFINITY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_affinity,
                        R.string.hierarchy_id_stock_affinity_vip_hub,
                        R.string.hierarchy_id_stock_affinity_vip
                    )
                    // Only the domestic performance fragment matches here. The US performance
                    // fragment is not in this table and would fall back to OVERVIEW.
                    StockDetailPageViewResourceInterface.StockFragmentType.PERFORMANCE -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_performance,
                        R.string.hierarchy_id_stock_performance_09,
                        R.string.hierarchy_id_stock_performance_08
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.MARGIN -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_margin,
                        R.string.hierarchy_id_stock_margin_vip_hub,
                        R.string.hierarchy_id_stock_margin_vip
                    )
                    // INCENTIVE is backed by the holder fragment and logged with the holder screen
                    // name and ids.
                    StockDetailPageViewResourceInterface.StockFragmentType.INCENTIVE -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_holder,
                        R.string.hierarchy_id_stock_holder_vip_hub,
                        R.string.hierarchy_id_stock_holder_vip
                    )
                    StockDetailPageViewResourceInterface.StockFragmentType.HISTORY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_stock_history,
                        R.string.hierarchy_id_stock_history_vip_hub,
                        R.string.hierarchy_id_stock_history_vip
                    )
                }
            }
            // Same first-match lookup over UsStockFragmentType. News, order book, affinity, margin
            // and holder fragments have no entry here, so they are logged as the foreign top page.
            StockDetailPageViewResourceInterface.StockDetailLogType.US_STOCK -> {
                when (StockDetailPageViewResourceInterface.UsStockFragmentType.values()
                    .firstOrNull { it.fragmentClass == kClass }
                    ?: StockDetailPageViewResourceInterface.UsStockFragmentType.OVERVIEW) {
                    // OVERVIEW is also the fallback row, so every unmatched US fragment is counted
                    // under these ids.
                    StockDetailPageViewResourceInterface.UsStockFragmentType.OVERVIEW -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_top,
                        R.string.hierarchy_id_foreign_top_vip_02,
                        R.string.hierarchy_id_foreign_top_vip
                    )
                    StockDetailPageViewResourceInterface.UsStockFragmentType.CHART -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_chart,
                        R.string.hierarchy_id_foreign_chart_vip_hub,
                        R.string.hierarchy_id_foreign_chart_vip
                    )
                    StockDetailPageViewResourceInterface.UsStockFragmentType.BBS -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_bbs,
                        R.string.hierarchy_id_foreign_bbs_vip_hub,
                        R.string.hierarchy_id_foreign_bbs_vip
                    )
                    StockDetailPageViewResourceInterface.UsStockFragmentType.PROFILE -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_profile,
                        R.string.hierarchy_id_foreign_profile_vip_hub,
                        R.string.hierarchy_id_foreign_profile_vip
                    )
                    // Matches only YFinStockDetailUsPerformanceFragment. The domestic performance
                    // fragment falls back to OVERVIEW for US stocks.
                    StockDetailPageViewResourceInterface.UsStockFragmentType.PERFORMANCE -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_performance,
                        R.string.hierarchy_id_foreign_performance_vip_hub,
                        R.string.hierarchy_id_foreign_performance_vip
                    )
                    StockDetailPageViewResourceInterface.UsStockFragmentType.HISTORY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_foreign_history,
                        R.string.hierarchy_id_foreign_history_vip_hub,
                        R.string.hierarchy_id_foreign_history_vip
                    )
                }
            }
            // Same first-match lookup over FundFragmentType. The generic price history, news,
            // profile and other stock-only fragments fall back to the fund top row.
            StockDetailPageViewResourceInterface.StockDetailLogType.FUND -> {
                when (StockDetailPageViewResourceInterface.FundFragmentType.values()
                    .firstOrNull { it.fragmentClass == kClass }
                    ?: StockDetailPageViewResourceInterface.FundFragmentType.OVERVIEW) {
                    StockDetailPageViewResourceInterface.FundFragmentType.OVERVIEW -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_top,
                        R.string.hierarchy_id_mfkj_top_vip_vip,
                        R.string.hierarchy_id_mfkj_top_vip
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.CHART -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_chart,
                        R.string.hierarchy_id_mfkj_chart_vip,
                        R.string.hierarchy_id_mfkj_chart
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.BBS -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_bbs,
                        R.string.hierarchy_id_mfkj_bbs_vip_vip,
                        R.string.hierarchy_id_mfkj_bbs_vip
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.AFFINITY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_affinity,
                        R.string.hierarchy_id_mfkj_affinity_vip_vip,
                        R.string.hierarchy_id_mfkj_affinity_vip
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.OPERATION_POLICY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_operatepolicy,
                        R.string.hierarchy_id_mfkj_operatepolicy_vip_vip,
                        R.string.hierarchy_id_mfkj_operatepolicy_vip
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.INCORPORATED -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_incorporated,
                        R.string.hierarchy_id_mfkj_incorporated_vip_vip,
                        R.string.hierarchy_id_mfkj_incorporated_vip
                    )
                    StockDetailPageViewResourceInterface.FundFragmentType.SALES_COMPANY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_salescompany,
                        R.string.hierarchy_id_mfkj_salescompany_vip_vip,
                        R.string.hierarchy_id_mfkj_salescompany_vip
                    )
                    // Reached only for StockDetailFundPriceHistoryFragment, not for the domestic
                    // price history fragment.
                    StockDetailPageViewResourceInterface.FundFragmentType.HISTORY -> StockDetailPageViewResourceInterface.PageViewResource(
                        R.string.pv_name_mfkj_history,
                        R.string.hierarchy_id_mfkj_history_vip_vip,
                        R.string.hierarchy_id_mfkj_history_vip
                    )
                }
            }
        }
        // Strings are resolved here, once, for the chosen row. The non-VIP id goes third and the
        // VIP id fourth, the reverse of PageViewResource's field order, so keep this order when
        // editing either side.
        return SendPageViewLog.PageView.WithVipHierarchyId(
            context.getString(pageViewResource.screenNameRes),
            brandMarket,
            context.getString(pageViewResource.nonVipHierarchyId),
            context.getString(pageViewResource.vipHierarchyId)
        )
    }
}
