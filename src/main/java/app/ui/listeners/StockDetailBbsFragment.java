/*
 * Runs the message-board tab of a stock detail screen: a list of posted comments behind a small
 * price header, with native ads mixed in and more pages fetched as the user scrolls. onCreate sets
 * the screen state to INIT, and onViewCreated then reads the arguments, sends the opening logs,
 * starts the header presenter, builds the adapter and navigation link modules, and sets up the
 * RecyclerView with endless scrolling and dividers. Reloads go through loadData, whose kind picks
 * either a header refresh or a full reset, and a full reset runs loadAds, then loadHotComments,
 * then loadNextPage, depending on whether a login token exists. The shared screenState and the
 * loading flags keep these requests from overlapping, and the named callback objects take the
 * results. Menu actions, the write button and votes open other fragments or send requests, while
 * the lifecycle hooks send view logs, strip ads on pause, reload ads on resume and release
 * subscriptions on destroy.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.internal.LinkList;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.bbs.post.BbsPostFragment;
import app.bbs.post.BrokerSelectDialog;
import app.bbs.post.Reloadable;
import app.bbs.post.ResultCallback;
import app.finance.comment.parse.FeedParser;
import app.finance.comment.parse.XmlRequest;
import app.model.Comment2;
import app.model.EventList;
import app.model.Note;
import app.model.StockEntry;
import app.network.callback.ListCallback;
import app.presenter.CollectionUtils;
import app.ui.binding.ListContainerBinding;
import app.util.AppHelpers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab;
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.collections.CollectionsKt;

public class StockDetailBbsFragment extends BaseStockFragment implements BbsMessageMenuDialog.BbsMenuCallback, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BbsPostFragment.PostCallback, BoardFragment.BoardCallback, ThreadFragment.ParentCallback, ResultCallback, StockDetailSmallHeaderContract.View, ListCallback, Reloadable {
    /**
     * Entries handed to adapter.updateContents together with commentSort whenever the list is
     * rebuilt; hideUsers changes their selected flag in place, and a full reset in loadData clears
     * them.
     */
    public final List<StockEntry> items = new ArrayList<>();
    public String category = "";
    public StockDetailBbsAdapter adapter;
    /**
     * Filled from the "code" argument; it stays "" when the argument is missing, and that value
     * then goes into every stock_code parameter.
     */
    public String code = "";
    public EventList commentSort = new EventList();
    /**
     * Created in onCreate before super.onCreate, so it already exists when onViewCreated and the
     * loaders pass it to the request builders and register each request chain on it.
     */
    public k.b.a.c.a disposables;
    public String exchange = "";
    /**
     * Each of these flags stops its own loader from starting a second request while one is
     * running; loadHotComments clears loadingHot itself when there is no login token.
     */
    public boolean loadingAds = false;
    public boolean loadingHot = false;
    public boolean loadingMore = false;
    public RelativeLayout emptyLayout;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String simpleCode;

    public String name = "";

    /**
     * Sent as the text "false" or "true" in the visible_muted_comments parameter of every page
     * request.
     */
    public Boolean visibleMuted = Boolean.FALSE;
    public String searchKey = "";
    public StockDetailSmallHeaderContract.Presenter smallHeaderPresenter;
    public SendPageViewLog pageViewLogger;
    public SendClickLog clickLogger;
    public StockDetailPageViewResourceInterface pageViewResource;
    /**
     * Read only when the view is rebuilt outside the INIT state, where it shows the empty layout
     * with the board's empty message.
     */
    public boolean noResults = false;
    public RecyclerViewEndlessScrollListener endlessScrollListener;
    /**
     * Paging cursor; -1 means no page has loaded, so loadNextPage leaves out the mid parameter,
     * refreshViews asks for the first page, and the reset branch of loadData sets it back to -1.
     */
    public int lastMid = -1;
    /**
     * INIT is set in onCreate and onRefresh, and only in that state does onViewCreated build a new
     * adapter; PROGRESS makes loadNextPage return without a request.
     */
    public YFinListScreenState screenState;
    public String threadId = "";
    public String typeCode = "";
    /**
     * Once set, onLoadMore does nothing and refreshViews no longer asks for a page.
     */
    public boolean endReached = false;
    public ListContainerBinding binding;
    /**
     * onItemsFailed removes from here the entries whose ids it receives.
     */
    public ArrayList<Note> mAds = new ArrayList<>();
    /**
     * Set when the write page needs a login first; onResume clears it and reopens the write page
     * once a token exists.
     */
    public boolean loginPending = false;
    /**
     * Replaced wholesale in onViewCreated, and sendLog then adds the experiment bucket to it
     * before each send, so every module logged later carries the same page parameters.
     */
    public HashMap<String, String> trackingParams = new HashMap<>();
    /**
     * These three parent fields go to the post screen only for replies; loadNextPage resets them
     * to "", and onResume treats a non-empty parentMid as a pending reply.
     */
    public String parentMid;
    public String parentSubject;
    public String parentBody;
    /**
     * Created last in onViewCreated; until it exists, sendTapLog sends nothing.
     */
    public ClickLogTimer clickLogTimer;
    /**
     * Collects the built header, reload and navigation link modules in that order.
     */
    public final LinkList naviList = new LinkList<>();
    public StockDetailContract.Presenter presenter;
    public final String tag = StockDetailBbsFragment.class.getName();
    /**
     * Used only by onRefresh to stop the refresh indicator after a fixed delay.
     */
    public final Handler handler2 = new Handler();

    public StockDetailBbsFragment() {
        // tab type
        super(StockDetailFragment.TabType.BBS);
    }

    /**
     * The order of steps matters: the arguments are read before the logs because trackingParams
     * and the tap location depend on code and typeCode. loadData runs before the adapter is built,
     * so if its kind selects the reset branch, the adapter != null check skips that branch on a
     * first creation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is expected to be non-null; each key is optional, and a missing key
        // leaves the field at its "" default.
        Bundle bundle = getArguments();
        if (bundle.containsKey("code")) {
            code = bundle.getString("code");
        }
        if (bundle.containsKey("name")) {
            name = bundle.getString("name");
        }
        if (bundle.containsKey("exchange")) {
            exchange = bundle.getString("exchange");
        }
        if (bundle.containsKey("type")) {
            typeCode = bundle.getString("type");
        }
        FragmentActivity activity = getActivity();
        String tapLocation = YFinTopActivity.Utils.resolveStringAt(getActivity().getApplicationContext(), tag, getStockLogType());
        customLogSender = new CustomLogSender(activity, "", tapLocation);
        // Replacing the map drops any bucket value added earlier, which is why sendLog adds it
        // again before every send; each of the three logPageAction calls sends one single-link
        // module at position "0".
        trackingParams = PageLogHelper.buildCtsPageParams(tag, getActivity().getApplicationContext(), code);
        logPageAction("submit", "submit");
        logPageAction("bbs", "top");
        logPageAction("all_rate", "egraf");
        // The view model is chosen from the inherited stockType field rather than from typeCode,
        // and it is built before the header presenter starts and then handed to the adapter.
        SmallHeaderViewModel viewModel = getViewModel();
        smallHeaderPresenter.start();
        loadData(4, true, false);
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
        ListContainerBinding listContainerBinding = binding;
        recyclerView = listContainerBinding.recyclerView;
        emptyLayout = listContainerBinding.container;
        emptyText = listContainerBinding.emptyText;
        if (getActionButton() != null) {
            getActionButton().setImageResource(R.drawable.ic_edit);
            getActionButton().setSelected(true);
            getActionButton().setOnClickListener(this);
        }

        final Context applicationContext = getContext();
        final String adBucketId = getString(R.string.tab_bbs_ad_id);

        YJNativeAdClient yJNativeAdClient = new YJNativeAdClient(applicationContext, adBucketId);
        yJNativeAdClient.setLoggingEnabled(false);
        // A logged-out user gets a null access token, so the ad request is sent without user info.
        if (YJLoginManager.isLoggedIn(getContext())) {
            yJNativeAdClient.setAccessToken(YFinTopActivity.Utils.getLoginUserInfo(getContext()));
        } else {
            yJNativeAdClient.setAccessToken(null);
        }

        MiffyUiStockDetailTab miffyExperiment = MiffyUiStockDetailTab.INSTANCE;
        // The ad request carries the current experiment bucket's first id component as its "type"
        // parameter.
        yJNativeAdClient.addParameter("type", miffyExperiment.loadBucketType(getContext()).getBucketId().component1());
        yJNativeAdClient.setAdRequestListener(new YJAdRequestListener() {
            @Override
            public void onAdError(YJAdSdkErrorInfo yJAdSdkErrorInfo) {
            }

            // When ads arrive, the adapter contents are rebuilt from the current sort and items so
            // that the ad rows appear; ad errors are ignored and the list stays as it is.
            @Override
            public void onAdLoaded() {
                adapter.updateContents(commentSort, items);
            }
        });
        // The INIT branch runs on the first creation and after onRefresh. Otherwise the view was
        // rebuilt while this fragment kept its adapter, so only the empty views need restoring.
        if (screenState == YFinListScreenState.INIT) {
            if (getParentFragment() != null) {
                adapter = new StockDetailBbsAdapter(new ArrayList<>(), new BbsEventHandler(this), new ChartImageCallback(this), new FeelBarExplainAction(this), new CommentDetailLogFunction(this), viewModel, yJNativeAdClient, 5, new StockSymbolHandler(this));
            }
            if (getActivity() != null) {
                // The cast assumes the parent is a StockDetailFragment; any other parent type
                // throws ClassCastException here.
                StockDetailFragment stockDetailFragment = (StockDetailFragment) getParentFragment();
                naviList.add(stockDetailFragment.headerNavTracker.build());
                naviList.add(stockDetailFragment.reloadNavTracker.build());
                // the navi link module is built once per parent fragment and cached there
                CustomLogLinkModuleCreator naviLinks = stockDetailFragment.navTracker;
                if (naviLinks == null) {
                    (stockDetailFragment.navTracker = new CustomLogLinkModuleCreator("navi")).addLink("detail");
                    stockDetailFragment.navTracker.addLink("chart");
                    // Worked example: for "STOCK" the module gets detail, chart, itakehai, news,
                    // bbs, profile, perform, balance, stkhlder, time, report and affinity, plus
                    // whatever hasCompanyTabs adds. For "FUND" it gets detail, chart and bbs, with
                    // affinity, incorp, salescp and charact only if hasCompanyTabs accepts the
                    // type. For an empty type it gets only detail and chart.
                    String parentType = stockDetailFragment.type;
                    if (!TextUtils.isEmpty(parentType)) {
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-ETF") || parentType.equals("STOCK-REIT")
                                || parentType.equals("PFD-STOCK")) {
                            stockDetailFragment.navTracker.addLink("itakehai");
                        }
                        if (!parentType.equals("PFD-STOCK") && !parentType.equals("FUND")) {
                            stockDetailFragment.navTracker.addLink("news");
                        }
                        if (!parentType.equals("STOCK-IDX-FT")) {
                            stockDetailFragment.navTracker.addLink("bbs");
                        }
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-REIT")) {
                            stockDetailFragment.navTracker.addLink("profile");
                        }
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-REIT")) {
                            stockDetailFragment.navTracker.addLink("perform");
                        }
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-ETF") || parentType.equals("STOCK-REIT")) {
                            stockDetailFragment.navTracker.addLink("balance");
                        }
                        if (parentType.equals("STOCK")) {
                            stockDetailFragment.navTracker.addLink("stkhlder");
                        }
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-ETF") || parentType.equals("STOCK-REIT")
                                || parentType.equals("PFD-STOCK") || parentType.equals("STOCK-IDX")) {
                            stockDetailFragment.navTracker.addLink("time");
                        }
                        if (parentType.equals("STOCK")) {
                            stockDetailFragment.navTracker.addLink("report");
                        }
                        if (parentType.equals("STOCK") || parentType.equals("STOCK-ETF") || parentType.equals("STOCK-REIT")
                                || parentType.equals("STOCK-IDX") || parentType.equals("STOCK-FOREIGN-IDX")
                                || YFinTopActivity.Utils.hasCompanyTabs(parentType) || parentType.equals("FX-REU")) {
                            stockDetailFragment.navTracker.addLink("affinity");
                        }
                        if (YFinTopActivity.Utils.hasCompanyTabs(parentType)) {
                            stockDetailFragment.navTracker.addLink("incorp");
                            stockDetailFragment.navTracker.addLink("salescp");
                            stockDetailFragment.navTracker.addLink("charact");
                        }
                    }
                    naviLinks = stockDetailFragment.navTracker;
                }
                naviList.add(naviLinks.build());
            }
            // For the count request, FX types pass code to toStocksType while every other type
            // passes null, and the prefix is stripped from code according to the resulting type.
            HashMap param = new HashMap<>();
            StockDetailType type = StockDetailType.Companion.fromValue(typeCode);
            StocksType stocksType = type.isFx() ? type.toStocksType(code) : type.toStocksType(null);
            param.put("stock_code", YFinTopActivity.Utils.stripCodePrefix(code, stocksType));
            // Setting PROGRESS before the count request makes loadNextPage return at once until
            // the state changes, so paging waits for the count to answer.
            screenState = YFinListScreenState.PROGRESS;
            disposables.c(FeedParser.createCountRequest(getContext(), param, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread())
                    .c(new RecentlyBrowsedSaveConsumer(this), new IdleStateErrorConsumer(this), Functions.EMPTY_ACTION));
            // The footer row is added at once so the loading row sits at the end even before any
            // comment arrives.
            adapter.contents.add(StockDetailBbsAdapter.Content.Footer.INSTANCE);
            // Posted rather than run directly, so the refresh animation starts only after
            // onViewCreated has returned.
            new Handler().post(new RefreshAnimationRunnable(this));
        } else {
            // When the view is rebuilt, an empty adapter brings back the empty layout (0 is
            // View.VISIBLE, 8 is View.GONE), and noResults also restores its message.
            boolean isEmpty = adapter.contents.isEmpty();

            if (isEmpty) {
                emptyLayout.setVisibility(0);
                recyclerView.setVisibility(8);
            }
            if (noResults) {
                emptyLayout.setVisibility(0);
                emptyText.setText(R.string.empty_message_bbs);
            }
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The page number from the scroll listener is ignored; lastMid is the only cursor
            // passed on.
            endlessScrollListener = new RecyclerViewEndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int i) {
                    if (endReached) {
                        return;
                    }
                    adapter.setFooterLoading(true);
                    loadNextPage(lastMid);
                }
            };
            recyclerView.addOnScrollListener(endlessScrollListener);
            Context context2 = recyclerView.getContext();
            if (context2 != null) {
                // Only rows before the last two, and not of view type 4 or 5, get the divider
                // offset. Example: with 10 rows, positions 0 to 7 are spaced unless they are
                // header types, while positions 8 and 9 get an empty rect.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context2, layoutManager.getOrientation()) {
                    @Override
                    public void getItemOffsets(Rect rect, View view2, RecyclerView recyclerView2, RecyclerView.State state) {
                        RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                        if (adapter2 instanceof StockDetailBbsAdapter) {
                            StockDetailBbsAdapter stockDetailBbsAdapter = (StockDetailBbsAdapter) adapter2;
                            int position = recyclerView2.getChildAdapterPosition(view2);
                            int e2 = stockDetailBbsAdapter.getItemCount();
                            boolean z = false;
                            boolean z2 = position < e2 - 2;
                            int itemViewType = stockDetailBbsAdapter.getItemViewType(position);
                            // 4 and 5 are the quote header and feel bar header view types
                            if (z2 && itemViewType != 4 && itemViewType != 5) {
                                z = true;
                            }
                            if (z) {
                                super.getItemOffsets(rect, view2, recyclerView2, state);
                            } else {
                                rect.setEmpty();
                            }
                        }
                    }
                };
                // The spacing drawable replaces the default divider only when the resource
                // resolves; otherwise the default one stays.
                Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.divider_space_common);
                if (drawable != null) {
                    dividerItemDecoration.setDrawable(drawable);
                }
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }
        Objects.requireNonNull(ClickLogTimer.Companion);
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void showDelayTime(String symbolCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        sendTapLog("-stockAPP-android");
        String type = typeCode;
        BrokerSelectDialog dialog = new BrokerSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("stock_code", symbolCode);
        bundle.putString("stock_type", type);
        dialog.setArguments(bundle);
        dialog.h8(true);
        dialog.j8(activity.getSupportFragmentManager(), "YFinBrokerageLinkDialogFragment");
    }

    @Override
    public void onPushResult(int i, Bundle bundle) {
        if (bundle.containsKey("KEY_USER_ID") && bundle.containsKey("KEY_USER_NAME")) {
            String userId = bundle.getString("KEY_USER_ID");
            String userName = bundle.getString("KEY_USER_NAME");
            HashMap params = AppHelpers.newHashMapPair("user", userId, "type", "3");
            params.put("mode", "0");
            showLoadingView(binding.getRoot());
            disposables.c(FeedParser.fetchStatus(getContext(), params, disposables).g(Schedulers.io()).b(AndroidSchedulers.mainThread())
                    .d(new PortfolioAddResultConsumer(this, userName, userId), new LoginRequiredErrorConsumer(this)));
        }
    }

    /**
     * Push errors need no handling here, so this callback is left empty.
     */
    @Override
    public void onPushError(int i, Bundle bundle) {
    }

    /**
     * Dispatches on the menu item id. A null entry or an unknown id does nothing, and each branch
     * logs its dialog click before acting.
     */
    @Override
    public void onMessageMenuAction(int i, StockEntry entry) {
        if (entry == null) {
            return;
        }
        if (2131298231 == i) {
            customLogSender.logClick("", "dialog", "ignore", "0");
            Bundle bundle = new Bundle();
            // entry.date is passed as the user_id, the same field hideUsers compares against the
            // ids it receives.
            bundle.putString("user_id", entry.date);
            bundle.putString("bbs_user_display_name", entry.sourceName);
            Fragment boardFragment = new BoardFragment();
            // The parent fragment is made the target, so results from the board screen go to the
            // parent instead of this tab.
            boardFragment.setTargetFragment(getParentFragment(), 0);
            boardFragment.setArguments(bundle);
            replaceFragment(boardFragment, false);
        } else if (2131298234 == i) {
            customLogSender.logClick("", "dialog", "violation", "0");
            Bundle bundle2 = new Bundle();
            bundle2.putString("simple_code", simpleCode);
            bundle2.putString("thread", threadId);
            bundle2.putString("category", category);
            bundle2.putString("comment", entry.title);
            Fragment reportFragment = new ReportFragment();
            reportFragment.setArguments(bundle2);
            replaceFragment(reportFragment, false);
        } else if (2131298232 == i) {
            customLogSender.logClick("", "dialog", "consult", "0");
            if (getActivity() != null) {
                // The support page opens only while an activity is attached.
                YFinTopActivity.Utils.openUrl(getActivity(), getString(R.string.bbs_support_uri));
            }
        } else if (R.id.deleteButton == i) {
            customLogSender.logClick("", "dialog", "delete", "0");
            Bundle bundle3 = new Bundle();
            bundle3.putString("comment", entry.title);
            bundle3.putString("code", simpleCode);
            bundle3.putString("category", category);
            bundle3.putString("thread", threadId);
            Fragment threadFragment = new ThreadFragment();
            threadFragment.setTargetFragment(getParentFragment(), 0);
            threadFragment.setArguments(bundle3);
            replaceFragment(threadFragment, false);
        }
    }

    @Override
    public String getStringById(int i) {
        // Fills the post-success text with the given number, for example 3 becomes that message
        // with 3 in place.
        return String.format(getString(R.string.bbs_post_success), Integer.valueOf(i));
    }

    @Override
    public void onItemsReceived(ArrayList<String> items) {
        loadData(3, false, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        disposables = new k.b.a.c.a();
        screenState = YFinListScreenState.INIT;
        super.onCreate(bundle);
    }

    @Override
    public String getPrice2() {
        return getString(R.string.bbs_sort_popular);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and onPushResult both reach their
        // views through it.
        ListContainerBinding listContainerBinding = binding = (ListContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_container, container, false);
        listContainerBinding.r(this);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onSubmitted() {
        // After a submit, reloads kind 3 and counts a fresh page view.
        loadData(3, true, false);
    }

    @Override
    public void setPresenter(StockDetailSmallHeaderContract.Presenter presenter) {
        smallHeaderPresenter = presenter;
    }

    @Override
    public void refresh() {
        if (getContext() != null && YJLoginManager.isLoggedIn(getContext())) {
            loadData(1, true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.o) {
            disposables.a();
        }
        pageViewLogger.cancel();
        StockDetailBbsAdapter stockDetailBbsAdapter = adapter;
        if (stockDetailBbsAdapter != null) {
            stockDetailBbsAdapter.clearAds();
        }
        clickLogger.cancel();
    }

    @Override
    public void onItemsFailed(ArrayList<String> items) {
        YFinTopActivity.Utils.removeItemsById(mAds, items);
        hideUsers(items);
    }

    @Override
    public void onItemSelected(String reaction) {
        loadData(3, false, false);
    }

    /**
     * The history key joins code, sourceName and subtitle; for example code "1234", sourceName "u"
     * and subtitle "9" give "1234u9". The vote request is sent only when addHistoryEntry returns
     * true, with trend.code as its "type" parameter.
     */
    public final void submitVote(StockEntry stockEntry, StockEntry.Trend trend) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        String key = code + stockEntry.sourceName + stockEntry.subtitle;
        String stockName = stockEntry.title;
        HashMap<String, Integer> postEnquete = new HashMap<>();
        postEnquete.put(key, trend.code);
        if (SettingsStore.addHistoryEntry(activity, postEnquete, key)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("stock_code", simpleCode);
            param.put("type", String.valueOf(postEnquete.get(key)));
            param.put("thread", threadId);
            param.put("category", category);
            param.put("comment", stockName);
            screenState = YFinListScreenState.PROGRESS;
            disposables.c(FeedParser.fetchFeelCounts(getContext(), param, disposables).g(Schedulers.io()).b(AndroidSchedulers.mainThread())
                    .d(new StockResultCallback(this, key), new ErrorStateCallback(this, key)));
        }
    }

    @Override
    public void onPosted() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), getString(R.string.bbs_msg_saved), 1).show();
        new Handler().postDelayed(new ShowToastRunnable2(this), getResources().getInteger(R.integer.bbs_loading_delay));
    }

    @Override
    public void onStop() {
        if (getContext() == null) {
            return;
        }
        YFinTopActivity.Utils.logViewAction2(YFinTopActivity.Utils.buildTitle(getContext(), name, code, typeCode, StockDetailFragment.TabType.BBS), YFinTopActivity.Utils.getFragmentUris(this, typeCode, code), getContext());
        super.onStop();
    }

    /**
     * Maps typeCode to a detail type and then to its log type key; this one number is reused for
     * the tap location, the post arguments and the page views.
     */
    public final int getStockLogType() {
        StockDetailType type = StockDetailType.Companion.fromValue(typeCode);
        StockDetailPageViewResourceInterface.StockDetailLogType logType = StockDetailPageViewResourceInterface.StockDetailLogType.Companion.fromStockType(type);
        int i = logType.key;
        return i;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() == null) {
            return;
        }
        YFinTopActivity.Utils.logViewAction(YFinTopActivity.Utils.buildTitle(getContext(), name, code, typeCode, StockDetailFragment.TabType.BBS), YFinTopActivity.Utils.getFragmentUris(this, typeCode, code), getContext());
    }

    /**
     * Builds a module named by pageLabel with one link, action, at position "0", and sends it
     * through sendLog.
     */
    public final void logPageAction(String pageLabel, String action) {
        CustomLogLinkModuleCreator tracking = new CustomLogLinkModuleCreator(pageLabel);
        tracking.addLinkWithPosition(action, "0");
        sendLog(tracking);
    }

    /**
     * Adds the bucket id under the experiment key only when one exists; otherwise any earlier
     * value stays in the shared map.
     */
    public final void sendLog(CustomLogLinkModuleCreator tracking) {
        String bucketId = MiffyUiStockDetailTab.INSTANCE.getBucketId(getContext());
        if (bucketId != null) {
            trackingParams.put("ab46463", bucketId);
        }
        PageLogHelper.sendLogWithSource(customLogSender, trackingParams, tracking);
    }

    @Override
    public void onClick(View view) {
        if (2131296916 == view.getId()) {
            customLogSender.logClick("", "submit", "submit", "0");
            sendTapLog("-writeButton-android");
            openWritePage(false);
        }
    }

    /**
     * Without a login token this sets loginPending and starts login with request code 200, and
     * onResume reopens the page afterwards. With a token it opens the post screen, adding the
     * parent fields only for a reply.
     */
    public final void openWritePage(boolean isReply) {
        // Nothing opens while the activity is missing or isAdded() is false.
        if (getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext()))) {
                loginPending = true;
                YFinTopActivity.Utils.startOneTapLogin(getActivity(), 200);
                return;
            }
            Bundle postUploadInfo = new Bundle();
            postUploadInfo.putString("name", name);
            postUploadInfo.putString("simple_code", simpleCode);
            postUploadInfo.putString("code", code);
            postUploadInfo.putInt("stock_type", getStockLogType());
            if (isReply) {
                postUploadInfo.putString("parent_mid", parentMid);
                postUploadInfo.putString("parent_subject", parentSubject);
                postUploadInfo.putString("parent_body", parentBody);
            }
            Fragment bbsPostFragment = BbsPostFragment.newInstance(postUploadInfo);
            bbsPostFragment.setTargetFragment(getParentFragment(), 0);
            replaceFragment(bbsPostFragment, false);
        }
    }

    /**
     * First step of a full reset. With no login token it moves straight on to loadHotComments;
     * otherwise it sets loadingAds and PROGRESS and sends the thread request, whose completion
     * runs ResetFlagRunnable.
     */
    public final void loadAds() {
        if (loadingAds || getActivity() == null || !isAdded()) {
            return;
        }
        if (TextUtils.isEmpty(YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext()))) {
            loadHotComments();
            return;
        }
        HashMap param = new HashMap<>();
        loadingAds = true;
        screenState = YFinListScreenState.PROGRESS;
        disposables.c(FeedParser.createThreadRequest(getContext(), param, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .c(new StockStateUpdateConsumer(this), new ErrorCallback(this), new ResetFlagRunnable(this)));
    }

    /**
     * The checks run in order: a running page load, a detached fragment, no network (which sets
     * IDLE) and a PROGRESS state each return without a request. Example: a mid of -1 sends no mid
     * parameter and asks for the first page, while 42 sends mid "42".
     */
    public final void loadNextPage(int mid) {
        if (loadingMore || getActivity() == null || !isAdded()) {
            return;
        }
        if (!YFinTopActivity.Utils.isNetworkConnected(getActivity())) {
            screenState = YFinListScreenState.IDLE;
            return;
        }
        YFinListScreenState yFinListScreenState = screenState;
        YFinListScreenState yFinListScreenState2 = YFinListScreenState.PROGRESS;
        if (yFinListScreenState == yFinListScreenState2) {
            return;
        }
        screenState = yFinListScreenState2;
        loadingMore = true;
        StockDetailType type = StockDetailType.Companion.fromValue(typeCode);
        StocksType stocksType = type.isFx() ? type.toStocksType(code) : type.toStocksType(null);
        // simpleCode is worked out again on every call, so report, post and editor screens opened
        // later use the code of the most recent page request.
        simpleCode = YFinTopActivity.Utils.stripCodePrefix(code, stocksType);
        parentMid = "";
        parentSubject = "";
        parentBody = "";
        HashMap param = new HashMap<>();
        param.put("stock_code", simpleCode);

        if (mid != -1) {
            param.put("mid", String.valueOf(mid));
        }
        // The page size comes from the bbs_view_limit integer resource.
        param.put("results", String.valueOf(getResources().getInteger(R.integer.bbs_view_limit)));
        param.put("visible_muted_comments", visibleMuted.toString());
        k.b.a.c.a compositeDisposable = disposables;
        Context t6 = getContext();
        XmlRequest xmlRequest = new XmlRequest(param, t6, compositeDisposable);
        k.b.a.e.e.a.c request = new k.b.a.e.e.a.c<>(xmlRequest, 5);

        compositeDisposable.c(request.b(YFinTopActivity.Utils.getConfigInteger(t6)).g(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .c(new ThreadListConsumer(this), new ListScreenErrorCallback(this), new ClearLoadingRunnable(this)));
        // Only pages after the first (lastMid not -1) send the saved-position log and a page view;
        // the first page's page view comes from loadData.
        if (getActivity() != null && lastMid != -1) {
            clearSavedPosition(getActivity().getApplicationContext());
            sendPageView();
        }
    }

    /**
     * Redraws the list once the count has answered; the first page, blocked while the count was
     * in progress, is asked for here when none has loaded yet.
     */
    public final void refreshViews() {
        adapter.notifyDataSetChanged();
        if (lastMid == -1 && !endReached) {
            loadNextPage(lastMid);
        }
    }

    @Override
    public void onRefresh() {
        screenState = YFinListScreenState.INIT;
        endlessScrollListener.resetState();
        handler2.postDelayed(new StopRefreshRunnable3(this), getResources().getInteger(R.integer.app_arrival_such_long));
        loadData(2, true, true);
    }

    @Override
    public SmallHeaderViewModel getViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        int ordinal = StockDetailType.Companion.fromValue(stockType).ordinal();
        if (ordinal != 4 && ordinal != 5) {
            switch (ordinal) {
                case 12:
                case 13:
                    return viewModelProvider.get(SmallHeaderViewModel.Fund.class);
                case 14:
                case 15:
                    return viewModelProvider.get(SmallHeaderViewModel.Currency.class);
                case 16:
                case 17:
                    return viewModelProvider.get(SmallHeaderViewModel.Fx.class);
                default:
                    return viewModelProvider.get(SmallHeaderViewModel.Stock.class);
            }
        }
        return viewModelProvider.get(SmallHeaderViewModel.Us.class);
    }

    @Deprecated
    public final void clearSavedPosition(Context appContext) {
        int stockLogType = getStockLogType();
        PageLogHelper.sendPageView(appContext, tag, stockLogType, -1);
    }

    /**
     * isDataRefresh sends a page view first. adReload asks the presenter for the native ad and,
     * when the adapter has an ad client, clears the old ads before loading again. The value
     * returned for refreshArt then picks one branch: 0 and 1 reload the header remotely with
     * different callbacks, 2 resets the list, 3 reloads the header with a chart-reset callback,
     * and any other value does nothing more.
     */
    public final void loadData(int refreshArt, boolean isDataRefresh, boolean adReload) {
        if (isDataRefresh) {
            sendPageView();
        }
        if (adReload) {
            // This path dereferences adapter without a check, so callers passing adReload true
            // expect the adapter to exist.
            int bucketId = R.string.native_ad_tab_bbs_id;
            presenter.loadAd(new YdnAdUnitId(getString(bucketId)), MiffyUiStockDetailTab.INSTANCE.loadBucketType(getContext()).getBucketId());
            StockDetailBbsAdapter stockDetailBbsAdapter = adapter;
            YJNativeAdClient yJNativeAdClient = stockDetailBbsAdapter.adClient;
            if (yJNativeAdClient != null) {
                stockDetailBbsAdapter.clearAds();
                stockDetailBbsAdapter.adDataList.clear();
                yJNativeAdClient.loadAd();
            }
        }
        int i = g.h.a.g_2.l(refreshArt);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        smallHeaderPresenter.load(code, new ResetChartCallback(this));
                    }
                } else if (adapter != null) {
                    // The reset empties the items and contents, returns the cursor to -1 and
                    // clears searchKey, then restarts the chain at loadAds; getActivity() must be
                    // non-null for clearSavedPosition.
                    items.clear();
                    adapter.contents.clear();
                    adapter.notifyDataSetChanged();
                    lastMid = -1;
                    searchKey = "";
                    loadAds();
                    clearSavedPosition(getActivity().getApplicationContext());
                }
            } else {
                smallHeaderPresenter.loadRemote(code, new StocksDataCallback(this));
            }
        } else {
            smallHeaderPresenter.loadRemote(code, new StocksDataHandler(this));
        }
    }

    /**
     * With no login token it clears its flag and goes straight to paging from lastMid. Otherwise
     * it asks for bbs_hot_view_limit posts of type "4" in the PROGRESS state, and
     * ClearFlagRunnable2 runs on completion.
     */
    public final void loadHotComments() {
        if (loadingHot || getActivity() == null || !isAdded()) {
            return;
        }
        loadingHot = true;
        String loginToken = YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext());
        if (TextUtils.isEmpty(loginToken)) {
            loadingHot = false;
            loadNextPage(lastMid);
        } else {
            HashMap param = new HashMap<>();
            param.put("results", String.valueOf(getContext().getResources().getInteger(R.integer.bbs_hot_view_limit)));
            param.put("type", "4");
            screenState = YFinListScreenState.PROGRESS;
            disposables.c(FeedParser.createPostRequest(getContext(), param, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread())
                    .c(new ListLoadConsumer(this), new LoadErrorConsumer(this), new ClearFlagRunnable2(this)));
        }
    }

    /**
     * Every item is compared against every id, so duplicate ids only repeat the same change; the
     * adapter is rebuilt only while a parent fragment exists.
     */
    public final void hideUsers(ArrayList<String> list) {
        for (String str : list) {
            for (int i = 0; i < items.size(); i++) {
                StockEntry stockEntry = items.get(i);
                if (stockEntry != null && stockEntry.date != null && stockEntry.date.equals(str)) {
                    stockEntry.selected = false;
                }
            }
        }
        if (getParentFragment() != null) {
            adapter.updateContents(commentSort, items);
        }
    }

    /**
     * Hands the comment detail screen the full thread context plus the chosen comment, with the
     * parent fragment as the target for results.
     */
    public final void openCommentEditor(String comment) {
        Bundle detailInfo = new Bundle();
        detailInfo.putString("name", name);
        detailInfo.putString("code", code);
        detailInfo.putString("simple_code", simpleCode);
        detailInfo.putString("exchange", exchange);
        detailInfo.putString("type", typeCode);
        detailInfo.putString("thread", threadId);
        detailInfo.putString("category", category);
        detailInfo.putString("comment", comment);
        detailInfo.putInt("stock_type", getStockLogType());
        Fragment bbsCommentDetailFragment = new BbsCommentDetailFragment();
        bbsCommentDetailFragment.setArguments(detailInfo);
        bbsCommentDetailFragment.setTargetFragment(getParentFragment(), 0);
        replaceFragment(bbsCommentDetailFragment, false);
    }

    /**
     * Kept empty: a Reloadable reload has no effect on this tab.
     */
    @Override
    public void reload() {
    }

    @Override
    public void onDetailMenuAction(int i, Comment2 comment) {
    }

    /**
     * Only ordinals 0, 4 and 13 map to an item id. 13 also switches the category to FUND, and any
     * other ordinal leaves the id null, so nothing is sent. The elapsed time comes from
     * clickLogTimer in milliseconds.
     */
    public final void sendTapLog(String str) {
        ClickLog.Category category = ClickLog.Category.STOCK;
        int ordinal = StockDetailType.Companion.fromValue(stockType).ordinal();
        String itemId;
        switch (ordinal) {
            case 0:
                itemId = getString(R.string.item_id_bbs_tab_breadcrumbs);
                break;
            case 4:
                itemId = getString(R.string.navi_usstock_bbs);
                break;
            case 13:
                itemId = getString(R.string.navi_fund_bbs);
                category = ClickLog.Category.FUND;
                break;
            default:
                itemId = null;
                category = null;
                break;
        }
        ClickLogTimer timer = clickLogTimer;
        if (timer != null && itemId != null) {
            ClickLog log = new ClickLog(itemId, str, category, ClickLog.Action.TAP.INSTANCE, Integer.valueOf(timer.elapsedMillis()), null);
            SendClickLog clickLogger = StockDetailBbsFragment.this.clickLogger;
            SendClickLog.Request request = new SendClickLog.Request(log);
            AppHelpers.sendClickLogWithSubscriber(clickLogger, request);
        }
    }

    @Override
    public String getName3() {
        return getString(2131755697);
    }

    @Override
    public void onPause() {
        super.onPause();
        StockDetailBbsAdapter stockDetailBbsAdapter = adapter;
        ArrayList list = new ArrayList<>();
        // drop the ad rows while the screen is paused
        for (Object content : stockDetailBbsAdapter.contents) {
            if (!(content instanceof StockDetailBbsAdapter.Content.Ad)) {
                list.add(content);
            }
        }
        stockDetailBbsAdapter.contents = CollectionsKt.toMutableList(list);
        stockDetailBbsAdapter.notifyDataSetChanged();
        YJOmsdk.finishMeasurements(stockDetailBbsAdapter.adDataList);
        stockDetailBbsAdapter.adDataList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
        loadData(4, false, true);
        if (loginPending) {
            loginPending = false;
            String token = getActivity() != null && getActivity().getApplicationContext() != null ? YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext()) : "";
            if (!TextUtils.isEmpty(token)) {
                openWritePage(!TextUtils.isEmpty(parentMid));
            }
        }
    }

    @Override
    public StockDetailSmallHeaderContract.ColorTable getColorTable() {
        if (getContext() == null) {
            StockPriceFluctuationColor.Companion fluctuationColor = StockPriceFluctuationColor.Companion;
            return new StockDetailSmallHeaderContract.ColorTable(fluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive), fluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative), fluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay), fluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive), fluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative));
        }
        return new StockDetailSmallHeaderContract.ColorTable(SettingsStore.getSecondaryColor(getContext()), SettingsStore.getThemeColor(getContext()), ContextCompat.getColor(getContext(), R.color.color_eeeeee), ContextCompat.getColor(getContext(), R.color.positive_default_color), ContextCompat.getColor(getContext(), R.color.negative_default_color));
    }

    /**
     * Builds the page view from the detail type of typeCode and this fragment's class, with code
     * as the brand-market content, and hands it to the page-view logger.
     */
    public final void sendPageView() {
        StockDetailType type = StockDetailType.Companion.fromValue(typeCode);
        UALPageViewContent.HasContent.BrandMarket pageContent = new UALPageViewContent.HasContent.BrandMarket("finance_brand_market", code);
        SendPageViewLog.PageView pageView = pageViewResource.createPageView(type, CollectionUtils.typeOf(StockDetailBbsFragment.class), pageContent);
        SendPageViewLog pageViewLogger = StockDetailBbsFragment.this.pageViewLogger;
        SendPageViewLog.Request request = new SendPageViewLog.Request(pageView);
        AppHelpers.sendPageViewLog(pageViewLogger, request);
    }
}
