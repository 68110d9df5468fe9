/*
 * Declares the lookup tables that tie stock detail tabs to page-view logging. Each of the three
 * FragmentType enums lists the fragment classes that count as tabs for one kind of security.
 * StockDetailLogType picks which table applies from a StockDetailType, and PageViewResource holds
 * the string resource ids for one logged page. createPageView combines them in a fixed order: log
 * type first, then the fragment class within that type's table, then the resource row.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail

import androidx.annotation.StringRes
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailBbsFragment
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment
import kotlin.reflect.KClass

interface StockDetailPageViewResourceInterface {
    /**
     * Domestic stock tabs, each paired with the fragment class logged for it. Lookups match by
     * exact KClass equality, so a subclass of a listed fragment does not match.
     */
    enum class StockFragmentType(val fragmentClass: KClass<out BaseStockFragment>) {
        OVERVIEW(StockDetailOverviewFragment::class),
        CHART(YFinStockDetailChartFragment::class),
        BBS(StockDetailBbsFragment::class),
        NEWS(YFinStockDetailNewsFragment::class),
        PROFILE(YFinStockDetailProfileFragment::class),
        BOARD(YFinStockDetailOrderBookFragment::class),
        AFFINITY(YFinStockDetailAffinityFragment::class),
        PERFORMANCE(YFinStockDetailPerformanceFragment::class),
        MARGIN(YFinStockDetailMarginFragment::class),
        INCENTIVE(YFinStockDetailHolderFragment::class),
        HISTORY(StockDetailPriceHistoryFragment::class);

        companion object
    }

    /**
     * A narrower tab set for US stocks. PERFORMANCE points at the US-specific fragment. Fragments
     * listed only in StockFragmentType, such as the order book or news, have no entry here.
     */
    enum class UsStockFragmentType(val fragmentClass: KClass<out BaseStockFragment>) {
        OVERVIEW(StockDetailOverviewFragment::class),
        CHART(YFinStockDetailChartFragment::class),
        BBS(StockDetailBbsFragment::class),
        PROFILE(YFinStockDetailProfileFragment::class),
        PERFORMANCE(YFinStockDetailUsPerformanceFragment::class),
        HISTORY(StockDetailPriceHistoryFragment::class);

        companion object
    }

    /**
     * Fund tabs. HISTORY uses the fund price history fragment, so StockDetailPriceHistoryFragment
     * has no entry in this table.
     */
    enum class FundFragmentType(val fragmentClass: KClass<out BaseStockFragment>) {
        OVERVIEW(StockDetailOverviewFragment::class),
        CHART(YFinStockDetailChartFragment::class),
        BBS(StockDetailBbsFragment::class),
        AFFINITY(YFinStockDetailAffinityFragment::class),
        OPERATION_POLICY(StockDetailFundOperationPolicyFragment::class),
        INCORPORATED(YFinStockDetailFundIncorporatedStocksFragment::class),
        SALES_COMPANY(StockDetailFundSalesCompanyFragment::class),
        HISTORY(StockDetailFundPriceHistoryFragment::class);

        companion object
    }

    enum class StockDetailLogType(@JvmField val key: Int) {
        STOCK(0),
        US_STOCK(1),
        FUND(2);

        companion object {
            /**
             * Works only from ordinal positions. Reordering or inserting StockDetailType constants
             * therefore changes which log type a value gets, and every ordinal not listed falls
             * through to STOCK.
             */
            fun fromStockType(stockType: StockDetailType): StockDetailLogType {
                // StockDetailType ordinals 4 and 5 are logged as US stocks, 12 and 13 as funds
                return when (stockType.ordinal) {
                    4, 5 -> US_STOCK
                    12, 13 -> FUND
                    else -> STOCK
                }
            }
        }
    }

    /**
     * Three string resource ids for one page: the screen name, the hierarchy id used for VIP, and
     * the one used otherwise. They are resolved against a Context only when the page view is
     * built.
     */
    data class PageViewResource(
        @StringRes
        val screenNameRes: Int,
        @StringRes
        val vipHierarchyId: Int,
        @StringRes
        val nonVipHierarchyId: Int
    )

    /**
     * Builds the page view for the fragment shown under the given StockDetailType, attaching
     * brandMarket to the result.
     */
    fun createPageView(
        stockDetailType: StockDetailType,
        kClass: KClass<out BaseStockFragment>,
        brandMarket: UALPageViewContent.HasContent.BrandMarket
    ): SendPageViewLog.PageView
}
