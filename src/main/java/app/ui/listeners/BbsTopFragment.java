/*
 * Builds and refreshes a bulletin-board top screen. onCreateView looks up and caches views, sends
 * link-module page logs, wires click listeners, builds the ranking row maps, loads the post-count
 * ranking and fills two native ad slots. onResume then branches on login state: logged-in users
 * get recently browsed boards and threads, read from SettingsStore into per-row view maps,
 * followed by a stock price fetch, a loading view and one count request per thread; logged-out
 * users see login prompts instead. Async results go to handler objects that are given this
 * fragment or its presenter. onDestroy ends ad measurement and cancels the injected use cases.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.model.EventList;
import app.util.AppHelpers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;
import jp.co.weltalin.android.finance.data.YFinRecentlyBrowsedBbsData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.bbs.BbsPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.StockRankingResponseHandler;
import jp.co.weltalin.android.finance.presentation.bbs.StockRankingErrorHandler;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.stocks.BbsContract;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * 掲示板トップ画面
 */
public class BbsTopFragment extends MainContentFragment implements Injectable, BbsContract.View {

    public static final int REQUEST_CODE_LOGIN = 0;
    /**
     * Set in onCreateView; loadNativeAds, loadRanking and onResume all look views up from it, so
     * they depend on onCreateView having run first.
     */
    public View rootView;

    /**
     * Used by fetchStockPrices and cancelled in onDestroy.
     */
    @Inject
    public GetWelnoVan getWelnoVan;

    @Inject
    public SendPageViewLog sendPageViewLog;


    /**
     * Cast to BbsPresenter in loadRanking and sendClickLog, so any binding other than a
     * BbsPresenter makes those calls throw ClassCastException.
     */
    @Inject
    public BbsContract.Presenter presenter;

    /**
     * 購読管理
     */
    public final k.b.a.c.a subscriptions;
    public final Handler handler = new Handler();


    /**
     * Maps a thread ID to the view map of the row showing that thread. onResume fills it; a
     * repeated thread ID replaces the earlier entry.
     */
    public final Map<String, Map> threadViewsById;

    /**
     * Passed to YJOmsdk.finishMeasurement in onDestroy.
     */
    public
    YJNativeAdData adData01;
    public
    YJNativeAdData adData02;

    public
    YjNativeAdYdnNormalView adViewTop01;
    public
    YjNativeAdYdnNormalView adViewTop02;

    /**
     * Stays true from the moment a ranking fetch starts, and blocks further loadRanking calls
     * while it is set, so ranking requests cannot overlap.
     */
    public boolean isRankingLoading = false;
    /**
     * Each entry holds the views of one ranking row, keyed by names such as "container" and
     * "code". It is rebuilt in onCreateView, one entry per ranking_row_max.
     */
    public ArrayList<HashMap<String, View>> rankingRows;
    public ArrayList<HashMap<String, View>> recentBbsRows;
    public ArrayList<HashMap<String, View>> recentThreadRows;
    /**
     * Stock codes of the recently browsed boards shown on screen, in display order.
     * fetchStockPrices sends one request code per entry.
     */
    public ArrayList<String> recentStockCodes = new ArrayList<>();
    /**
     * One category/thread pair per displayed recent thread, in display order. onResume sends one
     * count request per pair.
     */
    public ArrayList<HashMap<String, String>> recentThreadKeys = new ArrayList<>();
    /**
     * The constructor takes these three colors from StockPriceFluctuationColor, and onCreateView
     * then overwrites them. applyChangeColor chooses among them.
     */
    @ColorInt
    public int positiveColor;
    @ColorInt
    public int negativeColor;
    @ColorInt
    public int stayColor;

    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout recentBbsContainer;
    public LinearLayout recentThreadContainer;
    public LinearLayout loginPromptContainer;
    public LinearLayout recentBbsEmptyContainer;
    public LinearLayout recentThreadEmptyContainer;
    public TextView recentBbsCountView;
    public TextView recentThreadCountView;
    public View recentThreadEmptyView;
    public LinearLayout loginPromptLayout;
    public View loginPromptDivider;

    // タップイベント計測用
    public CustomLogSender logSender;
    public HashMap<String, String> logParams = new HashMap<>();
    /**
     * Created in onViewCreated. sendClickLog does nothing while it is still null.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * 最近見た掲示板
     */
    public ArrayList<YFinRecentlyBrowsedBbsData> recentBbsList;
    /**
     * 最近見た掲示板書き込み
     */
    public ArrayList<YFinBbsRecentlyBrowsedThreadData> recentThreadList;

    @Nullable
    public EventList recentAdapter;

    public boolean isLoggedIn = false;

    public HashMap<String, StocksType> stockTypes = new HashMap<>();

    /**
     * setRetainInstance(true) keeps this instance across configuration changes. The collections
     * created here therefore outlive the view tree, which onCreateView rebuilds each time.
     */
    public BbsTopFragment() {
        subscriptions = new k.b.a.c.a();
        threadViewsById = new HashMap<>();
        rankingRows = new ArrayList<>();
        recentBbsRows = new ArrayList<>();
        recentThreadRows = new ArrayList<>();

        StockPriceFluctuationColor.Companion companion = StockPriceFluctuationColor.Companion;
        positiveColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Positive);
        negativeColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Negative);
        stayColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Stay);
        this.setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page view is logged each time the view is created. The click timer is created after
        // it, so clicks before this point send no click log.
        this.sendPageView();
        // 初期化
        clickLogTimer = new ClickLogTimer();
    }

    public void reload() {
        // Skips the reload when isAdded() is false or getActivity() is null, since the steps below pass getActivity() on.
        if (!this.isAdded() || this.getActivity() == null) {
            return;
        }

        // The null checks are needed because onResume reassigns both lists, and recentBbsList
        // stays null until a logged-in onResume has run.
        if (recentStockCodes != null) {
            recentStockCodes.clear();
        }

        if (recentBbsList != null) {
            recentBbsList.clear();
        }

        // Prices, ranking and ads are requested in this order. loadRanking returns early on its
        // own if a fetch is already running or the network is down.
        fetchStockPrices();
        loadRanking();
        loadNativeAds();

        this.sendPageView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would never be called
        // for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 301 triggers a reload; every other result is ignored.
        if (requestCode == 301) {
            reload();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bbs_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller attaches the returned view. Every lookup below
        // searches this new tree.
        rootView = inflater.inflate(R.layout.fragment_bbs, container, false);

        // These cached views are used later by onResume. If one is missing from the layout, it is
        // null here and onResume throws when it sets that view's visibility.
        this.recentBbsContainer = (LinearLayout) rootView.findViewById(R.id.recently_browsed_bbs);
        this.recentThreadContainer =
                (LinearLayout) rootView.findViewById(R.id.recently_browsed_thread);
        this.loginPromptContainer = (LinearLayout) rootView.findViewById(R.id.bbs_login);
        this.recentThreadEmptyContainer =
                (LinearLayout) rootView.findViewById(R.id.bbs_no_recent_thread);
        this.recentBbsEmptyContainer =
                (LinearLayout) rootView.findViewById(R.id.bbs_no_recent_bbs);
        this.recentBbsCountView = (TextView) rootView.findViewById(R.id.bbs_recently_browsed_bbs);
        this.recentThreadCountView =
                (TextView) rootView.findViewById(R.id.bbs_recently_browsed_thread);
        this.recentThreadEmptyView = rootView.findViewById(R.id.no_bbs_bar);
        this.loginPromptLayout = (LinearLayout) rootView.findViewById(R.id.login_link);
        this.loginPromptDivider = rootView.findViewById(2131299421);
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        // ログ測定
        String className = this.getClass().getName();
        // getActivity() must be non-null here. The log sender and page params are both keyed by this
        // class's name.
        logSender = new CustomLogSender(this.getActivity(), "",
                YFinTopActivity.Utils.resolveString(this.getActivity().getApplicationContext(), className));
        // Replaces the empty map the field starts with. Every sendLogWithSource call below reuses
        // it.
        logParams = PageLogHelper.buildPageParams(className, this.getActivity().getApplicationContext());

        // Overrides the constructor's colors with the theme-driven secondary and theme colors and
        // a resource color for unchanged values.
        positiveColor =
                SettingsStore.getSecondaryColor(this.getActivity().getApplicationContext());
        negativeColor =
                SettingsStore.getThemeColor(this.getActivity().getApplicationContext());
        stayColor = ContextCompat.getColor(
                this.getActivity().getApplicationContext(), R.color.BbsFragment_rankingFlatChangeColor);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) this.getActivity();
        Bundle bundle = this.getArguments();
        // Defaults to true when there are no arguments or the key is absent. For example,
        // arguments holding has_back_key=false give false.
        boolean hasBackKey = true;
        if (bundle != null && bundle.containsKey("has_back_key")) {
            hasBackKey = bundle.getBoolean("has_back_key");
        }
        mainActivity.n6(toolbar);
        // hasBackKey goes to AppHelpers.setChartToggles only when B5() returns non-null.
        if (mainActivity.B5() != null) {
            AppHelpers.setChartToggles(mainActivity, hasBackKey, hasBackKey);
        }

        // PageLogの送信
        CustomLogLinkModuleCreator clmCreator = AppHelpers.createQueryBuilderWithTwoPairs(
                "h_navi", "mypage", "0", "srchbtn", "0");
        clmCreator.addLinkWithPosition("thread", "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

        // 最近見た掲示板
        clmCreator = new CustomLogLinkModuleCreator("stock_recently");
        // Registers only the "more" link. onResume logs this module again with one thread position
        // per displayed board.
        clmCreator.addLinkWithPosition("more", "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

        this.recentBbsCountView.setOnClickListener(new MoreClickListener(this));

        // 最近見た掲示板書き込み
        clmCreator = new CustomLogLinkModuleCreator("thread_recently");
        clmCreator.addLinkWithPosition("more", "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

        this.recentThreadCountView.setOnClickListener(new ThreadMoreClickListener(this));

        // その他のリンクタップイベント
        ((TextView) rootView.findViewById(R.id.ranking_star)).setOnClickListener(
                new RankingMoreClickListener(this));

        String packageName = this.getActivity().getPackageName();
        // Rebuilt on every onCreateView so the row maps point at the current view tree rather than
        // a destroyed one.
        rankingRows = new ArrayList<>();
        int rowCount = getResources().getInteger(R.integer.ranking_row_max);

        for (int index = 0; index < rowCount; index++) {
            HashMap map = new HashMap();
            // The row container id is resolved by name from the prefix and index. The layout must
            // contain a row for every index below ranking_row_max, or relativeLayout is null and
            // the next line throws.
            int layoutId = AppHelpers.getResourceIdByName(
                    "relativeLayoutRanking", index, getResources(), "id", packageName);
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(layoutId);
            map.put("container", relativeLayout);
            map.put("code", relativeLayout.findViewById(R.id.ranking_code));
            map.put("market_name", AppHelpers.putViewAndFind(
                    relativeLayout, R.id.name, map, "name", R.id.ranking_name));
            map.put("change_price", AppHelpers.putViewAndFind(
                    relativeLayout, R.id.value, map, "price", R.id.price));
            map.put("rank", AppHelpers.putViewAndFind(
                    relativeLayout, R.id.ranking, map, "value", R.id.ranking_value));
            map.put("layout_rank", AppHelpers.putViewAndFind(
                    relativeLayout, R.id.rankinglayout, map, "flag", R.id.rank));
            rankingRows.add(map);
        }

        // 注目銘柄スレッドランキング
        loadRanking();

        // Logs the "more" link and the three thread positions 0 to 2, matching the three
        // stockThread rows wired below.
        clmCreator = new CustomLogLinkModuleCreator("stock_thread");
        clmCreator.addLinkWithPosition("more", "0");
        clmCreator.addLinkWithPosition("thread", "0");
        clmCreator.addLinkWithPosition("thread", "1");
        clmCreator.addLinkWithPosition("thread", "2");
        PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

        ((TextView) rootView.findViewById(R.id.thread_star)).setOnClickListener(
                new RecommendMoreClickListener(this));

        RelativeLayout jikuwaBundle = (RelativeLayout) rootView.findViewById(R.id.jikuwaBundle);
        // The bundle is shown only while the current time falls strictly between the two bounds
        // parsed below. If parsing fails, it stays hidden.
        boolean inPeriod = false;
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN);
        try {
            Date date = new Date();
            // parse(String) stops at the end of the pattern and does not read the trailing offset
            // text, so both bounds are read in the device's default time zone.
            Date startDate = format.parse("2019-02-15T00:00:00+09:00");
            Date endDate = format.parse("2019-03-18T23:59:59+09:00");

            if (date.after(startDate) && date.before(endDate)) {
                inPeriod = true;
            }
        } catch (final ParseException e) {
            inPeriod = false;
        }

        // The click listener is attached only when the bundle is visible.
        if (inPeriod) {
            jikuwaBundle.setVisibility(View.VISIBLE);
            jikuwaBundle.setOnClickListener(new ThreadBundleClickListener(this));
        } else {
            jikuwaBundle.setVisibility(View.GONE);
        }

        ((RelativeLayout) rootView.findViewById(R.id.recommendStock)).setOnClickListener(
                new RecommendStockClickListener(this));

        ((RelativeLayout) rootView.findViewById(R.id.stockThread)).setOnClickListener(
                new StockThreadClickListener(this));

        ((RelativeLayout) rootView.findViewById(R.id.stockThreadSecond)).setOnClickListener(
                new StockThreadSecondClickListener(this));

        // 取引所スレッドランキング
        clmCreator = new CustomLogLinkModuleCreator("exchange_thread");
        // Logs the same "more" and thread 0 to 2 layout as stock_thread, for the three exchange
        // thread rows wired below.
        clmCreator.addLinkWithPosition("more", "0");
        clmCreator.addLinkWithPosition("thread", "0");
        clmCreator.addLinkWithPosition("thread", "1");
        clmCreator.addLinkWithPosition("thread", "2");
        PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

        ((TextView) rootView.findViewById(R.id.exchange_thread_star)).setOnClickListener(
                new ExchangeMoreClickListener(this));

        ((RelativeLayout) rootView.findViewById(R.id.thread01)).setOnClickListener(
                new ExchangeThreadClickListener(this));

        ((RelativeLayout) rootView.findViewById(R.id.thread02)).setOnClickListener(
                new RecommendExchangeClickListener(this));

        ((RelativeLayout) rootView.findViewById(R.id.thread03)).setOnClickListener(
                new RecommendExchangeClickListener2(this));

        // 広告
        loadNativeAds();

        final Resources resources = getResources();
        // The refresh listener gets this fragment and the current Resources.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener4(this, resources));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends measurement for both ad data fields before the subscriptions and use cases are
        // released.
        YJOmsdk.finishMeasurement(adData01);
        YJOmsdk.finishMeasurement(adData02);

        // a() is called on subscriptions only while its o field is false.
        if (!subscriptions.o) {
            subscriptions.a();
        }

        // Cancels both injected use cases so that no page view log or price result arrives after
        // destruction.
        sendPageViewLog.cancel();
        getWelnoVan.cancel();
    }

    /**
     * ネイティブアドをロードします。
     */
    public final void loadNativeAds() {
        // Looks the ad views up from rootView again on every call, so this must not run before
        // onCreateView.
        adViewTop01 = (YjNativeAdYdnNormalView) rootView.findViewById(R.id.finBbsTopAdSpace01);
        adViewTop02 = (YjNativeAdYdnNormalView) rootView.findViewById(R.id.finBbsTopAdSpace02);

        // Slot 01 finishes through NativeAdLoadCallback and slot 02 through NativeAdBinder. The
        // slot key also decides which client key loadAd uses.
        loadAd(this.getActivity(), adViewTop01, "fin_app_stock_bbs_top_01",
                new NativeAdLoadCallback(this));
        loadAd(this.getActivity(), adViewTop02, "fin_app_stock_bbs_top_02",
                new NativeAdBinder(this));
    }

    /**
     * 証券ホーム画面の表示コード
     *
     * @param v View
     */
    public final void openStockDetail(View v) {
        // The view's tag must be a HashMap with "code", "name" and "exchange". A missing tag
        // throws NullPointerException. Recent board rows set name and exchange to empty strings.
        HashMap<String, String> tag = (HashMap<String, String>) v.getTag();
        String stockCode, stockName, stockExchangeCode;
        stockCode = tag.get("code");
        stockName = tag.get("name");
        stockExchangeCode = tag.get("exchange");

        Bundle stockDetailBundle = new Bundle();
        stockDetailBundle.putString("code", stockCode);
        stockDetailBundle.putString("name", stockName);
        stockDetailBundle.putString("exchange", stockExchangeCode);
        // current_item_id is always 4 for this screen.
        stockDetailBundle.putInt("current_item_id", 4);

        this.replaceFragment(StockDetailFragment.newInstance(stockDetailBundle), false);
    }

    /**
     * Returns the count of unread posts capped for display. For example, 5 and 2 give "3", 120 and
     * 10 give "99+", and equal counts or browsed above total give "".
     */
    public final String formatUnreadCount(int total, int browsed) {
        int diff = total - browsed;
        if (diff < 1) {
            return "";
        }
        return diff <= 99 ? String.valueOf(diff) : "99+";
    }

    /**
     * 広告を読み込みます。
     *
     * @param context コンテキスト
     * @param yjNativeAdYdnCompView 広告を表示するビュー
     * @param pKey 広告スロットタイプ
     * @param callback 読み込み完了時のコールバック
     */
    public final void loadAd(Context context, YjNativeAdYdnNormalView yjNativeAdYdnCompView,
            String pKey, final BiConsumer<YJNativeAdClient, YjNativeAdYdnNormalView> callback) {
        // A null context, such as getActivity() after detach, skips the request, and the ad view
        // keeps its state.
        if (context == null) {
            return;
        }
        try {
            YJNativeAdClient nativeAdClient;
            // Only slot 01 uses the type_a client key; every other slot uses the fin key.
            if ("fin_app_stock_bbs_top_01".equals(pKey)) {
                nativeAdClient = new YJNativeAdClient(context, getString(R.string.bfp_client_key_type_a));
            } else {
                nativeAdClient = new YJNativeAdClient(context, getString(R.string.bfp_client_key_fin));
            }
            nativeAdClient.setLoggingEnabled(false);
            // Logged-in users send their login info as the access token. Otherwise the token is
            // explicitly null.
            if (YJLoginManager.isLoggedIn(context)) {
                nativeAdClient.setAccessToken(YFinTopActivity.Utils.getLoginUserInfo(context));
            } else {
                nativeAdClient.setAccessToken(null);
            }

            final YJNativeAdClient adClient = nativeAdClient;
            adClient.setAdRequestListener(new YJAdRequestListener() {
                @Override
                public void onAdLoaded() {
                    // Any exception the callback throws is swallowed here, so a failed bind does
                    // not reach the ad SDK.
                    try {
                        callback.accept(adClient, yjNativeAdYdnCompView);
                    } catch (Throwable throwable) {
                    }
                }

                @Override
                public void onAdError(YJAdSdkErrorInfo error) {
                    // A failed load hides the slot. The null check covers a slot view missing from
                    // the layout.
                    if (yjNativeAdYdnCompView != null) {
                        yjNativeAdYdnCompView.setVisibility(View.GONE);
                    }
                }
            });
            // An exception from building the client or starting the load is caught below and
            // ignored, leaving the view unchanged.
            adClient.loadAd();
        } catch (Exception e) {
        }
    }

    public final void fetchStockPrices() {
        // Builds one request code per entry in recentStockCodes, in order; an empty list still
        // sends a request. Results, errors and completion go to WelnoVanResponseHandler,
        // FetchErrorHandler and ReloadTask, each given this fragment.
        final ArrayList<GetWelnoVan.RequestCode> request = new ArrayList<>();
        for (final String s : recentStockCodes) {
            request.add(new GetWelnoVan.RequestCode(s));
        }
        getWelnoVan.getStocksPrices(new GetWelnoVan.Request(request),
                new IUseCase.DelegateSubscriber<>(new WelnoVanResponseHandler(this),
                        new FetchErrorHandler(this), new ReloadTask(this)));
    }

    /**
     * ランキング情報をロードします。
     */
    public final void loadRanking() {
        // The guards run in order: no activity, a fetch already running, then no network. Only the
        // last one touches the view.
        if (this.getActivity() == null) {
            return;
        }

        if (isRankingLoading) {
            return;
        }

        // With no network, the flag is cleared and the loading view is removed from rootView, so
        // the spinner does not stay up.
        if (!YFinTopActivity.Utils.isNetworkConnected(this.getActivity())) {
            isRankingLoading = false;
            if (this.getActivity() == null) {
                return;
            }
            removeLoadingView(rootView);
            return;
        }
        // Set before the request is built so that a reentrant call returns at the isRankingLoading
        // check.
        isRankingLoading = true;

        AppHelpers.newHashMapPair("sort", "-DailyMessageBoards", "start", "1")
                .put("results", String.valueOf(getResources().getInteger(R.integer.ranking_row_max)));

        // Asks for the daily ranking by number of board posts across all markets. The values 1 and
        // 25 are passed as they are.
        GetRankingStock.Request request = new GetRankingStock.Request(
                MarketCode.ALL, new RankingStockType.NumberOfBbsPosts(RankingTerm.RepeatPeriodic.Daily.INSTANCE), 1,
                25);
        if (getContext() == null) return;
        BbsPresenter bbsPresenter = (BbsPresenter) presenter;

        // The response and error handlers receive the presenter, not this fragment. Completion
        // just returns Unit.
        bbsPresenter.getGetRankingStock().fetch(request,
                new IUseCase.DelegateSubscriber<>(new StockRankingResponseHandler(bbsPresenter),
                        new StockRankingErrorHandler(bbsPresenter), () -> kotlin.Unit.INSTANCE));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // A null getActivity() and any unhandled item id both return false.
        if (this.getActivity() == null) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like the back key.
                this.getActivity().onBackPressed();
                return true;
            case R.id.searchButton:
                // Each menu branch sends a click log with its own name, then a customlog click
                // under "h_navi" whose slot matches the link registered in onCreateView, and then
                // navigates.
                String logName = "-searchButton-android";
                sendClickLog(logName);
                logSender.logClick("", "h_navi", "srchbtn", "0");
                replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.BBS), false);
                return true;
            case R.id.boardCreateButton:
                logName = "-boardCreateButton-android";
                sendClickLog(logName);
                logSender.logClick("", "h_navi", "thread", "0");
                this.replaceFragment(new ContentFragment(), false);
                return true;
            case R.id.mypageButton:
                logName = "-mypageButton-android";
                sendClickLog(logName);
                logSender.logClick("", "h_navi", "mypage", "0");
                if (this.getActivity() != null) {
                    YFinTopActivity.Utils.openUrl(this.getActivity(), getString(R.string.gdpr_mypage_url));
                }
                return true;
        }
        return false;
    }

    /**
     * クリックログを送信します。
     *
     * @param logName ログ
     */
    public final void sendClickLog(final String logName) {
        // Skipped before onViewCreated has created the timer. The timer's elapsedMillis() goes
        // into the ClickLog.
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(getString(R.string.ulta_top_click_log_segment_name),
                    logName,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(), null);
            BbsPresenter bbsPresenter = (BbsPresenter) presenter;

            // The empty DelegateSubscriber ignores the send result and any error.
            bbsPresenter.getSendClickLog().sendClickLog(
                    new SendClickLog.Request(clickLog),
                    new IUseCase.DelegateSubscriber<>());
        }
    }

    @Deprecated
    public final void resetPreferences(Context context) {
        // Does not touch any preferences. It only sends a page view through PageLogHelper with
        // this class name and -1 for both numeric arguments.
        PageLogHelper.sendPageView(context, this.getClass().getName(), -1, -1);
    }

    /**
     * PageViewのログを送信します。
     */
    public final void sendPageView() {
        // Built from string resources only. getString needs the fragment attached, which is why
        // reload checks isAdded() before calling this.
        SendPageViewLog.PageView pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.ulta_top_click_log_segment_name),
                UALPageViewContent.NONE.INSTANCE,
                getString(R.string.ulta_system_click_log_page_name_VP),
                getString(R.string.ulta_system_click_log_page_name_ZV));
        SendPageViewLog.Request request = new SendPageViewLog.Request(pageView);

        AppHelpers.sendPageViewLog(sendPageViewLog, request);
    }

    public final void applyChangeColor(HashMap<String, View> row, String value, String id) {
        // getFluctuationColor picks among the three colors from value. If value is not numeric,
        // for example "abc", NumberFormatException falls back to stayColor. row must hold a
        // TextView under id.
        try {
            @ColorInt int color = YFinTopActivity.Utils.getFluctuationColor(
                    value, positiveColor, negativeColor, stayColor);
            ((TextView) row.get(id)).setTextColor(color);
        } catch (NumberFormatException ex) {
            ((TextView) row.get(id)).setTextColor(stayColor);
        }
    }

    @Override
    public void onResume() { // NOSONAR
        super.onResume();

        // Without an activity or application context, nothing is shown or requested.
        if (this.getActivity() == null || this.getActivity().getApplicationContext() == null) {
            return;
        }

        // The login state read here decides between the recent lists and the login prompts.
        boolean loggedIn = YJLoginManager.isLoggedIn(this.getActivity().getApplicationContext());
        if (loggedIn) {
            recentBbsContainer.setVisibility(View.VISIBLE);

            String packageName = this.getActivity().getPackageName();
            // Row maps are rebuilt on each resume against the current rootView, one per
            // bbs_recently_browsed_count_max.
            recentBbsRows = new ArrayList<>();
            int rowCount;
            rowCount = getResources().getInteger(R.integer.bbs_recently_browsed_count_max);

            for (int index = 0; index < rowCount; index++) {
                HashMap map = new HashMap();
                int layoutId = AppHelpers.getResourceIdByName(
                        "relativeLayoutRecentlyBrowsedBbs", index, getResources(), "id", packageName);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(layoutId);
                map.put("container", relativeLayout);
                map.put("name", relativeLayout.findViewById(R.id.name));
                map.put("change_price", AppHelpers.putViewAndFind(
                        relativeLayout, R.id.value, map, "price", R.id.price));
                map.put("unread", AppHelpers.putViewAndFind(
                        relativeLayout, R.id.ranking, map, "value", R.id.unreadcount));
                map.put("feel_bar", relativeLayout.findViewById(R.id.bar));
                recentBbsRows.add(map);
            }

            recentThreadContainer.setVisibility(View.VISIBLE);
            packageName = this.getActivity().getPackageName();
            // Thread rows use their own keys ("name", "thread_image", "thread_time" and others)
            // and their own max, bbs_recently_browsed_thread_count_max.
            recentThreadRows = new ArrayList<>();
            rowCount = getResources().getInteger(R.integer.bbs_recently_browsed_thread_count_max);

            for (int index = 0; index < rowCount; index++) {
                HashMap threadRow = new HashMap();
                int layoutId = AppHelpers.getResourceIdByName("relativeLayoutRecentlyBrowsedBbsThread",
                        index, getResources(), "id", packageName);
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(layoutId);
                threadRow.put("container", relativeLayout);
                threadRow.put("name", relativeLayout.findViewById(R.id.name_thread));
                threadRow.put("thread_image", AppHelpers.putViewAndFind(
                        relativeLayout, R.id.unreadcount, threadRow, "unread", R.id.thread_image));
                threadRow.put("thread_time", AppHelpers.putViewAndFind(relativeLayout, R.id.thread_time,
                        threadRow, "thread_message_count", R.id.unread));
                threadRow.put("thread_message_image", relativeLayout.findViewById(R.id.big_time));
                recentThreadRows.add(threadRow);
            }

            // An empty saved list shows the empty container, and no rows, stock codes or link logs
            // are produced.
            recentBbsList = SettingsStore.loadRecentlyBrowsedBbs(
                    this.getActivity().getApplicationContext());
            int recentBbsListSize = recentBbsList.size();
            if (recentBbsListSize < 1) {
                recentBbsEmptyContainer.setVisibility(View.VISIBLE);
            } else {
                int maxRows = getResources().getInteger(R.integer.bbs_recently_browsed_count_max);
                String packageName2 = this.getActivity().getPackageName();
                CustomLogLinkModuleCreator clmCreator = new CustomLogLinkModuleCreator(
                        "stock_recently");

                // Replaced rather than cleared, so fetchStockPrices below sees only the boards
                // shown in this pass.
                recentStockCodes = new ArrayList<>();
                int index = 0;
                YFinRecentlyBrowsedBbsData recentlyBrowsedBbsData;
                // Shows at most as many rows as maxRows. For example, 7 saved boards with a max of
                // 5 fill rows 0 to 4. recentBbsRows was built from the same max, so index is
                // always within it.
                while (index < recentBbsListSize && index < maxRows) {
                    recentlyBrowsedBbsData = recentBbsList.get(index);
                    HashMap row = new HashMap();
                    try {
                        row = recentBbsRows.get(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                    ((RelativeLayout) row.get("container")).setVisibility(View.VISIBLE);

                    // Each shown row also makes visible its separator, resolved by name from the
                    // index.
                    int resourceIdByName = AppHelpers.getResourceIdByName(
                            "viewRecentlyBrowsedBbsSeparator",
                            index, getResources(), "id", packageName2);
                    rootView.findViewById(resourceIdByName).setVisibility(View.VISIBLE);
                    HashMap tagMap = new HashMap();

                    // The tag uses the keys openStockDetail reads; only the code is known here, so
                    // name and exchange are empty.
                    tagMap.put("code", recentlyBrowsedBbsData.getStockCode());
                    tagMap.put("name", "");
                    tagMap.put("exchange", "");
                    tagMap.put("index", String.valueOf(index));

                    ((RelativeLayout) row.get("container")).setTag(tagMap);
                    ((RelativeLayout) row.get("container")).setOnClickListener(
                            new RecentStockClickListener(this));
                    recentStockCodes.add(recentlyBrowsedBbsData.getStockCode());
                    clmCreator.addLinkWithPosition("thread", String.valueOf(index));
                    index++;
                }
                // Sends one stock_recently log whose thread positions run from 0 to the number of
                // rows shown minus 1.
                PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);
            }

            recentThreadList = SettingsStore.loadRecentlyBrowsedThreads(
                    this.getActivity().getApplicationContext());
            int recentThreadListSize = recentThreadList.size();
            if (recentThreadListSize < 1) {
                recentThreadEmptyContainer.setVisibility(View.VISIBLE);
            } else {
                int maxRows = getResources().getInteger(R.integer.bbs_recently_browsed_thread_count_max);
                String packageName2 = this.getActivity().getPackageName();
                CustomLogLinkModuleCreator clmCreator =
                        new CustomLogLinkModuleCreator("thread_recently");
                recentThreadKeys = new ArrayList<>();
                // Bounded the same way as the board loop, and recentThreadRows was built from the
                // same max.
                for (int index = 0; index < recentThreadListSize && index < maxRows; index++) {
                    YFinBbsRecentlyBrowsedThreadData recentlyBrowsedThreadData =
                            recentThreadList.get(index);
                    HashMap row = new HashMap();
                    try {
                        row = recentThreadRows.get(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                    ((RelativeLayout) row.get("container")).setVisibility(View.VISIBLE);

                    ((TextView) row.get("name")).setText(
                            YFinTopActivity.Utils.parseHtml(recentlyBrowsedThreadData.getThreadName()));

                    String threadImageUrlSuffix = recentlyBrowsedThreadData.getThreadImageUrlSuffix();

                    ImageView imageView = (ImageView) row.get("thread_image");
                    if (TextUtils.isEmpty(threadImageUrlSuffix)) { // 画像がない場合はImageViewを非表示にする
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        // Loads the thumbnail from the URL suffix, with ic_athumb as the
                        // placeholder.
                        YFinTopActivity.Utils.loadThumbnail(getContext(), imageView, threadImageUrlSuffix,
                                R.drawable.ic_athumb);
                    }

                    // Collected for the count requests sent after both lists are filled.
                    HashMap<String, String> threadKey = new HashMap<>();
                    threadKey.put("category", recentlyBrowsedThreadData.getCategoryId());
                    threadKey.put("thread", recentlyBrowsedThreadData.getThreadId());
                    recentThreadKeys.add(threadKey);

                    int viewRecentlyBrowsedBbsThreadSeparator = AppHelpers.getResourceIdByName(
                            "viewRecentlyBrowsedBbsThreadSeparator", index, getResources(), "id",
                            packageName2);
                    rootView.findViewById(viewRecentlyBrowsedBbsThreadSeparator)
                            .setVisibility(View.VISIBLE);

                    HashMap<String, String> threadTag = new HashMap<>();
                    threadTag.put("category", recentlyBrowsedThreadData.getCategoryId());
                    threadTag.put("thread", recentlyBrowsedThreadData.getThreadId());
                    threadTag.put("name", recentlyBrowsedThreadData.getThreadName());
                    threadTag.put("index", String.valueOf(index));

                    ((RelativeLayout) row.get("container")).setTag(threadTag);
                    // Registers the row under its thread ID in threadViewsById.
                    threadViewsById.put(recentlyBrowsedThreadData.getThreadId(), row);
                    ((RelativeLayout) row.get("container")).setOnClickListener(
                            new RecentThreadClickListener(this));
                    clmCreator.addLinkWithPosition("thread", String.valueOf(index));
                }
                PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);
            }
            // Runs after recentStockCodes has been refilled above, so the fetch covers exactly the
            // boards shown.
            fetchStockPrices();
            showLoadingView(rootView);

            if (getContext() != null) {
                // Sends one count request per displayed thread, in display order, and registers
                // each with subscriptions. None is sent when getContext() is null.
                for (int index = 0; index < recentThreadKeys.size(); index++) {
                    HashMap<String, String> threadKeyMap = recentThreadKeys.get(index);
                    HashMap requestParams = new HashMap();
                    requestParams.put("thread", threadKeyMap.get("thread"));
                    requestParams.put("category", threadKeyMap.get("category"));
                    // Each request carries that thread's "thread" and "category" values and passes
                    // 5 as given. Results go to ThreadListUpdater and errors to
                    // ReloadOnErrorListener.
                    subscriptions.c(FeedParser
                            .createCountRequest(getContext(), requestParams, 5, subscriptions)
                            .g(Schedulers.io())
                            .a(AndroidSchedulers.mainThread())
                            .c(new ThreadListUpdater(this),
                                    new ReloadOnErrorListener(this),
                                    Functions.EMPTY_ACTION));
                }
            }

            // Logged-in users see none of the login prompt views.
            loginPromptContainer.setVisibility(View.GONE);
            recentThreadEmptyView.setVisibility(View.GONE);
            loginPromptLayout.setVisibility(View.GONE);
            loginPromptDivider.setVisibility(View.GONE);

            // A "more" link shows only when the saved list is longer than the rows shown. For
            // example, 6 saved threads with a max of 5 make it visible.
            int maxCount = getResources().getInteger(R.integer.bbs_recently_browsed_count_max);
            recentThreadCountView.setVisibility(recentThreadList.size()
                    > getResources().getInteger(R.integer.bbs_recently_browsed_thread_count_max) ? View.VISIBLE
                    : View.GONE);
            recentBbsCountView.setVisibility(recentBbsList.size() > maxCount ? View.VISIBLE
                    : View.GONE);
        } else {
            // Logged-out users get both login prompts, each with its own click listener, and one
            // login link log for each recent section.
            loginPromptContainer.setVisibility(View.VISIBLE);
            recentThreadEmptyView.setVisibility(View.VISIBLE);
            loginPromptLayout.setVisibility(View.VISIBLE);
            loginPromptDivider.setVisibility(View.VISIBLE);

            loginPromptContainer.setOnClickListener(new LoginClickListener(this));
            loginPromptLayout.setOnClickListener(new LoginClickListener2(this));

            CustomLogLinkModuleCreator clmCreator =
                    new CustomLogLinkModuleCreator("stock_recently");
            clmCreator.addLinkWithPosition("login", "0");
            PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

            clmCreator = new CustomLogLinkModuleCreator("thread_recently");
            clmCreator.addLinkWithPosition("login", "0");
            PageLogHelper.sendLogWithSource(logSender, logParams, clmCreator);

            // Hides every recent-list view, including the empty-state containers and the "more"
            // links, so nothing from a logged-in pass stays visible.
            recentBbsContainer.setVisibility(View.GONE);
            recentThreadContainer.setVisibility(View.GONE);
            recentBbsEmptyContainer.setVisibility(View.GONE);
            recentThreadEmptyContainer.setVisibility(View.GONE);
            recentBbsCountView.setVisibility(View.GONE);
            recentThreadCountView.setVisibility(View.GONE);
        }
    }
}
