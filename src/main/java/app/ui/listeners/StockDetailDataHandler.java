/*
 * Fills in a stock detail screen once its StocksViewData arrives. The fragment's identity fields
 * are copied from the data, and the action bar is refreshed. A tab list is then built from the
 * instrument type and the experiment bucket, and that list is wired into the fragment's ViewPager
 * and TabLayout. If a tab was requested, the pager moves to it. All state lives on the passed
 * StockDetailFragment, which this handler reads and overwrites. The handler keeps nothing of its
 * own, so each call rebuilds the fragment's tabs from scratch.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import app.presenter.CollectionUtils;
import app.util.AppHelpers;
import com.google.android.material.tabs.TabLayoutMediator;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.StockDetailFragmentStateAdapter;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1, so invoke receives an untyped Object. It casts that object
 * to StocksViewData, and any other argument type fails with a ClassCastException at the cast.
 */
public final class StockDetailDataHandler implements Function1 {
    /**
     * The fragment whose fields, binding and adapter every step of invoke reads or replaces.
     * Nearly every line below dereferences it.
     */
    public final StockDetailFragment fragment;

    public StockDetailDataHandler(StockDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The only input. Code, names, type and market name all come from this one object.
        StocksViewData stocksInfo = (StocksViewData) o;
        // The loading overlay is taken off the fragment's root view before any tab work begins, so
        // it is gone even though the pages are built afterwards.
        this.fragment.removeLoadingView(this.fragment.binding.getRoot());

        // 銘柄情報から銘柄詳細ページで必要な情報を fragment に保存する。
        this.fragment.code = stocksInfo.getCode().getValue();
        // The name and short name are copied as they are, with no empty or null check, unlike the
        // market name below.
        this.fragment.name = stocksInfo.getName();
        this.fragment.shortName = stocksInfo.getShortName();
        // The raw stocks type is mapped through StockDetailType to a string value. That string is
        // the key every branch below compares against, so a type value that matches no literal
        // falls to the final else branch of whichever bucket is active.
        this.fragment.type = StockDetailType.Companion.fromStocksType(stocksInfo.getType()).getValue();

        // The market name is kept only when it is non-empty and differs from the string_symbol
        // resource. Otherwise fragment.exchange is left untouched and keeps whatever value it had
        // before this call.
        String marketName = stocksInfo.getMarketName();
        if (!TextUtils.isEmpty(marketName) && !marketName.equals(this.fragment.getString(R.string.string_symbol))) {
            this.fragment.exchange = marketName;
        }

        // ActionBar の表示を変更
        this.fragment.updateActionBar();

        // One Bundle carrying code, name and type is built after those fields are set and is
        // handed to every create*Tab call. All pages of one screen therefore share the same three
        // values; changing a key here changes what every tab receives.
        Bundle bundle = new Bundle();
        bundle.putString("code", this.fragment.code);
        bundle.putString("name", this.fragment.name);
        bundle.putString("type", this.fragment.type);
        // Both outer branches assign a fresh TabItems, so the adapter below always gets a newly
        // filled list rather than one left over from a previous call.
        StockDetailFragment.TabItems tabItems;
        // The experiment bucket decides tab order. In the New bucket the board (bbs) tab comes
        // second, before the chart. In the other bucket the chart comes second and the board
        // third, and a few later tabs are also reordered.
        if (MiffyUiStockDetailTab.INSTANCE.loadBucketType(this.fragment.getContext()) == MiffyUiStockDetailTab.BucketType.New) {
            tabItems = new StockDetailFragment.TabItems();
            // Inside each bucket the first matching check wins, so the order of these checks
            // decides which tab set a type receives. Preferred stock gets 5 tabs: overview, bbs,
            // chart, order book, price history.
            if (this.fragment.type.equals("PFD-STOCK")) {
                // Every tab is added as a label and a page at the same time, so labels.get(i)
                // always names pages.get(i). Adding to one list without the other would shift
                // every later tab's title.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK-ETF")) {
                // ETFs get 8 tabs: overview, bbs, chart, news, affinity, order book, margin, price
                // history.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry marginTab = this.fragment.createMarginTab(bundle);
                tabItems.labels.add(marginTab.title);
                tabItems.pages.add(marginTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (YFinTopActivity.Utils.isFundType(this.fragment.type)) {
                // Fund types are recognised by isFundType rather than by an exact string. Because
                // this check comes after the PFD-STOCK and STOCK-ETF comparisons, those two types
                // never reach it.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry operationPolicyTab = this.fragment.createOperationPolicyTab(bundle);
                tabItems.labels.add(operationPolicyTab.title);
                tabItems.pages.add(operationPolicyTab.page);
                StockDetailFragment.TabEntry incorporatedStocksTab = this.fragment.createIncorporatedStocksTab(bundle);
                tabItems.labels.add(incorporatedStocksTab.title);
                tabItems.pages.add(incorporatedStocksTab.page);
                StockDetailFragment.TabEntry salesCompanyTab = this.fragment.createSalesCompanyTab(bundle);
                tabItems.labels.add(salesCompanyTab.title);
                tabItems.pages.add(salesCompanyTab.page);
                // This is the eighth and last fund tab. The empty-bodied loop that follows
                // therefore runs with labels.size() equal to 8 as its bound. It starts tabId at 1
                // and takes each next tabId from addIntParamAndSum, called with the fragment's
                // menuTracker.
                StockDetailFragment.TabEntry fundPriceHistoryTab = this.fragment.createFundPriceHistoryTab(bundle);
                tabItems.labels.add(fundPriceHistoryTab.title);
                tabItems.pages.add(fundPriceHistoryTab.page);
                // the work is done in the update step
                for (int tabId = 1; tabId <= tabItems.labels.size();
                        tabId = AppHelpers.addIntParamAndSum(tabId, this.fragment.menuTracker, "_", tabId, 1)) {
                }
            } else if (this.fragment.type.equals("STOCK-IDX")) {
                // An index gets 6 tabs: overview, bbs, chart, news, affinity, price history.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK-IDX-FT")) {
                // STOCK-IDX-FT is the smallest set, with 3 tabs: overview, chart, news. It has no
                // board tab, and the layout is identical in both buckets.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
            } else if (this.fragment.type.equals("CURRENCY") || this.fragment.type.equals("FX-REU")
                    || this.fragment.type.equals("STOCK-FOREIGN-IDX")) {
                // Currency, FX-REU and foreign index types get 5 tabs: overview, bbs, chart, news,
                // affinity.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
            } else if (this.fragment.type.equals("FX-CAFX") || this.fragment.type.equals("FX")
                    || this.fragment.type.equals("STOCK-FOREIGN-TREASURY")
                    || this.fragment.type.equals("STOCK-FOREIGN-COMMODITY")) {
                // FX-CAFX, FX, foreign treasury and foreign commodity types get 4 tabs: overview,
                // bbs, chart, news. That is the same set as the branch above without affinity.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
            } else if (YFinTopActivity.Utils.isUsStock(this.fragment.type)) {
                // US stocks are detected by isUsStock and get 6 tabs. They use the US performance
                // page in place of the domestic performance page and have no news, affinity, order
                // book or margin tabs.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry usPerformanceTab = this.fragment.createUsPerformanceTab(bundle);
                tabItems.labels.add(usPerformanceTab.title);
                tabItems.pages.add(usPerformanceTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK") || this.fragment.type.equals("STOCK-REIT")) {
                // Only an exact STOCK or STOCK-REIT match reaches this branch, which gives the
                // largest set of 11 tabs: overview, bbs, chart, news, profile, performance,
                // affinity, order book, margin, holder, price history.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry performanceTab = this.fragment.createPerformanceTab(bundle);
                tabItems.labels.add(performanceTab.title);
                tabItems.pages.add(performanceTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry marginTab = this.fragment.createMarginTab(bundle);
                tabItems.labels.add(marginTab.title);
                tabItems.pages.add(marginTab.page);
                StockDetailFragment.TabEntry holderTab = this.fragment.createHolderTab(bundle);
                tabItems.labels.add(holderTab.title);
                tabItems.pages.add(holderTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else {
                // Any other type gets 10 tabs. They are the same as the STOCK branch except that
                // the margin tab is left out.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry performanceTab = this.fragment.createPerformanceTab(bundle);
                tabItems.labels.add(performanceTab.title);
                tabItems.pages.add(performanceTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry holderTab = this.fragment.createHolderTab(bundle);
                tabItems.labels.add(holderTab.title);
                tabItems.pages.add(holderTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            }
        } else {
            // The non-New bucket is handled here. It uses the same type checks in the same order,
            // so each type gets the same set of pages, but in a different order.
            tabItems = new StockDetailFragment.TabItems();
            // Preferred stock again gets 5 tabs, with chart and bbs swapped: overview, chart, bbs,
            // order book, price history.
            if (this.fragment.type.equals("PFD-STOCK")) {
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK-ETF")) {
                // ETF again gets 8 tabs. Besides the chart/bbs swap, order book comes before
                // affinity: overview, chart, bbs, news, order book, affinity, margin, price
                // history.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry marginTab = this.fragment.createMarginTab(bundle);
                tabItems.labels.add(marginTab.title);
                tabItems.pages.add(marginTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (YFinTopActivity.Utils.isFundType(this.fragment.type)) {
                // Fund again gets 8 tabs, and only chart and bbs trade places compared with the
                // New bucket.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry operationPolicyTab = this.fragment.createOperationPolicyTab(bundle);
                tabItems.labels.add(operationPolicyTab.title);
                tabItems.pages.add(operationPolicyTab.page);
                StockDetailFragment.TabEntry incorporatedStocksTab = this.fragment.createIncorporatedStocksTab(bundle);
                tabItems.labels.add(incorporatedStocksTab.title);
                tabItems.pages.add(incorporatedStocksTab.page);
                StockDetailFragment.TabEntry salesCompanyTab = this.fragment.createSalesCompanyTab(bundle);
                tabItems.labels.add(salesCompanyTab.title);
                tabItems.pages.add(salesCompanyTab.page);
                // This is again the last of 8 fund tabs, so the loop that follows has the same
                // bound of 8 as in the New bucket.
                StockDetailFragment.TabEntry fundPriceHistoryTab = this.fragment.createFundPriceHistoryTab(bundle);
                tabItems.labels.add(fundPriceHistoryTab.title);
                tabItems.pages.add(fundPriceHistoryTab.page);
                // the work is done in the update step
                for (int tabId = 1; tabId <= tabItems.labels.size();
                        tabId = AppHelpers.addIntParamAndSum(tabId, this.fragment.menuTracker, "_", tabId, 1)) {
                }
            } else if (this.fragment.type.equals("STOCK-IDX")) {
                // Index again gets 6 tabs, with chart and bbs swapped relative to the New bucket.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK-IDX-FT")) {
                // This branch matches the New bucket exactly: overview, chart, news.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
            } else if (this.fragment.type.equals("CURRENCY") || this.fragment.type.equals("FX-REU")
                    || this.fragment.type.equals("STOCK-FOREIGN-IDX")) {
                // Currency, FX-REU and foreign index again get 5 tabs, with chart before bbs.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
            } else if (this.fragment.type.equals("FX-CAFX") || this.fragment.type.equals("FX")
                    || this.fragment.type.equals("STOCK-FOREIGN-TREASURY")
                    || this.fragment.type.equals("STOCK-FOREIGN-COMMODITY")) {
                // The FX group again gets 4 tabs, with chart before bbs.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
            } else if (YFinTopActivity.Utils.isUsStock(this.fragment.type)) {
                // US stocks again get 6 tabs, with chart before bbs and everything else in the
                // same order.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry usPerformanceTab = this.fragment.createUsPerformanceTab(bundle);
                tabItems.labels.add(usPerformanceTab.title);
                tabItems.pages.add(usPerformanceTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else if (this.fragment.type.equals("STOCK") || this.fragment.type.equals("STOCK-REIT")) {
                // STOCK and STOCK-REIT again get 11 tabs, but order book and affinity move ahead
                // of performance: overview, chart, bbs, news, profile, order book, affinity,
                // performance, margin, holder, price history.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry performanceTab = this.fragment.createPerformanceTab(bundle);
                tabItems.labels.add(performanceTab.title);
                tabItems.pages.add(performanceTab.page);
                StockDetailFragment.TabEntry marginTab = this.fragment.createMarginTab(bundle);
                tabItems.labels.add(marginTab.title);
                tabItems.pages.add(marginTab.page);
                StockDetailFragment.TabEntry holderTab = this.fragment.createHolderTab(bundle);
                tabItems.labels.add(holderTab.title);
                tabItems.pages.add(holderTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            } else {
                // The fallback again gets 10 tabs. It follows the STOCK order above with the
                // margin tab left out.
                StockDetailFragment.TabEntry overviewTab = this.fragment.createOverviewTab(bundle);
                tabItems.labels.add(overviewTab.title);
                tabItems.pages.add(overviewTab.page);
                StockDetailFragment.TabEntry chartTab = this.fragment.createChartTab(bundle);
                tabItems.labels.add(chartTab.title);
                tabItems.pages.add(chartTab.page);
                StockDetailFragment.TabEntry bbsTab = this.fragment.createBbsTab(bundle);
                tabItems.labels.add(bbsTab.title);
                tabItems.pages.add(bbsTab.page);
                StockDetailFragment.TabEntry newsTab = this.fragment.createNewsTab(bundle);
                tabItems.labels.add(newsTab.title);
                tabItems.pages.add(newsTab.page);
                StockDetailFragment.TabEntry profileTab = this.fragment.createProfileTab(bundle);
                tabItems.labels.add(profileTab.title);
                tabItems.pages.add(profileTab.page);
                StockDetailFragment.TabEntry orderBookTab = this.fragment.createOrderBookTab(bundle);
                tabItems.labels.add(orderBookTab.title);
                tabItems.pages.add(orderBookTab.page);
                StockDetailFragment.TabEntry affinityTab = this.fragment.createAffinityTab(bundle);
                tabItems.labels.add(affinityTab.title);
                tabItems.pages.add(affinityTab.page);
                StockDetailFragment.TabEntry performanceTab = this.fragment.createPerformanceTab(bundle);
                tabItems.labels.add(performanceTab.title);
                tabItems.pages.add(performanceTab.page);
                StockDetailFragment.TabEntry holderTab = this.fragment.createHolderTab(bundle);
                tabItems.labels.add(holderTab.title);
                tabItems.pages.add(holderTab.page);
                StockDetailFragment.TabEntry priceHistoryTab = this.fragment.createPriceHistoryTab(bundle);
                tabItems.labels.add(priceHistoryTab.title);
                tabItems.pages.add(priceHistoryTab.page);
            }
        }

        // タブを生成する
        this.fragment.pagerAdapter = new StockDetailFragmentStateAdapter(this.fragment, tabItems.labels, tabItems.pages);
        // The adapter is created from the two parallel lists, stored on the fragment and attached
        // to the pager. The fragment's pagerAdapter is always replaced, even when a previous
        // adapter exists.
        this.fragment.binding.viewPager.setAdapter(this.fragment.pagerAdapter);

        // The page-change callback is registered on the pager before the TabLayoutMediator is
        // attached and before any setCurrentItem call below. It is therefore in place when the
        // restored tab is selected.
        this.fragment.binding.viewPager.registerOnPageChangeCallback(new StockDetailPageChangeCallback(this.fragment));
        // TabLayoutMediator keeps the TabLayout in step with the pager and calls its configuration
        // strategy once per tab position. The strategy is given the same tabItems that produced
        // the pages, so tab positions and pages line up.
        new TabLayoutMediator(this.fragment.binding.tabLayout, this.fragment.binding.viewPager,
                new TabConfigurator(tabItems)).attach();

        // 指定したタブに移動する
        Iterable<BaseStockFragment> tabFragments = this.fragment.pagerAdapter.getTabFragments();
        // collectionSizeOrDefault supplies only the initial capacity of the list. It has no effect
        // on what the list holds.
        ArrayList<Object> pageFactories = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tabFragments, 10));
        // Each tab fragment's pageFactory is collected in adapter order. Its index in this list is
        // therefore the pager position of that tab.
        for (BaseStockFragment tab : tabFragments) {
            pageFactories.add(tab.pageFactory);
        }
        // The requested tab is located by equality against the collected factories. When
        // currentTab is absent from the list, indexOf returns -1 and the pager keeps its default
        // position.
        int currentItemIndex = pageFactories.indexOf(this.fragment.currentTab);
        // This block runs only when the requested tab exists for this instrument type. For
        // example, a request for a margin tab on an index, which has no margin tab, finds nothing
        // and leaves the first page showing.
        if (currentItemIndex >= 0) {
            this.fragment.selectedItemIndex = currentItemIndex;
            // Passing false switches to the page without a scroll animation, so the restored tab
            // appears directly.
            this.fragment.binding.viewPager.setCurrentItem(currentItemIndex, false);
            // Removing the current_item_id argument and clearing currentTab consumes the request.
            // A later rebuild of the tabs therefore does not jump back to this tab.
            this.fragment.getArguments().remove("current_item_id");
            this.fragment.currentTab = null;
        }

        // The adapter is told its whole data set changed, after the current item has already been
        // set.
        this.fragment.pagerAdapter.notifyDataSetChanged();

        // The custom log sender is taken from the page at getCurrentPageIndex(). Because this read
        // happens after setCurrentItem, it belongs to the restored tab when one was found, and to
        // the default page otherwise.
        this.fragment.customLogSender =
                this.fragment.pagerAdapter.getTabFragment(this.fragment.getCurrentPageIndex()).customLogSender;

        // Nothing is returned to the caller; invoke exists only for its effects on the fragment.
        return null;
    }
}
