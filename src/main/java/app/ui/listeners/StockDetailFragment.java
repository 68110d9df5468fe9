/*
 * Hosts one security's detail screen. onCreateView copies the launch arguments into fields and
 * inflates the binding, and onViewCreated then shows a loading view and asks the presenter to load
 * detail for that code, with results and errors routed back through handler objects bound to this
 * fragment. The create*Tab factories build tab pages lazily and register a navigation link for
 * each. Toolbar menu items log a click through the presenter and through the current tab's
 * customLogSender, then replace this screen with alert, portfolio-add or search screens.
 * Bulletin-board callbacks reach bbsFragment only while it is added.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.di.AlertSettingsDbHelper;
import app.ui.binding.TabbedAdBinding;
import app.network.callback.ListCallback;
import app.bbs.post.SettingsStockPushDetailFragment;
import app.bbs.post.AutoRefreshFragment;
import app.bbs.post.BbsPostFragment;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.StockDetailFragmentStateAdapter;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.stock.detail.YAClickStockDetailResourceNameInterface;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * 株詳細-クォート
 */
public class StockDetailFragment extends AutoRefreshFragment implements ListCallback,
        StockDetailContract.View, BoardFragment.BoardCallback, ThreadFragment.ParentCallback,
        BbsPostFragment.PostCallback, HasSupportFragmentInjector {

    /**
     * Equals 0 because QUOTE is the first TabType constant, so reordering the enum changes this
     * value.
     */
    public static final int INITIAL_TAB = TabType.QUOTE.ordinal();

    /**
     * Defaults are empty strings so the TextUtils.isEmpty checks and the subtitle concatenation
     * work without these arguments; onCreateView overwrites each field only when its key is
     * present.
     */
    public String code = "";
    public String name = "";
    public String shortName = "";
    public String exchange = "";
    public String type = "";

    /**
     * Set only from the "current_item_id" argument by matching ordinals; it stays null when that
     * key is absent or no ordinal matches, for example for 15 or -1.
     */
    public TabType currentTab;

    /**
     * True from onPause until the next onResume; openPortfolioAdd refuses to navigate while it is
     * set.
     */
    public boolean paused = false;

    /**
     * refresh and logMenuClick check this for null, while the menu handlers call it once the
     * ViewPager2 reports an adapter.
     */
    public StockDetailFragmentStateAdapter pagerAdapter;
    public StockDetailContract.Presenter presenter;

    /**
     * Each page field is created at most once by its create*Tab factory and reused afterwards, so
     * the Bundle passed on any later call is ignored.
     */
    public StockDetailOverviewFragment overviewFragment;
    public YFinStockDetailNewsFragment newsFragment;
    public StockDetailBbsFragment bbsFragment;
    public YFinStockDetailAffinityFragment affinityFragment;
    public YFinStockDetailChartFragment chartFragment;
    public YFinStockDetailProfileFragment profileFragment;
    public YFinStockDetailPerformanceFragment performanceFragment;
    public YFinStockDetailUsPerformanceFragment usPerformanceFragment;
    public YFinStockDetailMarginFragment marginFragment;
    public YFinStockDetailHolderFragment holderFragment;
    public YFinStockDetailOrderBookFragment orderBookFragment;

    public StockDetailPriceHistoryFragment priceHistoryFragment;

    public StockDetailFundOperationPolicyFragment operationPolicyFragment;
    public StockDetailFundPriceHistoryFragment fundPriceHistoryFragment;
    public StockDetailFundSalesCompanyFragment salesCompanyFragment;
    public YFinStockDetailFundIncorporatedStocksFragment incorporatedStocksFragment;

    /**
     * navTracker starts with no links and gains one through each create*Tab call, including calls
     * that reuse an existing page.
     */
    public CustomLogSender customLogSender = null;
    public CustomLogLinkModuleCreator navTracker;
    public CustomLogLinkModuleCreator reloadNavTracker;

    public YAClickStockDetailResourceNameInterface pageResourceName;

    /**
     * Created in onViewCreated; until then logClick sends nothing, and afterwards its
     * elapsedMillis value goes into every ClickLog.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * Handed out unchanged by supportFragmentInjector to child fragments that ask this fragment
     * for injection.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public CustomLogLinkModuleCreator headerTracker;
    public CustomLogLinkModuleCreator headerNavTracker;
    public CustomLogLinkModuleCreator menuTracker;
    public int selectedItemIndex;

    /**
     * Inflated in onCreateView; onViewCreated, onActivityCreated, the ad methods, logMenuClick and
     * the menu handlers read its root, toolbar, adOverlay and viewPager, so none of them may run
     * before onCreateView.
     */
    public TabbedAdBinding binding;


    /**
     * Pairs a tab's visible title with the page fragment that the create*Tab factories return.
     */
    public static class TabEntry {
        public final String title;
        public final BaseStockFragment page;

        public TabEntry(String title, BaseStockFragment page) {
            this.title = title;
            this.page = page;
        }
    }

    /**
     * The two lists are filled separately, so labels.get(i) describes pages.get(i) only when
     * callers add to both in step.
     */
    public static class TabItems {
        public final ArrayList<String> labels = new ArrayList<>();
        public final ArrayList<BaseStockFragment> pages = new ArrayList<>();
    }

    /**
     * The ordinals double as the "current_item_id" argument format, from QUOTE at 0 to
     * INCORPORATED_STOCK at 14, so inserting or moving a constant changes which tab an existing id
     * selects.
     */
    public enum TabType {
        QUOTE,
        CHART,
        ORDER_BOOK,
        NEWS,
        BBS,
        AFFINITY,
        PROFILE,
        CORPORATE_PERFORMANCE,
        MARGIN,
        STOCK_HOLDER,
        PRICE_HISTORY,
        REPORT,
        OPERATION_POLICY,
        SALES_COMPANY,
        INCORPORATED_STOCK
    }

    /**
     * Uses the caller's Bundle as is; onCreateView reads the keys code, name, short_name,
     * exchange, type and current_item_id from it.
     */
    @Deprecated
    public static StockDetailFragment newInstance(final Bundle args) {
        StockDetailFragment f = new StockDetailFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Sets only code and name, so shortName, exchange and type stay empty: updateActionBar then
     * titles the bar with name, and code "1234" gets the subtitle "1234 " with a trailing space.
     */
    public static StockDetailFragment newInstanceForStock(String code, String name) {
        final Bundle arg = new Bundle();
        arg.putString("code", code);
        arg.putString("name", name);

        StockDetailFragment f = new StockDetailFragment();
        f.setArguments(arg);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields are in place before any
        // child fragment restored by the superclass asks supportFragmentInjector for its injector.
        dagger.android.support.AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        // The inherited refresh interval is reread from settings on every creation, and
        // getActivity() must be non-null at this point.
        refreshIntervalSeconds = SettingsStore.getQuoteRefreshSeconds(getActivity().getApplicationContext());
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because onCreateView has already run, code here holds the argument value; the presenter
        // later answers through StockDetailDataHandler on success or ErrorHandlerFunction on
        // failure.
        showLoadingView(binding.getRoot());

        presenter.loadStockDetail(
                code,
                new StockDetailDataHandler(this),
                new ErrorHandlerFunction(this)
        );
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void setPresenter(StockDetailContract.Presenter presenter) {
        this.presenter = (StockDetailContract.Presenter) presenter;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this call the framework never invokes onCreateOptionsMenu or
        // onOptionsItemSelected; the cast below requires the host activity to be a MainActivity.
        setHasOptionsMenu(true);
        if (getActivity() != null && isAdded()) {
            AppCompatActivity am = (MainActivity) getActivity();
            am.setSupportActionBar(binding.toolbar);
            ActionBar ab = am.getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
                // Titles are applied only after the binding's toolbar has become the support
                // action bar, so they land on that toolbar.
                updateActionBar();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        // Arguments are parsed here rather than in onCreate, so code is ready before onViewCreated
        // starts the load.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("code")) {
                code = args.getString("code");
            }
            if (args.containsKey("name")) {
                name = args.getString("name");
            }
            if (args.containsKey("short_name")) {
                shortName = args.getString("short_name");
            }
            if (args.containsKey("exchange")) {
                exchange = args.getString("exchange");
            }
            if (args.containsKey("type")) {
                type = args.getString("type");
            }
            if (args.containsKey("current_item_id")) {
                // Scans every TabType for a matching ordinal: currentId 1 selects CHART and
                // currentId 4 selects BBS.
                int currentId = args.getInt("current_item_id");
                TabType[] values = TabType.values();
                currentTab = null;

                for (int i = 0, len = values.length; i < len; ++i) {
                    TabType tab = values[i];
                    if (tab.ordinal() == currentId) {
                        currentTab = tab;
                        break;
                    }
                }
            }
        }

        // The header-navigation and reload trackers get fixed link names up front, while
        // navTracker stays empty until tabs are built.
        headerNavTracker = new CustomLogLinkModuleCreator("h_navi");
        headerNavTracker.addLink("menubtn");
        headerNavTracker.addLink("alarm");
        headerNavTracker.addLink("addprtfo");
        headerNavTracker.addLink("srchbtn");
        reloadNavTracker = new CustomLogLinkModuleCreator("reload");
        reloadNavTracker.addLink("rldbtn");
        navTracker = new CustomLogLinkModuleCreator("navi");

        headerTracker = new CustomLogLinkModuleCreator("header");
        // Every header link is registered at position "0", the same position the US-stock menu
        // logs send through the tab's customLogSender.
        headerTracker.addLinkWithPosition("back", String.valueOf(0));
        headerTracker.addLinkWithPosition("alert", String.valueOf(0));
        headerTracker.addLinkWithPosition("search", String.valueOf(0));
        headerTracker.addLinkWithPosition("others", String.valueOf(0));
        menuTracker = new CustomLogLinkModuleCreator("menu");

        binding = DataBindingUtil.inflate(inflater, R.layout.main_tabbed_ad, container, false);

        // The page-view log type comes from the type argument; with type empty, whatever fromValue
        // returns for "" decides it.
        StockDetailType stockDetailType = StockDetailType.Companion.fromValue(type);
        StockDetailPageViewResourceInterface.StockDetailLogType stockDetailLogType =
                StockDetailPageViewResourceInterface.StockDetailLogType.Companion.fromStockType(stockDetailType);

        // The page view is sent under the overview fragment's class name no matter which tab is
        // shown.
        String pageName = StockDetailOverviewFragment.class.getName();
        PageLogHelper.sendPageView(getContext(), pageName, stockDetailLogType.key, -1);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and requires presenter to have been set through
        // setPresenter.
        presenter.onDestroy();
    }

    @Override
    public void showAd(YJNativeAdData ad) {
        // showContent runs first, so YJOmsdk sees the ad held by the overlay before renderAd
        // replaces it.
        showContent();

        binding.adOverlay.renderAd(ad);
        YJOmsdk.startMeasurement(ad, binding.adOverlay);
    }

    @Override
    public void showContent() {
        YJNativeAdData ad = binding.adOverlay.getAdData();
        YJOmsdk.finishMeasurement(ad);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check limits this to the case where an ad was actually rendered on the overlay.
        YJNativeAdData ad = binding.adOverlay.getAdData();
        if (ad != null) {
            YJOmsdk.finishMeasurement(ad);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu is inflated before the activity checks, so its items appear even when the alert
        // icon update below is skipped.
        inflater.inflate(R.menu.stock_menu, menu);

        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        final Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            return;
        }

        boolean isAlertEnabled = YFinTopActivity.Utils.hasEnabledAlert(
                applicationContext, code);

        boolean isCoachMarkShown = SettingsStore.isCoachMarkShown(applicationContext);
        // Highlighting needs both conditions: with an alert enabled for this code but no coach
        // mark shown, the plain alarm-on icon is used.
        boolean shouldSetIconHighlight = isAlertEnabled && isCoachMarkShown;

        // Every menu item is checked, and only the one with id menu_alert gets a new icon.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            if (item.getItemId() == R.id.menu_alert) {
                int resId = shouldSetIconHighlight ?
                        R.drawable.ic_alarm_on_highlight_theme_toolbar : R.drawable.ic_alarm_on_theme_toolbar;
                item.setIcon(ContextCompat.getDrawable(applicationContext, resId));
            }
        }
    }

    public final void updateActionBar() {
        if (getActivity() != null && isAdded()) {
            ActionBar ab = ((MainActivity) getActivity()).getSupportActionBar();
            if (ab == null) {
                return;
            }

            // The title prefers shortName, then name, and is left unchanged when both are empty;
            // parseHtml converts markup in the stored name.
            if (!TextUtils.isEmpty(shortName)) {
                ab.setTitle(YFinTopActivity.Utils.parseHtml(shortName));
            } else if (!TextUtils.isEmpty(name)) {
                ab.setTitle(YFinTopActivity.Utils.parseHtml(name));
            }

            // The subtitle joins code and exchange with a space and is set only when code is
            // non-empty.
            if (!TextUtils.isEmpty(code)) {
                ab.setSubtitle(code + " " + exchange);
            }
        }
    }

    @Override
    public String getStockCode() {
        return getString(R.string.ranking_retrieve_by_code_prepare);
    }

    @Override
    public void onPosted() {
        // Each board callback below is passed on only while bbsFragment exists and is added, so
        // callbacks arriving before the BBS tab is built are dropped.
        if (bbsFragment != null && bbsFragment.isAdded()) {
            bbsFragment.onPosted();
        }
    }

    @Override
    public void refresh() {
        // Nothing refreshes when getContext() is null or YJLoginManager.isLoggedIn(getContext()) is false.
        if (getContext() == null || !YJLoginManager.isLoggedIn(getContext())) {
            return;
        }
        // Stocks for which isUsStock(type) is true never auto-refresh here, even when logged in.
        if (!TextUtils.isEmpty(type) && YFinTopActivity.Utils.isUsStock(type)) {
            return;
        }
        if (pagerAdapter != null) {
            int count = pagerAdapter.getItemCount();
            int pageIndex = getCurrentPageIndex();
            // Only the tab currently shown is refreshed, and only if that page is itself an
            // AutoRefreshFragment.
            if (count > pageIndex) {
                BaseStockFragment tab = pagerAdapter.getTabFragment(pageIndex);
                if (tab instanceof AutoRefreshFragment) {
                    ((AutoRefreshFragment) tab).refresh();
                }
            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onItemsFailed(ArrayList<String> ids) {
        if (bbsFragment != null && bbsFragment.isAdded()) {
            // Failed ids are removed from the board's ad list and the posts of those ids are
            // hidden.
            YFinTopActivity.Utils.removeItemsById(bbsFragment.mAds, ids);
            bbsFragment.hideUsers(ids);
        }
    }

    @Override
    public void onItemsReceived(ArrayList<String> ids) {
        if (bbsFragment != null && bbsFragment.isAdded()) {
            // Received items, a submitted post and a selected item each reload the board with
            // loadData(3, ...); only onSubmitted passes true as the second argument.
            bbsFragment.loadData(3, false, false);
        }
    }

    @Override
    public void onSubmitted() {
        if (bbsFragment != null && bbsFragment.isAdded()) {
            bbsFragment.loadData(3, true, false);
        }
    }

    @Override
    public void onItemSelected(String content) {
        if (bbsFragment != null && bbsFragment.isAdded()) {
            bbsFragment.loadData(3, false, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the event as handled; unknown ids return false so other handlers
        // can receive them.
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The presenter click log is sent before any activity check, so it is recorded
                // even when nothing else happens.
                logMenuClick("-backButton-android");
                if (getActivity() != null) {
                    ViewPager2 pager = binding.viewPager;
                    if (pager != null && pager.getAdapter() != null) {
                        // For stocks where isUsStock(type) is true, an extra header "back" click
                        // is logged through the current tab's sender; every stock then clears the
                        // back stack.
                        BaseStockFragment tab = pagerAdapter.getTabFragment(getCurrentPageIndex());
                        if(YFinTopActivity.Utils.isUsStock(type)) {
                            String slk = "back";
                            tab.customLogSender.logClick("", "header", slk, String.valueOf(0));
                        }
                        clearBackStack();
                    } else {
                        clearBackStack();
                    }
                }
            }
            // The event is consumed even when getActivity() is null and nothing happens.
            return true;
            case R.id.menu_portfolio_add: {
                // openPortfolioAdd runs its own paused, activity and pager checks.
                logMenuClick("-portfolioAddButton-android");
                openPortfolioAdd();
            }
            return true;
            case R.id.menu_alert: {
                logMenuClick("-alertButton-android");
                if (getActivity() != null) {
                    ViewPager2 pager = binding.viewPager;
                    if (pager != null && pager.getAdapter() != null) {
                        BaseStockFragment tab = pagerAdapter.getTabFragment(getCurrentPageIndex());
                        // US stocks log the click as header/alert and the others as h_navi/alarm,
                        // both through the current tab's sender.
                        if(YFinTopActivity.Utils.isUsStock(type)) {
                            String slk = "alert";
                            tab.customLogSender.logClick("", "header", slk, String.valueOf(0));
                        }else {
                            tab.customLogSender.logClick("", "h_navi", "alarm");
                        }
                        boolean isAlertEnabled = YFinTopActivity.Utils.hasEnabledAlert(getActivity().getApplicationContext(), code);

                        // Collect the stocks that already have an enabled alert
                        Context applicationContext = getActivity().getApplicationContext();
                        ArrayList<YFinStockPriceItemData> items = new ArrayList<>();
                        // Builds one item per distinct code with an enabled alert, sorted by code;
                        // only the list size is used below, and a failed query leaves whatever
                        // codes were read before the error.
                        SQLiteDatabase readableDatabase = new AlertSettingsDbHelper(applicationContext).getReadableDatabase();
                        try {
                            Cursor cursor = readableDatabase.rawQuery("SELECT distinct code FROM alert_settings WHERE is_enabled = 1 ORDER BY code",
                                    null);
                            while (cursor.moveToNext()) {
                                String stockCode = cursor.getString(cursor.getColumnIndex("code"));
                                YFinStockPriceItemData itemData = new YFinStockPriceItemData();
                                itemData.setCode(stockCode);
                                items.add(itemData);
                            }
                            cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        readableDatabase.close();

                        // The limit is read from a resource rather than hard-coded; the toast text
                        // below is fixed and does not read it.
                        int alertMaxCount = getResources().getInteger(R.integer.stock_alert_max_count);

                        // A stock that already has an alert can always open its settings, since
                        // editing adds no new code; otherwise the count must stay below the limit,
                        // so with a limit of 3 and 3 codes enabled a new stock only gets the
                        // toast.
                        if (isAlertEnabled || items.size() < alertMaxCount) {

                            Bundle alertBundle = new Bundle();
                            alertBundle.putString("code", code);
                            alertBundle.putString("name", name);
                            alertBundle.putString("type", type);

                            Fragment stockDetailAlertFragment = SettingsStockPushDetailFragment.newInstance(alertBundle);
                            replaceFragment(stockDetailAlertFragment, false);
                        } else {
                            Context context = getActivity().getApplicationContext();
                            Toast.makeText(context, "アラート設定銘柄数は最大20銘柄です", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            return true;
            case R.id.menu_search:
                logMenuClick("-searchButton-android");
                if (getActivity() != null) {
                    ViewPager2 pager = binding.viewPager;
                    if (pager != null && pager.getAdapter() != null) {
                        BaseStockFragment tab = pagerAdapter.getTabFragment(getCurrentPageIndex());
                        // US stocks log header/search and the others h_navi/srchbtn before the
                        // stock search screen replaces this one; nothing happens when the pager
                        // has no adapter.
                        if(YFinTopActivity.Utils.isUsStock(type)) {
                            String slk = "search";
                            tab.customLogSender.logClick("", "header", slk, String.valueOf(0));
                        } else {
                            tab.customLogSender.logClick("", "h_navi", "srchbtn");
                        }
                        replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK), false);
                    }
                }
            return true;
            default:
                return false;
        }
    }

    public void openPortfolioAdd() {
        // Does nothing between onPause and onResume, or when getActivity() is null.
        if (paused || getActivity() == null) {
            return;
        }
        ViewPager2 pager = binding.viewPager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        // US stocks log header/others here, the same link as the overflow slot, and the others log
        // h_navi/addprtfo.
        BaseStockFragment tab = pagerAdapter.getTabFragment(getCurrentPageIndex());
        if(YFinTopActivity.Utils.isUsStock(type)) {
            String slk = "others";
            tab.customLogSender.logClick("", "header", slk, String.valueOf(0));
        } else {
            tab.customLogSender.logClick("", "h_navi", "addprtfo");
        }

        YFinGetPortfolioContentData data = new YFinGetPortfolioContentData();
        data.setCode(code);
        data.setName(name);
        // An empty shortName falls back to name, so the portfolio entry always receives a display
        // name when name is set.
        data.setShortName(TextUtils.isEmpty(shortName) ? name : shortName);
        data.setExchange(exchange);
        data.setType(type);
        // Both type and typeDetail receive the same type argument.
        data.setTypeDetail(type);

        Fragment fragment = new YFinPortfolioAddFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("portfolio_content_data", data);
        fragment.setArguments(arguments);
        // The target fragment lets the portfolio-add screen reach this fragment again through
        // getTargetFragment.
        fragment.setTargetFragment(this, 0);
        replaceFragment(fragment, false);
    }

    /**
     * Returns -1 when the binding has no view pager, and otherwise the pager's current page.
     */
    public int getCurrentPageIndex() {
        ViewPager2 pager = binding.viewPager;
        if (pager == null) {
            return -1;
        }
        return pager.getCurrentItem();
    }

    /**
     * Looks up the tab title at index in the adapter's names and combines it with the stock type
     * through pageResourceName to build the log module key; pageResourceName must have been set.
     */
    public final String getPageName(int index) {

        String tabTitle = pagerAdapter.getTabNames().get(index).toString();
        StockDetailType type = StockDetailType.Companion.fromValue(this.type);
        return pageResourceName.getResourceName(type, tabTitle);
    }

    /**
     * Uses the pager's current item as the tab index, and logs nothing while pagerAdapter is null.
     */
    public final void logMenuClick(String slk) {
        int currentPage = binding.viewPager.getCurrentItem();

        if(pagerAdapter != null) {

            String moduleKey = getPageName(currentPage);
            logClick(slk, moduleKey);
        }
    }

    public final void logClick(String slk, String moduleKey) {
        // The category depends only on isUsStock(type), and the action is always TAP.
        ClickLog.Category category = YFinTopActivity.Utils.isUsStock(type) ? ClickLog.Category.FUND : ClickLog.Category.STOCK;
        ClickLog.Action action = ClickLog.Action.TAP.INSTANCE;

        // All three must be non-null, so a menu click before onViewCreated has created the timer
        // is silently dropped.
        if (clickLogTimer != null &&
                slk != null &&
                moduleKey != null) {

            ClickLog clickLog = new ClickLog(moduleKey,
                    slk,
                    category,
                    action,
                    clickLogTimer.elapsedMillis(),
                    null);

            presenter.sendClickLog(clickLog);
        }
    }

    /**
     * Each factory below creates its page on the first call with the given Bundle, then returns
     * the cached page; it adds its navigation link on every call and takes the title from a string
     * resource.
     */
    public final TabEntry createAffinityTab(Bundle bundle) {
        if (affinityFragment == null) {
            affinityFragment = new YFinStockDetailAffinityFragment();
            affinityFragment.setArguments(bundle);
        }
        navTracker.addLink("affinity");
        // Registers the link "affinity" and wraps the cached affinity page with its title.
        return new TabEntry(getString(2131757312), affinityFragment);
    }

    public final TabEntry createChartTab(Bundle bundle) {
        if (chartFragment == null) {
            chartFragment = new YFinStockDetailChartFragment();
            chartFragment.setArguments(bundle);
        }
        navTracker.addLink("chart");
        return new TabEntry(getString(2131757397), chartFragment);
    }

    /**
     * The domestic and US performance factories share the "perform" link and the same title
     * resource and differ only in the page class they create.
     */
    public final TabEntry createPerformanceTab(Bundle bundle) {
        if (performanceFragment == null) {
            performanceFragment = new YFinStockDetailPerformanceFragment();
            performanceFragment.setArguments(bundle);
        }
        navTracker.addLink("perform");
        return new TabEntry(getString(2131757398), performanceFragment);
    }

    /**
     * Creates its own usPerformanceFragment, separate from performanceFragment, so building both
     * tabs leaves two distinct pages under one title.
     */
    public final TabEntry createUsPerformanceTab(Bundle bundle) {
        if (usPerformanceFragment == null) {
            usPerformanceFragment = new YFinStockDetailUsPerformanceFragment();
            usPerformanceFragment.setArguments(bundle);
        }
        navTracker.addLink("perform");
        return new TabEntry(getString(2131757398), usPerformanceFragment);
    }

    public final TabEntry createOperationPolicyTab(Bundle bundle) {
        if (operationPolicyFragment == null) {
            operationPolicyFragment = new StockDetailFundOperationPolicyFragment();
            operationPolicyFragment.setArguments(bundle);
        }
        navTracker.addLink("charact");
        return new TabEntry(getString(2131757400), operationPolicyFragment);
    }

    /**
     * The fund and stock price-history factories share the "time" link and title resource but
     * cache separate fragments.
     */
    public final TabEntry createFundPriceHistoryTab(Bundle bundle) {
        if (fundPriceHistoryFragment == null) {
            fundPriceHistoryFragment = new StockDetailFundPriceHistoryFragment();
            fundPriceHistoryFragment.setArguments(bundle);
        }
        navTracker.addLink("time");
        return new TabEntry(getString(2131757401), fundPriceHistoryFragment);
    }

    public final TabEntry createPriceHistoryTab(Bundle bundle) {
        if (priceHistoryFragment == null) {
            priceHistoryFragment = new StockDetailPriceHistoryFragment();
            priceHistoryFragment.setArguments(bundle);
        }
        navTracker.addLink("time");
        return new TabEntry(getString(2131757401), priceHistoryFragment);
    }

    /**
     * Uses the "incorp" link for the fund's incorporated-stocks page.
     */
    public final TabEntry createIncorporatedStocksTab(Bundle bundle) {
        if (incorporatedStocksFragment == null) {
            incorporatedStocksFragment = new YFinStockDetailFundIncorporatedStocksFragment();
            incorporatedStocksFragment.setArguments(bundle);
        }
        navTracker.addLink("incorp");
        return new TabEntry(getString(2131757399), incorporatedStocksFragment);
    }

    /**
     * Uses the "balance" link for the margin page.
     */
    public final TabEntry createMarginTab(Bundle bundle) {
        if (marginFragment == null) {
            marginFragment = new YFinStockDetailMarginFragment();
            marginFragment.setArguments(bundle);
        }
        navTracker.addLink("balance");
        return new TabEntry(getString(2131757402), marginFragment);
    }

    public final TabEntry createNewsTab(Bundle bundle) {
        if (newsFragment == null) {
            newsFragment = new YFinStockDetailNewsFragment();
            newsFragment.setArguments(bundle);
        }
        navTracker.addLink("news");
        return new TabEntry(getString(2131757403), newsFragment);
    }

    /**
     * Uses the "itakehai" link for the order-book page.
     */
    public final TabEntry createOrderBookTab(Bundle bundle) {
        if (orderBookFragment == null) {
            orderBookFragment = new YFinStockDetailOrderBookFragment();
            orderBookFragment.setArguments(bundle);
        }
        navTracker.addLink("itakehai");
        return new TabEntry(getString(2131757404), orderBookFragment);
    }

    /**
     * The overview page created here is the same StockDetailOverviewFragment whose class name
     * labels the page view sent from onCreateView.
     */
    public final TabEntry createOverviewTab(Bundle bundle) {
        if (overviewFragment == null) {
            overviewFragment = new StockDetailOverviewFragment();
            overviewFragment.setArguments(bundle);
        }
        navTracker.addLink("detail");
        return new TabEntry(getString(2131757408), overviewFragment);
    }

    public final TabEntry createProfileTab(Bundle bundle) {
        if (profileFragment == null) {
            profileFragment = new YFinStockDetailProfileFragment();
            profileFragment.setArguments(bundle);
        }
        navTracker.addLink("profile");
        return new TabEntry(getString(2131757405), profileFragment);
    }

    public final TabEntry createSalesCompanyTab(Bundle bundle) {
        if (salesCompanyFragment == null) {
            salesCompanyFragment = new StockDetailFundSalesCompanyFragment();
            salesCompanyFragment.setArguments(bundle);
        }
        navTracker.addLink("salescp");
        return new TabEntry(getString(2131757406), salesCompanyFragment);
    }

    /**
     * Uses the "stkhlder" link for the holder page.
     */
    public final TabEntry createHolderTab(Bundle bundle) {
        if (holderFragment == null) {
            holderFragment = new YFinStockDetailHolderFragment();
            holderFragment.setArguments(bundle);
        }
        navTracker.addLink("stkhlder");
        return new TabEntry(getString(2131757407), holderFragment);
    }

    /**
     * The board page built here is the bbsFragment that the board callbacks and onPosted forward
     * to, so before this runs those callbacks do nothing.
     */
    public final TabEntry createBbsTab(Bundle bundle) {
        if (bbsFragment == null) {
            bbsFragment = new StockDetailBbsFragment();
            bbsFragment.setArguments(bundle);
        }
        navTracker.addLink("bbs");
        return new TabEntry(getString(2131757396), bbsFragment);
    }

}
