/*
 * Shows the user's portfolios as a paged list whose footer holds a spinner, a create button and an
 * optional ad. onCreateView builds the views and calls loadPortfolio only when logged in.
 * onPortfolioLoaded takes each page: it puts names not in the hidden setting into displayItems,
 * keeps every row in allItems, and advances page. Scrolling to the end calls loadNextPage until
 * isLastPage is set. onResume swaps logged-in and logged-out layouts and logs each login-state
 * change once. Options-menu items open edit screens, and onDestroy cancels presenter work and ad
 * measurement.
 */
package app.bbs.post;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.analytics.internal.LinkList;
import app.analytics.internal.CustomLogLinkModuleCreator;
import app.model.PortfolioData;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.util.AppHelpers;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.listener.YFinPortfolioEditDeleteListener;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioContract;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioPresenter;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditPortfolioListener;
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdPortfolioListOverlay;
import jp.co.weltalin.android.finance.presentation.utils.views.banner.BannerView;
import jp.co.weltalin.cybevio.YJLoginManager;

public class PortfolioListFragment extends MainContentFragment
    implements YFinEditPortfolioListener, YFinPortfolioEditDeleteListener, Injectable, PortfolioContract.View {

    public static final int NO_POSITION = 0;
    public final String className = getClass().getName();
    /**
     * Every item passed to onPortfolioLoaded since the last page-1 load, hidden ones included;
     * refreshItems copies it wholesale into displayItems.
     */
    public final ArrayList<YFinGetPortfolioItemData> allItems = new ArrayList<>();
    /**
     * Rows the adapter shows; this same list instance is handed to PortfolioAdapter, so edits
     * appear only after notifyDataSetChanged.
     */
    public final ArrayList<YFinGetPortfolioItemData> displayItems = new ArrayList<>();
    public PortfolioContract.Presenter presenter;
    public SendPageViewLog pageViewLogUseCase;
    public GetYjNativeAdData nativeAdUseCase;
    /**
     * Next page number to request; starts at 1, and onPortfolioLoaded clears both lists when it
     * handles page 1.
     */
    public int page = 1;
    /**
     * Checked by both load methods and the scroll listener so a second request is not started
     * while one is outstanding.
     */
    public boolean isLoading = false;
    /**
     * Set by loadPortfolio even when it takes the offline path, so onResume does not start a first
     * load again.
     */
    public boolean hasRequested = false;
    public boolean isEditing = false;
    /**
     * True once a page arrives with no more pages or no items; it stops scroll paging and brings
     * the bottom ad back when the view is rebuilt.
     */
    public boolean isLastPage = false;
    public ConstraintLayout loggedInLayout;
    public ConstraintLayout loggedOutLayout;
    public ListView listView;
    public View headerView;
    public BannerView bannerView;
    public ContentLoadingProgressBar progressBar;
    public ContentLoadingProgressBar footerProgressBar;
    public LinearLayout footerLayout;
    public PortfolioAdapter adapter;
    /**
     * Cleared whenever loadPortfolio detaches headerView from the list.
     */
    public boolean hasHeader = false;
    public CustomLogSender customLogSender;
    public HashMap<String, String> pageParams;
    // Login state last logged in onResume: 1 logged in, 2 logged out
    public int loggedState = 0;
    public YjNativeAdYdnMultiDesignOverlayView overlayAdView;
    public YjNativeAdYdnMultiDesignView bottomAdView;
    public Snackbar loginAlertSnackbar;
    /**
     * Created in onViewCreated; sendClickLog sends nothing while it is still null.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * Rebuilds displayItems from allItems without the hidden-name filter that onPortfolioLoaded
     * applies. It then redraws the list and invalidates the options menu so the edit item's
     * enabled state is recomputed.
     */
    public final void refreshItems() {
        this.displayItems.clear();
        this.displayItems.addAll(this.allItems);
        this.adapter.notifyDataSetChanged();
        if (this.getActivity() != null) {
            this.getActivity().invalidateOptionsMenu();
        }

    }

    /**
     * Starts a load of the current page after detaching the header. It requests only when no load
     * is running, a context exists and the network is up; otherwise it shows the list as it stands
     * with a short toast.
     */
    public final void loadPortfolio() {
        // Marked before the checks so a skipped attempt still counts as requested for onResume.
        this.hasRequested = true;
        if (!this.isLoading && this.getContext() != null && YFinTopActivity.Utils.isNetworkConnected(this.getContext())) {
            this.isLoading = true;
            this.listView.removeHeaderView(this.headerView);
            this.hasHeader = false;
            ((PortfolioPresenter) this.presenter).loadPortfolioDetail(this.page, new UpdateCallback(this), new ErrorResultHandler(this));
        } else {
            this.isLoading = false;
            this.showList();
            this.listView.removeHeaderView(this.headerView);
            this.hasHeader = false;
            Toast.makeText(this.getContext(), 2131755612, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same checks as loadPortfolio, but it keeps the header and hands failures to a different
     * handler. page must already point at the next page, which onPortfolioLoaded arranges by
     * incrementing it.
     */
    public final void loadNextPage() {
        if (!this.isLoading && this.getContext() != null && YFinTopActivity.Utils.isNetworkConnected(this.getContext())) {
            this.isLoading = true;
            ((PortfolioPresenter) this.presenter).loadPortfolioDetail(this.page, new UpdateCallback(this), new LoginErrorHandler5(this));
        } else {
            this.isLoading = false;
            this.showList();
            Toast.makeText(this.getContext(), 2131755612, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Merges one page of results. Page 1 replaces both lists and later pages append. Only names
     * absent from the hidden list go to displayItems, while allItems keeps everything.
     */
    public final void onPortfolioLoaded(PortfolioData data, Boolean hasMore) {
        this.showList();
        // Items listed in this comma-separated setting are left out of the list
        String hiddenSetting = SettingsStore.getSearchKeyword(this.getActivity());
        // Stays empty when the setting is blank, so nothing is filtered and the refetch branch
        // below cannot fire.
        List<String> hiddenIds = new ArrayList<>();
        if (!TextUtils.isEmpty(hiddenSetting)) {
            hiddenIds = Arrays.asList(hiddenSetting.split(","));
        }

        ArrayList<YFinGetPortfolioItemData> items = data.items;
        if (!YFinTopActivity.Utils.isListEmpty(items)) {
            if (this.page == 1) {
                this.displayItems.clear();
                this.allItems.clear();
            }

            for (YFinGetPortfolioItemData item : items) {
                if (!hiddenIds.contains(item.getName())) {
                    this.displayItems.add(item);
                }
            }

            this.allItems.addAll(items);
        }

        // Compares the running display count with this page's size. Example: page 1 returns 10
        // items with 3 hidden, and 7 < 10, so page becomes 2 and the next page is requested at
        // once, skipping footer setup and logging. If page 2 returns 10 items with 2 hidden, 7 + 8
        // = 15 ≥ 10, so that page finishes normally.
        if (this.displayItems.size() < items.size() && hiddenIds.size() > 0) {
            ++this.page;
            this.loadNextPage();
            this.adapter.notifyDataSetChanged();
        } else {
            // The link name is newptf when nothing is displayed and addpf otherwise; the matching
            // action below is create or add.
            String linkName = "";
            if (this.displayItems.isEmpty()) {
                linkName = "newptf";
            } else {
                linkName = "addpf";
            }

            // More pages exist only when the presenter says so and this page was not empty; then
            // footerLayout is hidden and the footer spinner shown. Otherwise the list is final and
            // the bottom ad slot appears.
            if (hasMore && items.size() != 0) {
                this.isLastPage = false;
                this.footerLayout.setVisibility(8);
                this.footerProgressBar.setVisibility(0);
            } else {
                this.isLastPage = true;
                this.footerProgressBar.setVisibility(8);
                this.showBottomAd();
            }

            LinkList links;
            if (this.displayItems.isEmpty()) {
                links = AppHelpers.newListWith(AppHelpers.buildQueryResult(linkName, "create", "0"));
            } else {
                links = AppHelpers.newListWith(AppHelpers.buildQueryResult(linkName, "add", "0"));
            }

            YFinTopActivity.Utils.logViewEvent(this.customLogSender, "", links, this.pageParams);
            this.adapter.notifyDataSetChanged();
            // Advanced only once a page is finished, so the next scroll-triggered load asks for
            // the following page.
            ++this.page;
        }

    }

    public final void showLoading() {
        this.listView.setVisibility(8);
        this.progressBar.setVisibility(0);
    }

    public final void showList() {
        this.listView.setVisibility(0);
        this.progressBar.setVisibility(8);
    }

    /**
     * Reveals footerLayout and requests a bottom native ad only for the BottomAd bucket.
     * onViewCreated requests the overlay ad only for OverlayAd, so each bucket fills at most one
     * slot. It returns early when detached because getString needs a context.
     */
    public final void showBottomAd() {
        if (this.getActivity() == null) {
            return;
        }

        this.footerLayout.setVisibility(0);
        if (MiffyAdPortfolioListOverlay.INSTANCE.loadBucketType(this.getContext()) == MiffyAdPortfolioListOverlay.BucketType.BottomAd) {
            ((PortfolioPresenter) this.presenter).requestYjNativeAd(new YdnAdUnitId(this.getString(2131755056)), this.bottomAdView);
        }

    }

    /**
     * Inflates the layout and sets up logging, views, footer, adapter and listeners. It starts the
     * first load only for a logged-in user; for others, onResume shows the logged-out layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493421, container, false);
        FragmentActivity activity = this.getActivity();
        // A rebuilt view always starts again from page 1.
        this.page = 1;

        if (this.getContext() != null) {
            PageLogHelper.sendPageView(this.getContext(), this.className, -1, -1);
            Context context = this.getContext();
            String spaceId = YFinTopActivity.Utils.resolveString(context, this.className);
            this.customLogSender = new CustomLogSender(this.getContext(), "", spaceId);
            // Shared by every view event this fragment logs. status captures the login state once
            // here, and onResume does not refresh it.
            this.pageParams = new HashMap<>();
            this.pageParams.put("pagetype", "list");
            this.pageParams.put("conttype", "prtfolio");
            String status;
            if (YJLoginManager.isLoggedIn(context)) {
                status = "login";
            } else {
                status = "logout";
            }

            this.pageParams.put("status", status);
        }

        this.sendPageView();
        if (activity != null) {
            this.loginAlertSnackbar = LoginAlertSnackBar.Companion.createLoginSnackBar(activity);
        }

        this.loggedInLayout = (ConstraintLayout) view.findViewById(2131296731);
        this.loggedOutLayout = (ConstraintLayout) view.findViewById(2131296732);
        this.progressBar = (ContentLoadingProgressBar) view.findViewById(2131296768);
        this.overlayAdView = (YjNativeAdYdnMultiDesignOverlayView) view.findViewById(2131299510);
        Resources resources = this.getResources();
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(2131298168);
        refreshLayout.setOnRefreshListener(new PullToRefreshListener(this, refreshLayout, resources));
        this.listView = (ListView) view.findViewById(2131297602);
        this.headerView = inflater.inflate(2131493240, null, false);
        this.bannerView = (BannerView) this.headerView.findViewById(2131296497);
        View footerView = inflater.inflate(2131493423, null, false);
        this.bottomAdView = (YjNativeAdYdnMultiDesignView) footerView.findViewById(2131299499);
        this.footerProgressBar = (ContentLoadingProgressBar) footerView.findViewById(2131297616);
        this.footerLayout = (LinearLayout) footerView.findViewById(2131297378);
        ((Button) footerView.findViewById(2131296538)).setOnClickListener(new CreatePortfolioClickListener(this));
        // Added with null data and isSelectable false, so tapping the footer area itself does not
        // reach the item click listener.
        this.listView.addFooterView(footerView, null, false);
        // isLastPage lives on the fragment, so a view rebuilt after the last page shows the ad
        // again right away.
        if (this.isLastPage) {
            this.showBottomAd();
        }

        // Backed by displayItems directly, so editing that list and calling notifyDataSetChanged
        // is all the adapter needs.
        this.adapter = new PortfolioAdapter(this.getContext(), this.displayItems);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no items or a single one in displayItems, scrolling never triggers paging.
                if (PortfolioListFragment.this.adapter != null && PortfolioListFragment.this.displayItems.size() <= 1) {
                    return;
                }

                // Load the next page once the end of the list is reached
                if (!PortfolioListFragment.this.isLastPage && !PortfolioListFragment.this.isLoading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Each scroll-triggered page load also sends a page-view log.
                    PortfolioListFragment.this.loadNextPage();
                    PortfolioListFragment.this.sendPageView();
                }

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        this.listView.setOnItemClickListener(new PortfolioItemClickListener(this));
        this.listView.setOnItemLongClickListener(new PortfolioLongClickListener(this));
        view.findViewById(2131296576).setOnClickListener(new LoginClickListener(this, activity));
        // Logged-out users get no request here; onResume loads later if they log in before
        // hasRequested is set.
        if (this.getContext() != null && YJLoginManager.isLoggedIn(this.getContext())) {
            this.showLoading();
            this.loadPortfolio();
        }

        return view;
    }

    /**
     * The edit item is enabled only when the full-screen spinner is hidden and at least one item
     * is displayed. refreshItems invalidates the menu so this check runs again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558405, menu);
        boolean isProgressVisible;
        if (this.progressBar.getVisibility() == 0) {
            isProgressVisible = true;
        } else {
            isProgressVisible = false;
        }

        if (menu != null) {
            boolean isEmpty = YFinTopActivity.Utils.isListEmpty(this.displayItems);
            MenuItem editItem = menu.findItem(2131296348);
            boolean enabled;
            if (!isProgressVisible && !isEmpty) {
                enabled = true;
            } else {
                enabled = false;
            }

            editItem.setEnabled(enabled);
        }

    }

    /**
     * Each known item logs a tap and swaps in an edit screen. The add, delete and sort paths reset
     * page to 1; the name-change path keeps it.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2131296344:
                this.sendClickLog("-portfolioAddButton-android", ClickLog.Action.TAP.INSTANCE);
                this.page = 1;
                this.replaceFragment(new PortfolioNameFragment(), false);
                return true;
            case 2131296345: {
                this.sendClickLog("-portfolioDeleteButton-android", ClickLog.Action.TAP.INSTANCE);
                this.page = 1;
                YFinPortfolioEditDeleteFragment deleteFragment = new YFinPortfolioEditDeleteFragment();
                // The delete screen reports back through a static listener field, which is pointed
                // at this fragment before the swap.
                YFinPortfolioEditDeleteFragment.editListener = this;
                this.replaceFragment(deleteFragment, false);
                return true;
            }
            case 2131296357:
                this.sendClickLog("-portfolioChangeButton-android", ClickLog.Action.TAP.INSTANCE);
                this.replaceFragment(new YFinPortfolioEditAllNameFragment(), false);
                return true;
            case 2131296358:
                this.sendClickLog("-portfolioSortButton-android", ClickLog.Action.TAP.INSTANCE);
                this.page = 1;
                this.replaceFragment(new YFinPortfolioEditSortFragment(), false);
                return true;
            // Unmatched items log the edit tap and return false so the framework keeps handling
            // the selection.
            default:
                this.sendClickLog("-editButton-android", ClickLog.Action.TAP.INSTANCE);
                this.customLogSender.logClick("", "editpf", "edit", "0");
                return false;
        }
    }

    /**
     * Picks the layout for the current login state and logs a view event only when that state
     * differs from loggedState. Since loggedState starts at 0, the first resume always logs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.getActivity() != null && this.getActivity().getApplicationContext() != null) {
            LinkList links;
            if (YJLoginManager.isLoggedIn(this.getActivity().getApplicationContext())) {
                this.loggedInLayout.setVisibility(0);
                this.loggedOutLayout.setVisibility(8);
                if (this.loggedState != 1) {
                    this.loggedState = 1;
                    links = AppHelpers.newListWith(AppHelpers.buildQueryResult("editpf", "edit", "0"));
                    YFinTopActivity.Utils.logViewEvent(this.customLogSender, "", links, this.pageParams);
                }

                // Covers a user who logged in after onCreateView skipped its load; hasRequested
                // prevents a repeat on later resumes.
                if (!this.hasRequested) {
                    this.showLoading();
                    this.loadPortfolio();
                }
            } else {
                if (this.loggedState != 2) {
                    this.loggedState = 2;
                    links = AppHelpers.newListWith(AppHelpers.buildQueryResult("guidptf", "login", "0"));
                    YFinTopActivity.Utils.logViewEvent(this.customLogSender, "", links, this.pageParams);
                }

                this.loggedInLayout.setVisibility(8);
                this.loggedOutLayout.setVisibility(0);
            }
        }

    }

    /**
     * Finishes ad measurement for each ad view that received data, then cancels presenter and
     * use-case work. A pending portfolio removal is cancelled only when isEditing is false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.overlayAdView != null && this.overlayAdView.getAdData() != null) {
            YJOmsdk.finishMeasurement(this.overlayAdView.getAdData());
        }

        if (this.bottomAdView != null && this.bottomAdView.getAdData() != null) {
            YJOmsdk.finishMeasurement(this.bottomAdView.getAdData());
        }

        if (!this.isEditing) {
            ((PortfolioPresenter) this.presenter).cancelRemovePortfolio();
        }

        ((PortfolioPresenter) this.presenter).cancelAll();
        this.pageViewLogUseCase.cancel();
        this.nativeAdUseCase.cancel();
    }

    /**
     * Creates the click timer so sendClickLog can report elapsed time, and requests the overlay ad
     * for the OverlayAd bucket.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.clickLogTimer = new ClickLogTimer();
        if (MiffyAdPortfolioListOverlay.INSTANCE.loadBucketType(this.getContext()) == MiffyAdPortfolioListOverlay.BucketType.OverlayAd) {
            ((PortfolioPresenter) this.presenter).requestYjNativeAd(new YdnAdUnitId(this.getString(2131755057)), this.overlayAdView);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opts into options-menu callbacks so onCreateOptionsMenu and onOptionsItemSelected run.
        this.setHasOptionsMenu(true);
    }

    /**
     * Builds a portfolio-category click log and sends it through the presenter. The screen name
     * depends on login state and the elapsed time comes from clickLogTimer. Nothing is sent before
     * onViewCreated creates the timer, and requireContext throws if the fragment is detached.
     */
    public final void sendClickLog(final String position, final ClickLog.Action action) {
        String screen;
        if (YJLoginManager.isLoggedIn(this.requireContext())) {
            screen = this.getString(2131756677);
        } else {
            screen = this.getString(2131756680);
        }

        ClickLogTimer timer = this.clickLogTimer;
        if (timer != null) {
            ClickLog clickLog = new ClickLog(screen, position, ClickLog.Category.PORTFOLIO, action, Integer.valueOf(timer.elapsedMillis()), null);
            PortfolioPresenter portfolioPresenter = (PortfolioPresenter) this.presenter;
            portfolioPresenter.sendClickLog.sendClickLog(new SendClickLog.Request(clickLog), new IUseCase.DelegateSubscriber<>());
        }
    }

    /**
     * Sends a page-view log built from fixed string resources with no content. It runs on view
     * creation and on each scroll-triggered page load.
     */
    public final void sendPageView() {
        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(2131756677),
                UALPageViewContent.NONE.INSTANCE,
                getString(2131757016),
                getString(2131757044)
        );
        AppHelpers.sendPageViewLog(this.pageViewLogUseCase, new SendPageViewLog.Request(pageView));
    }

    /**
     * Adapter that shows a single placeholder row when its list is empty and one styled row per
     * item otherwise.
     */
    public class PortfolioAdapter extends ArrayAdapter<YFinGetPortfolioItemData> {
        public final LayoutInflater inflater;
        public final ArrayList<YFinGetPortfolioItemData> items;
        public final int positiveColor;
        public final int negativeColor;
        public final int neutralColor;
        public final int activeColor;

        public PortfolioAdapter(Context context, ArrayList<YFinGetPortfolioItemData> items) {
            super(context, 0, items);
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // Positive and negative colors come from user settings, which is why getView picks
            // trend icons by comparing them with fixed color resources.
            this.positiveColor = SettingsStore.getSecondaryColor(context);
            this.negativeColor = SettingsStore.getThemeColor(context);
            this.neutralColor = ContextCompat.getColor(this.getContext(), 2131099879);
            this.activeColor = ContextCompat.getColor(this.getContext(), 2131100208);
            this.items = items;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows are clickable only when real items exist, so the lone placeholder row is
            // disabled.
            return this.items.size() > 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the placeholder and 1 a portfolio row. The type depends on whether the
            // list is empty, not on position, so a recycled view matches the row kind.
            int viewType;
            if (this.items.size() > 0) {
                viewType = 1;
            } else {
                viewType = 0;
            }

            return viewType;
        }

        @Override
        public int getCount() {
            int count;
            if (this.items.size() > 0) {
                count = this.items.size();
            } else {
                // One row for the empty view
                count = 1;
            }

            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (this.getItemViewType(position) == 1) {
                RowHolder holder;
                // Looks up the row's views once and caches them in a RowHolder tag for later
                // reuse.
                if (convertView == null) {
                    convertView = this.inflater.inflate(2131493422, parent, false);
                    holder = new RowHolder();
                    holder.nameText = (TextView) convertView.findViewById(2131298717);
                    holder.changeText = (TextView) convertView.findViewById(2131299220);
                    holder.percentText = (TextView) convertView.findViewById(2131299225);
                    holder.priceText = (TextView) convertView.findViewById(2131299228);
                    holder.trendIcon = (ImageView) convertView.findViewById(2131297132);
                    convertView.setTag(holder);
                } else {
                    holder = (RowHolder) convertView.getTag();
                }

                PortfolioListFragment fragment = PortfolioListFragment.this;
                // Logs a view event on every bind, rebinds during scrolling included. The position
                // is 1-based, so the first row logs as port 1.
                CustomLogLinkModuleCreator linkBuilder = new CustomLogLinkModuleCreator("portlist");
                linkBuilder.addLinkWithPosition("port", Integer.toString(position + 1));
                LinkList links = AppHelpers.newListWith(linkBuilder.build());
                YFinTopActivity.Utils.logViewEvent(fragment.customLogSender, "", links, fragment.pageParams);
                YFinGetPortfolioItemData item = this.items.get(position);
                String name = item.getCurrency();
                BigDecimal change = item.getProfitLoss();
                BigDecimal dayChange = item.getDayChange();
                // The value named price is the item's quantity; here it only sets the price text
                // color.
                BigDecimal price = item.getQuantity();
                holder.nameText.setText(name);
                holder.priceText.setText(item.formatQuantity());
                String valueText;
                String rateText;
                // A null profit/loss shows a fixed placeholder text instead of the formatted value
                // and rate; day change below works the same way.
                if (change != null) {
                    valueText = item.formatProfitLoss();
                    rateText = item.formatProfitLossRate();
                    holder.changeText.setText(YFinTopActivity.Utils.parseHtml(String.format(PortfolioListFragment.this.getString(2131755669), valueText, rateText)));
                } else {
                    holder.changeText.setText(2131755309);
                }

                if (dayChange != null) {
                    valueText = item.formatDayChange();
                    rateText = item.formatDayChangeRate();
                    holder.percentText.setText(YFinTopActivity.Utils.parseHtml(String.format(PortfolioListFragment.this.getString(2131755670), valueText, rateText)));
                } else {
                    holder.percentText.setText(2131755309);
                }

                int color;
                // A zero or null quantity is drawn in the neutral color; compareTo is used so 0.00
                // also counts as zero.
                if (price != null && price.compareTo(BigDecimal.ZERO) != 0) {
                    color = this.activeColor;
                } else {
                    color = this.neutralColor;
                }

                holder.priceText.setTextColor(color);
                // The sign of the profit/loss picks the change color and trend icon. Each icon
                // variant depends on whether the configured color equals a specific color
                // resource; zero or null gets the neutral color and icon.
                if (change != null && change.compareTo(BigDecimal.ZERO) > 0) {
                    holder.changeText.setTextColor(this.positiveColor);
                    color = this.positiveColor;
                    Context context = this.getContext();
                    if (color == ContextCompat.getColor(context, 2131100380)) {
                        holder.trendIcon.setImageResource(2131231074);
                    } else {
                        holder.trendIcon.setImageResource(2131231073);
                    }
                } else if (change != null && change.compareTo(BigDecimal.ZERO) < 0) {
                    holder.changeText.setTextColor(this.negativeColor);
                    color = this.negativeColor;
                    Context context = this.getContext();
                    if (color == ContextCompat.getColor(context, 2131100364)) {
                        holder.trendIcon.setImageResource(2131231070);
                    } else {
                        holder.trendIcon.setImageResource(2131231071);
                    }
                } else {
                    holder.changeText.setTextColor(this.neutralColor);
                    holder.trendIcon.setImageResource(2131231072);
                }

                // The day change colors the percent text by sign in the same way, and each branch
                // returns the finished row.
                if (dayChange != null && dayChange.compareTo(BigDecimal.ZERO) > 0) {
                    holder.percentText.setTextColor(this.positiveColor);
                    return convertView;
                }

                if (dayChange != null && dayChange.compareTo(BigDecimal.ZERO) < 0) {
                    holder.percentText.setTextColor(this.negativeColor);
                    return convertView;
                }

                holder.percentText.setTextColor(this.neutralColor);
                return convertView;
            } else {
                // Placeholder row: inflated on first use and reused afterward.
                return convertView == null ? this.inflater.inflate(2131493241, parent, false) : convertView;
            }
        }
    }

    /**
     * Holds a row's views so getView avoids repeated findViewById lookups.
     */
    public class RowHolder {
        public TextView nameText;
        public TextView percentText;
        public TextView changeText;
        public TextView priceText;
        public ImageView trendIcon;
    }
}
