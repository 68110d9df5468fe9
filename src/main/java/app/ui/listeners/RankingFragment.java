/*
 * Shows a stock ranking as an endlessly scrolling list with Daily, Weekly and Monthly term tabs.
 * Arguments are copied into plain fields. reload clears the rows and counters, then loadRanking
 * asks one of the presenter's use cases for the next page: the US ranking, or the domestic one for
 * the chosen market and term. showRankingList appends each answer and rebuilds the adapter's whole
 * content. page, hasNext and loading are shared by the scroll listener, reload and the callbacks;
 * the loading flag stops the scroll listener from sending a second request while one is pending.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.StockRankingAdapter;
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm;
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStock;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStockImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockErrorHandler;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPagerItemContract;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPagerItemPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockRankingResponseHandler;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockTypeKey;
import jp.co.weltalin.android.finance.presentation.ranking.stock.UsRankingStockErrorHandler;
import jp.co.weltalin.android.finance.presentation.ranking.stock.UsRankingStockResponseHandler;
import jp.co.weltalin.android.finance.presentation.ranking.stock.ViewRankingTerm;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;

import app.di.subcomponents.MainContentFragment;

import kotlin.Unit;

/**
 * One page of the stock ranking pager. Its arguments (set by RankingStockFragment) name the
 * ranking by "index" (a RankingStockTypeKey value), "sort", "period" (a ViewRankingTerm label),
 * "market" and "title"; pages of 25 rows are loaded as the list scrolls, and the term tabs reload
 * the ranking for another term.
 */
public class RankingFragment extends MainContentFragment implements RankingStockPagerItemContract.View, Injectable {
    /** Rows per page, as the response handlers number them. */
    public static final int PAGE_SIZE = 25;

    /**
     * Only a RankingStockPagerItemPresenter is ever used; loadRanking and onDestroy test for that
     * type. If the presenter is null or of another type, no request is sent.
     */
    public RankingStockPagerItemContract.Presenter presenter;

    public AppBarLayout headerLayout;
    public TabLayout tabLayout;
    public TabLayout.Tab selectedTab;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ContentLoadingProgressBar progressBar;
    public TextView messageView;
    public StockRankingAdapter adapter;
    /**
     * contents is the list handed to the adapter's constructor. It is final and only cleared and
     * refilled, never reassigned. rankingList keeps every row loaded since the last reload.
     */
    public final List<StockRankingAdapter.Content> contents = new ArrayList<>();
    public final ArrayList<YFinStockRankingItemData> rankingList = new ArrayList<>();

    /**
     * Defaults apply when the arguments lack a key: the rising price rate ranking, the daily term
     * and all markets.
     */
    public int rankingType = RankingStockTypeKey.RISING_PRICE_RATE.getValue();
    public String title = "";
    public String sort = "";
    public String period = ViewRankingTerm.Daily.getLabel();
    public String market = MarketCode.ALL.getCode();
    /** Whether the page shows the ranking resources of the option (VIP) pages. */
    public boolean optionEnabled = false;
    public boolean isUsStocks = false;
    /** Set by RankingStockFragment when isUsStocks flips; the next resume reloads. */
    public boolean marketChanged = false;
    /**
     * page is the last page loaded, 0 before any; the next request asks for page + 1. hasNext
     * comes from the last response, and loading is true while a request is pending.
     */
    public int page = 0;
    public boolean hasNext = true;
    public boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so selectTermTab there already sees the
        // requested period.
        readArguments(getArguments());
    }

    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        // Each getter falls back to the current value, so a bundle holding only some keys changes
        // only those fields.
        rankingType = args.getInt("index", rankingType);
        title = args.getString("title", title);
        sort = args.getString("sort", sort);
        period = args.getString("period", period);
        market = args.getString("market", market);
    }

    /**
     * New arguments from the pager (another sort, period or market) replace the old ones and the
     * list is loaded again.
     */
    public void updateArguments(Bundle bundle) {
        // The new keys are merged over the existing arguments, and keys absent from bundle keep
        // their old values.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putAll(bundle);
        readArguments(args);
        // A different term makes selectTermTab select another tab, and onTabSelected then reloads
        // by itself. The same tab only counts as reselected, which does not reload, so reload runs
        // here. For example, a new sort with an unchanged period reloads here, while Daily to
        // Weekly reloads through the listener, so one change never sends two requests.
        if (getView() != null) {
            TabLayout.Tab previousTab = selectedTab;
            selectTermTab();
            if (selectedTab == previousTab) {
                reload();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        headerLayout = view.findViewById(R.id.appBarLayoutRanking);
        tabLayout = view.findViewById(R.id.tabLayoutRankingTerm);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutRanking);
        recyclerView = view.findViewById(R.id.recyclerViewRanking);
        progressBar = view.findViewById(R.id.progressBarRanking);
        messageView = view.findViewById(R.id.textViewRankingMessage);

        // Tabs are added unselected and carry the enum constant itself as their tag, which lets
        // selectTermTab compare tags by identity. The FiveDaysAgo and TenDaysAgo terms get no tab.
        for (ViewRankingTerm term : new ViewRankingTerm[]{ViewRankingTerm.Daily, ViewRankingTerm.Weekly, ViewRankingTerm.Monthly}) {
            tabLayout.addTab(tabLayout.newTab().setText(term.getLabel()).setTag(term), false);
        }
        // The tab is selected before the listener is added, so this first selection sends no
        // request; onResume loads instead, because rankingList is still empty.
        selectTermTab();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab;
                // period is stored as the term's label, which getTerm maps back to the term.
                period = ((ViewRankingTerm) tab.getTag()).getLabel();
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StockRankingAdapter(contents, new RankingStockClickAction(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int nextPage) {
                // The page number the listener offers is ignored; the fragment counts pages
                // itself. Nothing is sent when the last response said there is no next page or a
                // request is still pending.
                if (hasNext && !loading) {
                    adapter.setFooterProgressVisible(true);
                    loadRanking(rankingType, getTerm());
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener3(this, getResources()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on the first resume, when no rows exist yet, or after the market changed. The
        // flag is cleared before reload. A ranking that came back empty is also requested again on
        // every resume.
        if (rankingList.isEmpty() || marketChanged) {
            marketChanged = false;
            reload();
        }
    }

    @Override
    public void onDestroy() {
        // Calls cancel only on the concrete presenter type; any other presenter is left alone.
        if (presenter instanceof RankingStockPagerItemPresenter) {
            ((RankingStockPagerItemPresenter) presenter).cancel();
        }
        super.onDestroy();
    }

    /** Selects the term tab of the current period without reloading. */
    public void selectTermTab() {
        if (tabLayout == null) {
            return;
        }
        // A period without a tab, such as a FiveDaysAgo label, matches no tag, so the current tab
        // and selectedTab stay as they were.
        ViewRankingTerm term = getTerm();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getTag() == term) {
                selectedTab = tab;
                tab.select();
            }
        }
    }

    public void reload() {
        // The counters must be reset before loadRanking, which reads page. Without the reset, a
        // reload after page 3 would request page 4 of the new ranking.
        rankingList.clear();
        resetPage();
        showProgress();
        loadRanking(rankingType, getTerm());
    }

    public void resetPage() {
        page = 0;
        hasNext = true;
        loading = false;
    }

    /**
     * Returns the first term whose label equals period. An unknown or empty period, or null, falls
     * back to Daily.
     */
    public ViewRankingTerm getTerm() {
        for (ViewRankingTerm term : ViewRankingTerm.values()) {
            if (term.getLabel().equals(period)) {
                return term;
            }
        }
        return ViewRankingTerm.Daily;
    }

    /**
     * Requests the next page of the ranking; the response handlers hand the rows to
     * showRankingList.
     */
    public void loadRanking(int type, ViewRankingTerm term) {
        // Without the concrete presenter the method returns before setting loading, so no request
        // is sent.
        if (!(presenter instanceof RankingStockPagerItemPresenter)) {
            return;
        }
        RankingStockPagerItemPresenter itemPresenter = (RankingStockPagerItemPresenter) presenter;
        loading = true;
        // For example, once page 2 is loaded, this asks for page 3 with 25 rows. The handlers
        // receive nextPage so that the page number comes back with the rows.
        int nextPage = page + 1;
        if (isUsStocks) {
            // The US request carries only the stock type, page and size; market and term are not
            // sent. The getter's result must be GetRankingUsStockImpl, or the cast throws
            // ClassCastException.
            GetRankingUsStockImpl useCase = (GetRankingUsStockImpl) itemPresenter.getGetRankingUsStock();
            useCase.execute(new GetRankingUsStock.Request(toUsStockType(RankingStockTypeKey.Companion.fromValue(type)), nextPage, PAGE_SIZE),
                    new IUseCase.DelegateSubscriber<>(new UsRankingStockResponseHandler(itemPresenter, nextPage),
                            new UsRankingStockErrorHandler(itemPresenter), () -> Unit.INSTANCE),
                    useCase.new ProcessImpl(), false);
        } else {
            // The domestic request carries the market, mapped by toMarketCode, and a ranking type
            // built from both the key and the term.
            itemPresenter.getGetRankingStock().fetch(
                    new GetRankingStock.Request(toMarketCode(market), toRankingStockType(RankingStockTypeKey.Companion.fromValue(type), term), nextPage, PAGE_SIZE),
                    new IUseCase.DelegateSubscriber<>(new RankingStockRankingResponseHandler(itemPresenter, nextPage),
                            new RankingStockErrorHandler(itemPresenter), () -> Unit.INSTANCE));
        }
    }

    public void showRankingList(ArrayList<YFinStockRankingItemData> list, boolean next, int loadedPage) {
        // page advances only when rows arrive, using the number the response hands back, so the
        // next request follows from the last page actually shown.
        loading = false;
        page = loadedPage;
        hasNext = next;
        // New rows are appended, then contents is rebuilt whole: one Header, an Item for each row,
        // and one Footer. For example, two full pages give 50 items and 52 entries.
        rankingList.addAll(list);
        contents.clear();
        contents.add(new StockRankingAdapter.Content.Header(title, sort));
        for (YFinStockRankingItemData item : rankingList) {
            contents.add(new StockRankingAdapter.Content.Item(item, title, sort, isUsStocks));
        }
        contents.add(StockRankingAdapter.Content.Footer.INSTANCE);
        hideLoading();
        // The message shows only when no rows were loaded at all. Its text is reset to no_data on
        // every call, which replaces a login message shown earlier.
        messageView.setVisibility(rankingList.isEmpty() ? View.VISIBLE : View.GONE);
        messageView.setText(R.string.no_data);
        adapter.notifyDataSetChanged();
        adapter.setFooterProgressVisible(false);
        // The end marker in the footer appears once a response reports no next page.
        adapter.setFooterEndVisible(!next);
        recyclerView.post(new EnableRefreshRunnable2(this));
    }

    public void showProgress() {
        if (progressBar != null) {
            progressBar.show();
        }
    }

    public void hideLoading() {
        // Clearing loading here as well lets a failed or finished request re-enable loading more
        // when the list scrolls.
        loading = false;
        if (progressBar != null) {
            progressBar.hide();
        }
        if (recyclerView != null) {
            recyclerView.post(new HideRefreshRunnable(this));
        }
        if (adapter != null) {
            adapter.setFooterProgressVisible(false);
        }
    }

    public void showLoginRequired() {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(R.string.error_need_login);
            messageView.setOnClickListener(v -> new RankingStockLaunchAction(this).invoke());
        }
    }

    /** Text shown in place of a value the response could not give. */
    public String getErrorMessage() {
        // Fragment.getString throws IllegalStateException when the fragment is not attached to a
        // context.
        return getString(R.string.hyphen);
    }

    public void showFragment(Fragment fragment, boolean clearBackStack) {
        replaceFragment(fragment, clearBackStack);
    }

    /**
     * Codes are compared with equals, so a null or unknown code matches no constant and falls back
     * to ALL.
     */
    public static MarketCode toMarketCode(String code) {
        for (MarketCode marketCode : MarketCode.values()) {
            if (marketCode.getCode().equals(code)) {
                return marketCode;
            }
        }
        return MarketCode.ALL;
    }

    /**
     * The US ranking supports only three kinds. Every other key, including the rising rate, maps
     * to RisingChangePriceRate.
     */
    public static RankingUsStockType toUsStockType(RankingStockTypeKey key) {
        switch (key) {
            case FALLING_PRICE_RATE:
                return RankingUsStockType.FallingChangePriceRate;
            case VOLUME:
                return RankingUsStockType.Volume;
            default:
                return RankingUsStockType.RisingChangePriceRate;
        }
    }

    /**
     * The ranking type of a key and term. Rankings that only exist per day take the day whatever
     * the term; the volume growth rankings compare with earlier days (the day before unless the
     * term names one).
     */
    public static RankingStockType toRankingStockType(RankingStockTypeKey key, ViewRankingTerm term) {
        // Only Weekly and Monthly change the periodic term; Daily, FiveDaysAgo, TenDaysAgo and any
        // other term map to Daily.
        RankingTerm.RepeatPeriodic periodic;
        switch (term) {
            case Weekly:
                periodic = RankingTerm.RepeatPeriodic.Weekly.INSTANCE;
                break;
            case Monthly:
                periodic = RankingTerm.RepeatPeriodic.Monthly.INSTANCE;
                break;
            default:
                periodic = RankingTerm.RepeatPeriodic.Daily.INSTANCE;
        }
        RankingTerm.RepeatPeriodic.Daily daily = RankingTerm.RepeatPeriodic.Daily.INSTANCE;
        // Only FiveDaysAgo and TenDaysAgo choose an earlier day; Daily, Weekly and Monthly compare
        // with the previous day. For example, VOLUME_GROWTH_RATE with Weekly uses ONE_DAY, and
        // RISING_PRICE_RATE with FiveDaysAgo uses the daily periodic term.
        RankingTerm.PreviousDaily previous;
        switch (term) {
            case FiveDaysAgo:
                previous = new RankingTerm.PreviousDaily(RankingTerm.PreviousDaily.PreviousType.FIVE_DAY);
                break;
            case TenDaysAgo:
                previous = new RankingTerm.PreviousDaily(RankingTerm.PreviousDaily.PreviousType.TEN_DAY);
                break;
            default:
                previous = new RankingTerm.PreviousDaily(RankingTerm.PreviousDaily.PreviousType.ONE_DAY);
        }
        // Keys fall into four groups. Most price, volume, valuation, bias and post-count rankings
        // follow the periodic term. Limit, year-high/low, trading-price, per-unit and cross
        // rankings always take the day. The volume growth and decrease rankings take the
        // earlier-day term. Company and margin figures take no term at all.
        switch (key) {
            case FALLING_PRICE_RATE: return new RankingStockType.FallingPriceRate(periodic);
            case STOP_HIGH_PRICE: return new RankingStockType.StopHighPrice(daily);
            case STOP_LOW_PRICE: return new RankingStockType.StopLowPrice(daily);
            case YEAR_HIGH_PRICE: return new RankingStockType.YearHighPrice(daily);
            case YEAR_LOW_PRICE: return new RankingStockType.YearLowPrice(daily);
            case VOLUME: return new RankingStockType.Volume(periodic);
            case PER_UNIT: return new RankingStockType.PerUnit(daily);
            case VOLUME_GROWTH_RATE: return new RankingStockType.VolumeGrowthRate(previous);
            case VOLUME_DECREASE_RATE: return new RankingStockType.VolumeDecreaseRate(previous);
            case HIGH_TRADING_PRICE: return new RankingStockType.HighTradingPrice(daily);
            case LOW_TRADING_PRICE: return new RankingStockType.LowTradingPrice(daily);
            case HIGH_TOTAL_PRICE: return new RankingStockType.HighTotalPrice(periodic);
            case LOW_TOTAL_PRICE: return new RankingStockType.LowTotalPrice(periodic);
            case HIGH_UNIT_PRICE: return new RankingStockType.HighUnitPrice(periodic);
            case LOW_UNIT_PRICE: return new RankingStockType.LowUnitPrice(periodic);
            case SHARE_DIVIDEND_YIELD: return new RankingStockType.ShareDividedYield(periodic);
            case HIGH_PER: return new RankingStockType.HighPer(periodic);
            case LOW_PER: return new RankingStockType.LowPer(periodic);
            case HIGH_PBR: return new RankingStockType.HighPbr(periodic);
            case LOW_PBR: return new RankingStockType.LowPbr(periodic);
            case NUMBER_OF_BBS_POSTS: return new RankingStockType.NumberOfBbsPosts(periodic);
            // These singleton types carry no term, so the tab the user picks does not change the
            // request.
            case ESTABLISHED_IN: return RankingStockType.EstablishedIn.INSTANCE;
            case LISTED_DATE: return RankingStockType.ListedDate.INSTANCE;
            case CONSOLIDATED_EMPLOYEE: return RankingStockType.ConsolidatedEmployee.INSTANCE;
            case SINGLE_EMPLOYEE: return RankingStockType.SingleEmployee.INSTANCE;
            case AVERAGE_AGE: return RankingStockType.AverageAge.INSTANCE;
            case AVERAGE_ANNUAL_INCOME: return RankingStockType.AverageAnnualIncome.INSTANCE;
            case SALES: return RankingStockType.Sales.INSTANCE;
            case OPERATING_PROFIT: return RankingStockType.OperatingProfit.INSTANCE;
            case CURRENT_PROFIT: return RankingStockType.CurrentProfit.INSTANCE;
            case NET_PROFIT: return RankingStockType.NetProfit.INSTANCE;
            case EARNINGS_PER_SHARE: return RankingStockType.EarningPerShare.INSTANCE;
            case TOTAL_ASSETS: return RankingStockType.TotalAssets.INSTANCE;
            case BORROWINGS: return RankingStockType.Borrowings.INSTANCE;
            case CAPITAL_STOCKS: return RankingStockType.CapitalStocks.INSTANCE;
            case ROA: return RankingStockType.Roa.INSTANCE;
            case ROE: return RankingStockType.Roe.INSTANCE;
            case MARGIN_TRANSACTION_BUY_INCREASE: return RankingStockType.MarginTransactionBuyIncrease.INSTANCE;
            case MARGIN_TRANSACTION_BUY_DECREASE: return RankingStockType.MarginTransactionBuyDecrease.INSTANCE;
            case MARGIN_TRANSACTION_SELL_INCREASE: return RankingStockType.MarginTransactionSellIncrease.INSTANCE;
            case MARGIN_TRANSACTION_SELL_DECREASE: return RankingStockType.MarginTransactionSellDecrease.INSTANCE;
            case HIGH_MARGIN_RATIO: return RankingStockType.HighMarginRatio.INSTANCE;
            case LOW_MARGIN_RATIO: return RankingStockType.LowMarginRatio.INSTANCE;
            case HIGH_BIAS_RATIO_25_DAY_PLUS: return new RankingStockType.HighBias25DayPlus(periodic);
            case HIGH_BIAS_RATIO_25_DAY_MINUS: return new RankingStockType.HighBias25DayMinus(periodic);
            case HIGH_BIAS_RATIO_75_DAY_PLUS: return new RankingStockType.HighBias75DayPlus(periodic);
            case HIGH_BIAS_RATIO_75_DAY_MINUS: return new RankingStockType.HighBias75DayMinus(periodic);
            case LOW_BIAS_RATIO_25_DAY_PLUS: return new RankingStockType.LowBias25DayPlus(periodic);
            case LOW_BIAS_RATIO_25_DAY_MINUS: return new RankingStockType.LowBias25DayMinus(periodic);
            case LOW_BIAS_RATIO_75_DAY_PLUS: return new RankingStockType.LowBias75DayPlus(periodic);
            case LOW_BIAS_RATIO_75_DAY_MINUS: return new RankingStockType.LowBias75DayMinus(periodic);
            case GOLDEN_CROSS: return new RankingStockType.GoldenCross(daily);
            case DEAD_CROSS: return new RankingStockType.DeadCross(daily);
            // RISING_PRICE_RATE, and any key not listed above, lands here and follows the periodic
            // term.
            default: return new RankingStockType.RisingPriceRate(periodic);
        }
    }
}
