/*
 * Reacts to page changes in the stock detail pager: it sends tab click and page-view logs, points
 * the owner's customLogSender at the current tab's sender, and shows or hides the floating button
 * and the action button by tab type. onPageScrolled records the latest scroll position, which
 * onPageSelected later uses to name the page in the tab-change click log. selectedItemIndex on the
 * owner limits tab click logs to actual changes of selection.
 */
package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.pagelog.PageLogHelper;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;

public class StockDetailPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StockDetailFragment owner;
    /**
     * Overwritten on every scroll callback; holds the position last reported by onPageScrolled.
     */
    public int scrolledPosition = 0;

    public StockDetailPageChangeCallback(StockDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.scrolledPosition = position;
    }

    @Override
    public void onPageSelected(int position) {
        StockDetailFragment stockDetailFragment = this.owner;
        if (stockDetailFragment.customLogSender != null && YFinTopActivity.Utils.isFundType(stockDetailFragment.type)) {
            // Only for fund types, the tab is logged one-based, so position 0 is sent as "1".
            this.owner.customLogSender.logClick("", "menu", "_", String.valueOf(position + 1));
        }
        this.owner.updateActionBar();
        // The tab is looked up by the owner's current page index rather than by the position
        // argument.
        BaseStockFragment fragment = owner.pagerAdapter.getTabFragment(owner.getCurrentPageIndex());
        StockDetailFragment stockDetailFragment3 = this.owner;
        // Later custom logs from the owner go through the selected tab's sender.
        stockDetailFragment3.customLogSender = fragment.customLogSender;
        String logCode = fragment.getClass().getName();
        StockDetailPageViewResourceInterface.StockDetailLogType logType = StockDetailPageViewResourceInterface.StockDetailLogType.Companion.fromStockType(StockDetailType.Companion.fromValue(this.owner.type));
        // The listed tab types send the log type key derived from the owner's stock type; any
        // other tab sends -1.
        if ((fragment instanceof StockDetailPriceHistoryFragment)
                || (fragment instanceof YFinStockDetailAffinityFragment)
                || (fragment instanceof StockDetailOverviewFragment)
                || (fragment instanceof YFinStockDetailProfileFragment)
                || (fragment instanceof YFinStockDetailOrderBookFragment)
                || (fragment instanceof StockDetailBbsFragment)
                || (fragment instanceof YFinStockDetailChartFragment)) {
            PageLogHelper.sendPageView(this.owner.getContext(), logCode, logType.key, -1);
        } else {
            PageLogHelper.sendPageView(this.owner.getContext(), logCode, -1, -1);
        }
        // The floating button is shown (0 is VISIBLE) only on the BBS tab and hidden (8 is GONE)
        // everywhere else.
        if (fragment instanceof StockDetailBbsFragment) {
            stockDetailFragment.binding.fab.setVisibility(0);
        } else {
            stockDetailFragment.binding.fab.setVisibility(8);
        }
        if (fragment instanceof StockDetailFundPriceHistoryFragment) {
            final StockDetailFundPriceHistoryFragment fundPriceHistoryFragment = (StockDetailFundPriceHistoryFragment) fragment;
            // The action button shows only on the fund price history tab after its date range has
            // changed; its click listener is replaced on every selection.
            if (fundPriceHistoryFragment.isDateRangeChanged) {
                stockDetailFragment.binding.actionButton.setVisibility(0);
            } else {
                stockDetailFragment.binding.actionButton.setVisibility(8);
            }
            stockDetailFragment.binding.actionButton.setOnClickListener(new ClearPeriodClickListener(this, fundPriceHistoryFragment));
        } else {
            stockDetailFragment.binding.actionButton.setVisibility(8);
        }
        // Selecting the page already stored logs nothing: moving from index 1 to 3 sends one log
        // and stores 3, and a repeat selection of 3 sends none.
        if (stockDetailFragment.selectedItemIndex != position) {
            // Without a pager adapter the log is skipped, but the index is still stored.
            if (stockDetailFragment.pagerAdapter != null) {
                String name = stockDetailFragment.pagerAdapter.getTabNames().get(position).toString();
                StockDetailFragment stockDetailFragment5 = this.owner;
                String nameFirebaseAnalytics = stockDetailFragment5.pageResourceName.getButtonResourceName(name);
                stockDetailFragment5.logClick(nameFirebaseAnalytics, this.owner.getPageName(this.scrolledPosition));
            }
            this.owner.selectedItemIndex = position;
        }
    }
}
