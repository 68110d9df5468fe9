/*
 * Shows one portfolio as a three-page ViewPager of list, chart and news tabs, and keeps the loaded
 * portfolio in portfolioItem, which the callback classes in this package overwrite and the tabs
 * read. The first onCreateView calls fetchPortfolioData, and its LoadSuccessCallback filters out
 * locally recorded deletions, enables the edit menu item and reloads the visible tab. refresh
 * reloads through ContentLoadCallback and LoginErrorCallback instead. Toolbar items open edit,
 * sort, delete and add screens with portfolioItem in their arguments, and tab switches and menu
 * taps send click logs timed from onViewCreated. Lifecycle methods save and restore portfolioItem,
 * cancel pending requests on destroy, and leave the screen when the user is logged out on resume.
 */
package app.portfolio.detail.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import jp.co.weltalin.android.finance.listener.YFinPortfolioDeleteStockListener;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.RequestYjNativeAdOnError;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.RequestYjNativeAdOnSuccess;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdPortfolioDetailOverlay;
import jp.co.weltalin.cybevio.YJLoginManager;

import app.bbs.post.AutoRefreshFragment;
import app.bbs.post.PortfolioEditFragment;
import app.bbs.post.Reloadable;
import app.di.DependencyInjector;
import app.listener.FragmentTabAdapter;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.PortfolioContentListToken;
import app.analytics.pagelog.SettingsStore;
import app.portfolio.detail.list.PortfolioDetailListFragment;
import app.util.AppHelpers;

/**
 * Registered as the delete screen's listener in onOptionsItemSelected.
 */
public class PortfolioDetailFragment extends AutoRefreshFragment
        implements YFinPortfolioDeleteStockListener,
        PortfolioDetailContract.View,
        Injectable {

    /**
     * Static, so every instance shares one flag: onPause sets it true, and onResume clears it only
     * when an activity is attached.
     */
    public static boolean isStopped = false;

    /**
     * The tab fragments outlive the view. onCreateView creates each one only while its field is
     * null, so a rebuilt view reuses the same instances.
     */
    public PortfolioDetailChartPagerItemFragment chartFragment;
    public PortfolioDetailListFragment listFragment;
    public PortfolioDetailNewsFragment newsFragment;

    /**
     * Every use casts this to PortfolioDetailPresenter, so any other Contract.Presenter
     * implementation would fail with ClassCastException.
     */
    public PortfolioDetailContract.Presenter presenter;

    public View rootView;

    /**
     * In onCreateView the values 0, 1 and 3 open the list, chart and news page; any other value
     * leaves the pager on page 0.
     */
    public int initialTab = 0;
    public String portfolioId = "";
    public String portfolioName = "";
    /**
     * Starts as a placeholder. The load callbacks replace it with the first loaded item,
     * onSaveInstanceState saves it, and the edit screens receive it.
     */
    public YFinGetPortfolioItemData portfolioItem = new YFinGetPortfolioItemData();

    /**
     * Copy of the contents taken by removeDeletedItems before filtering; resetContentList puts
     * these entries back.
     */
    public final ArrayList<YFinGetPortfolioContentData> originalContents = new ArrayList<>();

    /**
     * onCreateView reads both factories' arguments, and that same Bundle is also passed on to the
     * list and news tabs.
     */
    public static PortfolioDetailFragment newInstance(final String id,
                                                      final String name) {
        Bundle args = new Bundle();
        args.putString("portfolio_id", id);
        args.putString("portfolio_name", name);

        PortfolioDetailFragment fragment = new PortfolioDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The sort type is not read in this class; it reaches the tabs only through the forwarded
     * arguments.
     */
    public static PortfolioDetailFragment newInstanceWithSortType(
            final String id, final String name, final int sortType) {
        Bundle args = new Bundle();
        args.putString("portfolio_id", id);
        args.putString("portfolio_name", name);
        args.putInt("portfolio_stock_sort_type", sortType);

        PortfolioDetailFragment fragment = new PortfolioDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Toolbar toolbar;
    public ViewPager viewPager;
    /**
     * Created once, in the first onCreateView, and added again to each newly inflated ViewPager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = null;
    public FragmentTabAdapter pagerAdapter;
    public YjNativeAdYdnMultiDesignOverlayView adOverlayView;

    /**
     * Set after the first onCreateView so that later view rebuilds do not fetch again.
     */
    public boolean dataLoaded = false;
    public MenuItem editMenuItem;
    /**
     * Wanted enabled state of the edit item: false while fetchPortfolioData runs, true after
     * LoadSuccessCallback, and applied whenever the menu is inflated.
     */
    public boolean editEnabled = false;
    public Snackbar loginSnackBar;
    /**
     * Started in onViewCreated; logClick sends its elapsed time and sends nothing while it is
     * null.
     */
    public ClickLogTimer clickLogTimer;
    /**
     * Index last handled by onPageSelected, which returns before logging when the selected index
     * equals it.
     */
    public int currentTab;

    @Inject
    public SendClickLog sendClickLog;


    /**
     * Starts the click timer, then requests a native ad only when the stored bucket type is
     * OverlayAd. Success and failure go to the presenter's handlers, and completion does nothing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ページ遷移後のクリックログ送信のための計測開始
        clickLogTimer = new ClickLogTimer();


        if (MiffyAdPortfolioDetailOverlay.INSTANCE.loadBucketType(getContext()) ==
                MiffyAdPortfolioDetailOverlay.BucketType.OverlayAd) {
            YdnAdUnitId adUnitId =
                    new YdnAdUnitId(getString(R.string.yj_finance_smartsdk_ydnApiId_portfolio_detail_banner));
            PortfolioDetailPresenter detailPresenter = (PortfolioDetailPresenter) presenter;
            detailPresenter.getGetYjNativeAdData().loadNativeAdData(
                    new GetYjNativeAdData.Request(adUnitId),
                    new IUseCase.DelegateSubscriber<>(
                            new RequestYjNativeAdOnSuccess(detailPresenter),
                            new RequestYjNativeAdOnError(detailPresenter),
                            () -> kotlin.Unit.INSTANCE));

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        //ToolBar with title.
        if (getActivity() != null && isAdded()) {
            // Any host activity other than MainActivity makes this cast throw.
            MainActivity activity = (MainActivity) getActivity();
            activity.n6(toolbar);
            if (activity.B5() != null) {
                AppHelpers.setChartToggles(activity, true, true);
                toolbar.setTitle(portfolioName);
            }
        }

        // This runs after onCreateView, so the saved item replaces the placeholder built there,
        // under the key onSaveInstanceState writes.
        if (savedInstanceState != null) {
            //Restore portfolio item
            portfolioItem =
                    (YFinGetPortfolioItemData) savedInstanceState
                            .getSerializable("portfolio_item_data");
        }
    }

    /**
     * Injection runs before super.onCreate, so sendClickLog and the other injected fields are set
     * before any base-class onCreate work.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // 依存関係の注入
        DependencyInjector.inject(this);

        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // refreshIntervalSeconds is an inherited field, filled from the stored quote refresh
            // setting.
            refreshIntervalSeconds = SettingsStore.getQuoteRefreshSeconds(getActivity().getApplicationContext());
            // The first page view is logged under the list tab's class name, whatever initialTab
            // is.
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), PortfolioDetailListFragment.class.getName(), -1, -1);
        }
    }

    /**
     * Keeps the edit item so that fetchPortfolioData and LoadSuccessCallback can toggle it; a menu
     * built after loading picks up editEnabled.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_portfolio_detail_menu, menu);
        editMenuItem = menu.findItem(R.id.menu_edit);
        editMenuItem.setEnabled(editEnabled);
    }

    /**
     * Adds the tabs in a fixed order (list 0, chart 1, news 2) and tracks the page to open. Each
     * tab sets page to count minus one when initialTab matches it, so initialTab 1 gives page 1
     * once the chart is added.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //get portfolio id and name from args
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getString yields null for a missing key, and that null then replaces the
            // empty default.
            this.portfolioId = args.getString("portfolio_id");
            this.portfolioName = args.getString("portfolio_name");
            if (args.containsKey("current_item_id")) {
                initialTab = args.getInt("current_item_id");
                // Removed from the Bundle so that it is applied only once, while the field keeps
                // its value for later rebuilds.
                args.remove("current_item_id");
            }
            this.portfolioItem.setName(this.portfolioId);
            this.portfolioItem.setCurrency(this.portfolioName);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Created only when an activity exists; the error callbacks call isShown on it.
            loginSnackBar = LoginAlertSnackBar.Companion.createLoginSnackBar(activity);
        }

        rootView =
                inflater.inflate(R.layout.fragment_portfolio_detail, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);

        viewPager = rootView.findViewById(R.id.pager);
        adOverlayView = rootView.findViewById(R.id.ad_overlay_view);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);

        int page = 0;
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        List<String> titles = new ArrayList<>();

        // リスト
        if (listFragment == null) {
            listFragment = new PortfolioDetailListFragment();
            // The list and news tabs share this fragment's own argument Bundle.
            listFragment.setArguments(this.getArguments());
        }
        pagerAdapter.fragments.add(listFragment);

        if (initialTab == 0) {
            page = pagerAdapter.getCount() - 1;
        }
        titles.add(getString(R.string.str_listtab));

        // チャート
        if (chartFragment == null) {
            PortfolioDetailChartPagerItemFragment fragment =
                    new PortfolioDetailChartPagerItemFragment();
            Bundle chartArgs = new Bundle();
            // The chart tab receives portfolioItem as it is at creation time, which on a first
            // start is the placeholder.
            chartArgs.putSerializable("portfolio_item_data", portfolioItem);
            fragment.setArguments(chartArgs);
            chartFragment = fragment;
        }

        pagerAdapter.fragments.add(chartFragment);

        if (initialTab == 1) {
            page = pagerAdapter.getCount() - 1;
        }
        titles.add(getString(R.string.str_chart));

        // News
        if (newsFragment == null) {
            newsFragment = new PortfolioDetailNewsFragment();
            newsFragment.setArguments(this.getArguments());
        }
        pagerAdapter.fragments.add(newsFragment);

        if (initialTab == 3) {
            page = pagerAdapter.getCount() - 1;
        }
        titles.add(getString(R.string.str_news));

        // Titles are added after setAdapter but before setupWithViewPager, which takes the tab
        // labels from the adapter's page titles; their order matches the fragment order.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(page, true);

        pagerAdapter.titles.addAll(titles);

        tabLayout.setupWithViewPager(viewPager);

        if (pageChangeListener == null) {
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

                // Page index last reported by onPageScrolled; the click log's screen name comes
                // from it, not from the selected index.
                public int currentPosition = 0;

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    currentPosition = i;
                }

                @Override
                public void onPageSelected(int i) {
                    // On every selection, reloads the newly current tab when it is Reloadable and
                    // logs a page view for it.
                    if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof Reloadable) {
                        ((Reloadable) pagerAdapter.getItem(viewPager.getCurrentItem())).reload();
                    }
                    if (getActivity() != null) {
                        PageLogHelper.sendPageView(getActivity().getApplicationContext(),
                                pagerAdapter.getItem(viewPager.getCurrentItem()).getClass().getName(), -1, -1);
                    }
                    // クリックログ送信
                    if (currentTab == i) {
                        // 画面移動ではない
                        return;
                    }

                    // The new tab's title picks the suffix. If the title matches no tab,
                    // screenAppend stays null and logClick sends nothing, yet currentTab still
                    // advances.
                    CharSequence title = pagerAdapter.getPageTitle(i);
                    String screenAppend = null;
                    if (title != null) {
                        String titleStr = title.toString();
                        if (titleStr.equals(
                                PortfolioDetailFragment.this.getString(R.string.str_listtab))) {
                            screenAppend = "-listTab-android";
                        } else if (titleStr.equals(
                                PortfolioDetailFragment.this.getString(R.string.str_chart))) {
                            screenAppend = "-chartTab-android";
                        } else if (titleStr.equals(
                                PortfolioDetailFragment.this.getString(R.string.str_news))) {
                            screenAppend = "-newsTab-android";
                        }
                    }
                    logClick(screenAppend, getScreenName(currentPosition));
                    currentTab = i;
                }
            };
        }

        // Attached to each freshly inflated pager.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Only the first view creation fetches data; dataLoaded is set either way.
        if (!dataLoaded) {
            fetchPortfolioData();
        }
        dataLoaded = true;
        return rootView;
    }

    /**
     * Pending presenter work and any click log send are cancelled when the fragment itself is
     * destroyed, not when only its view is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PortfolioDetailPresenter) presenter).cancelAll();
        sendClickLog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Measurement is finished only for an overlay that received ad data.
        if (adOverlayView != null && adOverlayView.getAdData() != null) {
            YJOmsdk.finishMeasurement(adOverlayView.getAdData());
        }
    }

    @Override
    public void refresh() {
        // Logged-out users get no reload. The result goes to ContentLoadCallback, and only login
        // errors are handled, by LoginErrorCallback.
        if (!YJLoginManager.isLoggedIn(getContext())) {
            return;
        }

        ((PortfolioDetailPresenter) presenter).loadPortfolioDetail(
                new PortfolioId.HasValue(portfolioId),
                new ContentLoadCallback(PortfolioDetailFragment.this),
                new LoginErrorCallback(PortfolioDetailFragment.this)
        );
    }

    /**
     * Codes follow the order of the contents, and empty contents give an empty list.
     */
    public List<String> getStockCodes() {
        final List<YFinGetPortfolioContentData> contents = portfolioItem.getContents();
        ArrayList<String> codes = new ArrayList<>();
        for (YFinGetPortfolioContentData content : contents) {
            codes.add(content.getCode());
        }
        return codes;
    }

    /**
     * Maps a page title back to a screen name resource. A null title, or one matching no tab,
     * gives null, which makes logClick skip.
     */
    public final String getScreenName(int position) {
        CharSequence title = pagerAdapter.getPageTitle(position);
        String screenName = null;
        if (title == null) {
            return screenName;
        } else {
            String titleStr = title.toString();
            if (titleStr.equals(
                    PortfolioDetailFragment.this.getString(R.string.str_listtab))) {
                screenName = PortfolioDetailFragment.this.getString(R.string.Portfolio_List_Page_Name_ja);
            } else if (titleStr.equals(
                    PortfolioDetailFragment.this.getString(R.string.str_chart))) {
                screenName = PortfolioDetailFragment.this.getString(R.string.Chart_Page_Name_ja);
            } else if (titleStr.equals(
                    PortfolioDetailFragment.this.getString(R.string.str_news))) {
                screenName = PortfolioDetailFragment.this.getString(R.string.Headline_Page_Name_ja);
            }
        }
        return screenName;
    }

    // 退避しておいた銘柄リストに戻して表示を更新
    public void resetContentList() {
        // Replaces the contents in place with the snapshot from removeDeletedItems, then reloads
        // the visible tab if it is Reloadable.
        portfolioItem.getContents().clear();
        portfolioItem.getContents().addAll(originalContents);

        if (pagerAdapter.getCount() > viewPager.getCurrentItem() &&
                pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof Reloadable) {
            ((Reloadable) pagerAdapter.getItem(viewPager.getCurrentItem())).reload();
        }
    }

    /**
     * Every handled item returns true. Unknown ids return false, so the platform passes the event
     * on to other handlers.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle args;

        switch (item.getItemId()) {
            // The edit item only logs the tap and opens nothing.
            case R.id.menu_edit: {
                String screenAppend = "-editButton-android";
                String screenName = getScreenName(viewPager.getCurrentItem());
                logClick(screenAppend, screenName);
                return true;
            }
            case R.id.menu_edit_content: {
                String tmpscreenAppend = "-stocksEditButton-android";
                String tmpscreenName = getScreenName(viewPager.getCurrentItem());

                logClick(tmpscreenAppend, tmpscreenName);
                args = new Bundle();
                args.putString("portfolio_id", this.portfolioId);
                args.putString("portfolio_name", this.portfolioName);
                // The editor receives the whole portfolioItem under portfolio_item_data.
                args.putSerializable("portfolio_item_data", this.portfolioItem);

                PortfolioEditFragment f = PortfolioEditFragment.newInstance(args);

                replaceFragment(f, false);
                return true;
            }
            case R.id.menu_edit_content_sort: {
                args = new Bundle();
                args.putString("portfolio_id", this.portfolioId);
                args.putString("portfolio_name", this.portfolioName);
                // The sort screen reads the item under portfolio_content_data instead.
                args.putSerializable("portfolio_content_data", this.portfolioItem);

                Fragment f = new YFinPortfolioEditSortStockFragment();
                f.setArguments(args);

                String screenAppend = "-stocksSortButton-android";
                String screenName = getScreenName(viewPager.getCurrentItem());
                logClick(screenAppend, screenName);
                replaceFragment(f, false);
                return true;
            }
            case R.id.menu_delete_content: {
                // With no contents, no delete screen opens and no click is logged, though the
                // event still counts as handled.
                if (this.portfolioItem.getContents().size() > 0) {
                    args = new Bundle();
                    args.putSerializable("portfolio_content_data", this.portfolioItem);
                    YFinPortfolioDeleteStockListener deleteStockListener = this;

                    YFinPortfolioDeleteStockFragment fragment =
                            new YFinPortfolioDeleteStockFragment();
                    fragment.setArguments(args);
                    // Static field, so this fragment becomes the listener for whichever delete
                    // screen runs next.
                    YFinPortfolioDeleteStockFragment.mEditListener = deleteStockListener;
                    String screenAppend = "-stocksDeleteButton-android";
                    String screenName = getScreenName(viewPager.getCurrentItem());
                    logClick(screenAppend, screenName);
                    replaceFragment(fragment, false);
                }
                return true;
            }
            case R.id.menu_add_stock: {
                String screenAppend = "-stocksAddButton-android";
                String screenName = getScreenName(viewPager.getCurrentItem());
                logClick(screenAppend, screenName);
                // Caps a portfolio at 50 stocks. With 50 or more, the toast shows and no editor
                // opens; with 49, the editor opens in add mode. Without a context the cap check is
                // skipped.
                if (getContext() != null && this.portfolioItem.getContents().size() >= 50) {
                    Toast.makeText(getContext().getApplicationContext(),
                            getResources().getString(R.string.str_err_portfolio_edit_max),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("portfolio_id", this.portfolioId);
                    bundle.putString("portfolio_name", this.portfolioName);
                    bundle.putSerializable("portfolio_item_data", this.portfolioItem);
                    bundle.putBoolean("portfolio_add_stock", true);
                    PortfolioEditFragment fragment = PortfolioEditFragment.newInstance(bundle);

                    replaceFragment(fragment, false);
                }
                return true;
            }
            case android.R.id.home:
                if (getActivity() != null) {
                    String screenAppend = "-backButton-android";
                    String screenName = getScreenName(viewPager.getCurrentItem());

                    logClick(screenAppend, screenName);

                    // The click is logged before the back press, so the named page is still the
                    // current one.
                    getActivity().onBackPressed();
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Removes the items recorded as deleted from portfolioItem.getContents(). An item matches when its
     * code, comment, purchase price and retention are all equal. Each recorded deletion removes at
     * most one match, so of two identical entries one stays.
     */
    public void removeDeletedItems(Context context) {
        // Filtering runs only when this portfolio's id equals the id stored alongside the deletion
        // record; otherwise both the contents and the snapshot stay untouched.
        String portfolioIdPrefsKey = context.getString(R.string.portfolio_id_prefs_key);
        String savedId = SettingsStore.getPreferences(context).readString(portfolioIdPrefsKey, "");
        if (!TextUtils.equals(portfolioId, savedId)) {
            return;
        }
        // Snapshot taken before removal so that resetContentList can restore the unfiltered list.
        originalContents.clear();
        originalContents.addAll(portfolioItem.getContents());
        String deletedContentsPrefsKey = context.getString(R.string.deleted_content_prefs_key);
        Gson gson = new Gson();
        String deletedItemsJson = SettingsStore.getPreferences(context).readString(deletedContentsPrefsKey, "");
        // Parsed as a list through PortfolioContentListToken; a null result is treated as no
        // deletions.
        ArrayList<YFinGetPortfolioContentData> deletedItems =
                gson.fromJson(
                        deletedItemsJson,
                        new PortfolioContentListToken().getType()
                );

        if (deletedItems == null) {
            deletedItems = new ArrayList<>();
        }
        for (YFinGetPortfolioContentData deletedItem : deletedItems) {
            // A fresh iterator for each deletion, with removal through that iterator, avoids
            // ConcurrentModificationException while removing from the list being scanned.
            Iterator<YFinGetPortfolioContentData> it = portfolioItem.getContents().iterator();
            while (it.hasNext()) {
                YFinGetPortfolioContentData item = it.next();
                if (TextUtils.equals(item.getCode(), deletedItem.getCode())
                        && TextUtils.equals(item.getComment(), deletedItem.getComment())
                        && TextUtils.equals(item.getPurchasePriceRaw(),
                        deletedItem.getPurchasePriceRaw())
                        && TextUtils.equals(item.getRetentionRaw(), deletedItem.getRetentionRaw())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Sends nothing when the timer is missing or either text is null. The log records a tap in the
     * portfolio category, with the milliseconds since onViewCreated started the timer.
     */
    public final void logClick(final String screenAppend, final String screenName) {
        if (this.clickLogTimer == null || screenAppend == null || screenName == null)
            return;
        // クリックログ送信
        ClickLog clickLog =
                new ClickLog(screenName,
                        screenAppend,
                        ClickLog.Category.PORTFOLIO, ClickLog.Action.TAP.INSTANCE,
                        this.clickLogTimer.elapsedMillis(), null);

        AppHelpers.sendClickLogWithSubscriber(this.sendClickLog,
                new SendClickLog.Request(clickLog));
    }


    @Override
    public void onPause() {
        super.onPause();
        isStopped = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onActivityCreated reads back.
        outState.putSerializable("portfolio_item_data", portfolioItem);   //Save portfolio item
    }

    public final void fetchPortfolioData() {
        // The edit item stays disabled until LoadSuccessCallback re-enables it; a failure handled
        // by LoadErrorCallback leaves it disabled.
        if (editMenuItem != null) {
            editEnabled = false;
            editMenuItem.setEnabled(editEnabled);
        }
        ((PortfolioDetailPresenter) presenter).loadPortfolioDetail(
                new PortfolioId.HasValue(portfolioId),
                new LoadSuccessCallback(PortfolioDetailFragment.this),
                new LoadErrorCallback(PortfolioDetailFragment.this)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            // A logged-out user is sent to a new PortfolioTabFragment, which replaces this screen.
            if (!YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                // 未ログインの場合はポートフォリオタブへ
                replaceFragment(new PortfolioTabFragment(), true);
            }
            // Cleared whenever an activity is attached, even after redirecting a logged-out user.
            isStopped = false;
        }
    }
}
