/*
 * Shows the recently viewed stocks screen. It reads saved stocks from SettingsStore, requests
 * their prices through GetWelnoVan, and rebuilds the adapter with createContents from stockItems,
 * stockViewDataMap, adData, the login state and the edit flags. The MiffyAdRecentlyBrowsedOverlay
 * bucket selects one of two ad paths: a list ad from YJNativeAdClient or an overlay ad from
 * GetYjNativeAdData. The edit menu item's title holds the view, edit or delete-all state, and the
 * save button writes or clears storage before the screen returns to view mode. binding and adapter
 * are set only in onCreateView, and the other methods use them.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.ui.binding.RecentStocksBinding;
import app.di.subcomponents.MainContentFragment;
import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdRecentlyBrowsedOverlay;
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration;
import jp.co.weltalin.cybevio.YJLoginManager;
import app.util.AppHelpers;

/**
 * 最近みたページのフラグメント
 */
public class RecentlyBrowsedFragment extends MainContentFragment implements View.OnClickListener, Injectable {
    /**
     * All four injected use cases are cancelled together in onDestroy.
     */
    @Inject
    public SendPageViewLog sendPageViewLog;
    @Inject
    public SendClickLog sendClickLog;
    @Inject
    public GetWelnoVan getWelnoVan;
    @Inject
    public GetYjNativeAdData getYjNativeAdData;
    /**
     * Set in onCreateView only after every required view is found. Later methods use it without a
     * null check.
     */
    public RecentStocksBinding binding;
    public RecentlyBrowsedStockAdapter adapter;
    public ClickLogTimer clickLogTimer;
    /**
     * Cleared in loadStocks before every price request and passed to every createContents call, so
     * a list built offline has no price data.
     */
    public final HashMap<String, RecentlyBrowsedStockAdapter.StockViewData> stockViewDataMap = new HashMap<>();
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("M/d HH:mm", Locale.JAPAN);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", Locale.JAPAN);
    /**
     * Replaced with a fresh list from SettingsStore on each load. Delete-all clears it in place,
     * which is how the save button sees size 0.
     */
    public ArrayList<YFinStockPriceItemData> stockItems = new ArrayList<>();
    public YJNativeAdClient adClient;
    /**
     * The list ad taken from adClient. It stays null while the overlay bucket is active or no ad
     * has arrived, and createContents receives it either way.
     */
    public YJNativeAdData adData;
    public static final int defaultIndex = 0;
    /**
     * Null until onCreateOptionsMenu inflates the menu, and that method skips inflating while
     * hasNoStocks is true.
     */
    public MenuItem editMenuItem;
    /**
     * At most one of editMode and deleteAllMode is true: edit sets only editMode, delete-all sets
     * only deleteAllMode, and resetToViewMode clears both. createContents sees only their OR.
     */
    public boolean editMode = false;
    public boolean deleteAllMode = false;
    /**
     * loadStocks calls invalidateOptionsMenu whenever this value flips.
     */
    public boolean hasNoStocks = false; // [true]:編集の対象となる銘柄が存在しない場合の制御
    /**
     * customLogSender and loggingParams are built in onCreateView and used for the page logs sent
     * there and in refreshAll.
     */
    public CustomLogSender customLogSender;
    public HashMap<String, String> loggingParams;

    // 最近みたページで表示するオーバーレイ広告
    public YjNativeAdYdnMultiDesignOverlayView adOverlayView;

    public RecentlyBrowsedFragment() {
        super();

        // The instance is not retained across configuration changes, so state such as editMode
        // starts over in the new fragment.
        setRetainInstance(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();
        // logButtonClick sends nothing until this timer exists.
        clickLogTimer = new ClickLogTimer();

        // Only the overlay bucket requests an ad here. loadNativeAd returns early unless the
        // bucket is the normal one, so each bucket value starts at most one ad path.
        if (MiffyAdRecentlyBrowsedOverlay.INSTANCE.loadBucketType(context) == MiffyAdRecentlyBrowsedOverlay.BucketType.OverlayAd) {
            // 広告情報をロードする
            getYjNativeAdData.loadNativeAdData(
                    new GetYjNativeAdData.Request(new YdnAdUnitId(getString(2131755059))),
                    new IUseCase.DelegateSubscriber<>(new AdResponseHandler(this), new YdnAdErrorHandler(this), UnitFunction3.INSTANCE));
        }
    }

    /**
     * 最近みた銘柄&広告の読み込み
     */
    public void refreshAll() {
        // Runs for request code 301. Unlike onCreateView, it logs through sendLogWithParams rather
        // than sendLogView and does not append the footer.
        loadNativeAd();
        loadStocks();
        final Activity activity = getActivity();
        if (activity != null) {
            PageLogHelper.sendPageView(activity.getApplicationContext(), getClass().getName(), -1, -1);  // ページログを送信
            logPageView(); // ページビュー計測(UAL経由)
            PageLogHelper.sendLogWithParams(activity.getApplicationContext(), getClass().getName(), loggingParams, "", null); // ログ送信
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null context counts as logged in, so case 202 rebuilds the list instead of skipping
        // it.
        final boolean isLogin = getContext() == null || YJLoginManager.isLoggedIn(getContext()); // ログイン有無
        switch (requestCode) {
            // After login (202), the list is only rebuilt with the new login state; stocks are not
            // reread from storage and prices are not refetched.
            case 202:
                if (!isLogin) {
                    break;
                }
                adapter.getContents().clear();
                adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, isLogin, editMode || deleteAllMode, getString(2131755309)));
                adapter.notifyDataSetChanged();
                break;
            case 301:
                refreshAll();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Skipping inflation leaves editMenuItem with its earlier value. loadStocks invalidates
        // the menu when the empty state flips, so this method runs again.
        if (hasNoStocks) {
            // 銘柄がないときは"編集"等が表示されないようにする
            return;
        }
        inflater.inflate(2131558404, menu);
        editMenuItem = menu.findItem(2131296348);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final String screenName = getClass().getName();
        customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), screenName));
        loggingParams = PageLogHelper.buildPageParams(screenName, getActivity().getApplicationContext());
        // Inflated without a parent, so the root carries no layout params from container.
        final View view = inflater.inflate(2131493432, null, false);
        // i holds the ID being checked. Each nested step updates it before the lookup, so the
        // exception below names the first missing view.
        int i = 2131296267;
        final RecyclerView listView = view.findViewById(2131296267);
        if (listView != null) {
            i = 2131296409;
            final AppBarLayout appBar = view.findViewById(2131296409);
            if (appBar != null) {
                i = 2131296584;
                final Button decideButton = view.findViewById(2131296584);
                if (decideButton != null) {
                    i = 2131297422;
                    final LinearLayout noContentLayout = view.findViewById(2131297422);
                    if (noContentLayout != null) {
                        i = 2131298168;
                        final SwipeRefreshLayout swipeRefresh = view.findViewById(2131298168);
                        if (swipeRefresh != null) {
                            i = 2131298761;
                            final TextView noContents = view.findViewById(2131298761);
                            if (noContents != null) {
                                i = 2131299293;
                                final Toolbar toolbar = view.findViewById(2131299293);
                                if (toolbar != null) {
                                    i = 2131299495;
                                    final YjNativeAdYdnMultiDesignOverlayView overlayView = view.findViewById(2131299495);
                                    if (overlayView != null) {
                                        binding = new RecentStocksBinding((ConstraintLayout) view, listView, appBar, decideButton, noContentLayout, swipeRefresh, noContents, toolbar, overlayView);

                                        // Toolbarの関連処理
                                        final MainActivity mainActivity = (MainActivity) getActivity();
                                        mainActivity.A5().setSupportActionBar(toolbar);

                                        if (mainActivity.B5() != null) {
                                            AppHelpers.setChartToggles(mainActivity, true, true);
                                        }

                                        //引っ張って更新のリスナーをセットする
                                        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

                                        // Kept in a field so onDestroy, resetToViewMode and
                                        // hideEditOverlay can reach the overlay's ad data.
                                        adOverlayView = binding.adOverlayView; // 広告設定

                                        // The adapter starts empty. Every later change replaces
                                        // its contents through createContents, except the footer
                                        // appended below.
                                        adapter = new RecentlyBrowsedStockAdapter(new ArrayList<>(),
                                                new StockPriceSelectHandler(this),
                                                new RecentStockDeleteHandler(this),
                                                new StockDeleteAction(this),
                                                new ReturnToTopCallback(this),
                                                getString(2131755309));
                                        final RecyclerView recyclerView = binding.recyclerView;
                                        recyclerView.setAdapter(adapter);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        // The divider follows the manager's orientation, which is
                                        // vertical for a LinearLayoutManager built this way.
                                        final LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        if (llm != null) {
                                            recyclerView.addItemDecoration(new WithMarginDividerItemDecoration(recyclerView.getContext(), llm.getOrientation(), 2));
                                        }

                                        // Posted to the main looper, so it runs after onCreateView
                                        // has returned.
                                        new Handler(Looper.getMainLooper()).post(new EnableRefreshRunnable(this));

                                        // ネイティブ広告を取得
                                        loadNativeAd();

                                        // 最近みた銘柄を読み込む
                                        loadStocks();

                                        // フッタを設定する
                                        adapter.getContents().add(RecentlyBrowsedStockAdapter.Content.Footer.INSTANCE);
                                        // The footer above is added after loadStocks. When
                                        // loadStocks rebuilt the contents synchronously (no
                                        // stocks, or offline), the footer lands after those rows.
                                        final Activity activity = getActivity();
                                        if (activity != null) {
                                            PageLogHelper.sendPageView(activity.getApplicationContext(), getClass().getName(), -1, -1);  // ページログを送信
                                            logPageView(); // ページビューを計測(UAL経由)
                                            PageLogHelper.sendLogView(customLogSender, loggingParams, "", null);
                                        }

                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID kept in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // adData is passed without a check, while the overlay's data is checked for null first.
        YJOmsdk.finishMeasurement(adData);
        if (adOverlayView != null && adOverlayView.getAdData() != null) {
            YJOmsdk.finishMeasurement(adOverlayView.getAdData());
        }

        // Cancels any pending requests of the four injected use cases when the fragment is
        // destroyed.
        sendPageViewLog.cancel();
        sendClickLog.cancel();
        getWelnoVan.cancel();

        getYjNativeAdData.cancel();
    }

    /**
     * 最近見た銘柄ストレージからデータを読み込んで再ロードする
     */
    public final void reloadStocks() {
        if (stockItems == null) {
            return;
        }
        // Storage is read here and again inside loadStocks. This first read restores the list that
        // delete-all cleared, even when loadStocks returns early because the activity is gone.
        stockItems = SettingsStore.loadStockPriceItems(getContext());
        loadStocks();
        binding.saveButton.setVisibility(View.GONE);
    }

    /**
     * 編集状態Viewの状態であることを画面UIに反映する
     */
    public final void resetToViewMode() {
        if (getContext() == null) {
            return;
        }

        editMode = false;
        deleteAllMode = false;
        // Sets the view-mode title, which onOptionsItemSelected matches to enter edit mode next
        // time.
        editMenuItem.setTitle(getResources().getString(2131755587));
        adapter.getContents().clear();
        // The flags were just cleared, so the list is built in non-edit form.
        adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, YJLoginManager.isLoggedIn(getContext()), editMode || deleteAllMode, getString(2131755309)));
        adapter.notifyDataSetChanged();
        adapter.setFooterEndVisible(true);
        binding.saveButton.setVisibility(View.GONE);
        // Undoes hideEditOverlay: the overlay is shown again and its measurement restarted.
        if (adOverlayView != null && adOverlayView.getAdData() != null) {
            adOverlayView.setVisibility(View.VISIBLE);
            YJOmsdk.startMeasurement(adOverlayView.getAdData(), adOverlayView);
        }
    }

    /**
     * Reads the saved stocks and asks GetWelnoVan for their prices; when offline it builds the
     * list without prices.
     */
    public final void loadStocks() {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        stockItems = SettingsStore.loadStockPriceItems(getContext());

        // With no stocks it rebuilds the list from the empty stockItems and returns before
        // touching stockViewDataMap.
        final boolean hadNoStocks = hasNoStocks;
        hasNoStocks = stockItems.isEmpty(); // [true]:銘柄が存在しない場合
        // The menu is invalidated only when the empty state changes, so onCreateOptionsMenu can
        // add or drop the edit item.
        if (hadNoStocks != hasNoStocks) {
            getActivity().invalidateOptionsMenu();
        }
        if (hasNoStocks) {
            adapter.getContents().clear();
            adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, YJLoginManager.isLoggedIn(getContext()),
                    editMode || deleteAllMode,
                    getString(2131755309)));
            adapter.notifyDataSetChanged();
            return;
        }

        // 指定した銘柄をGetStockPriceで取得
        final ArrayList<GetWelnoVan.RequestCode> requestCodeItems = new ArrayList<>();
        // One request code per saved stock, in the same order as stockItems.
        for (final YFinStockPriceItemData item : stockItems) {
            requestCodeItems.add(new GetWelnoVan.RequestCode(item.getCode()));
        }

        // Cleared before the network check, so the offline branch also builds without price data.
        stockViewDataMap.clear(); // 一旦初期化

        // ネットワークが接続されていない場合は、簡単なリストを作成して表示する
        if (!YFinTopActivity.Utils.isNetworkConnected(getActivity())) {
            // Posted to the main looper before the list is rebuilt, so the progress indicator is
            // hidden on the next loop pass.
            new Handler(Looper.getMainLooper()).post(new HideProgressRunnable(this));
            if (getContext() == null) {
                return;
            }

            // 一度, すべて初期化して再構築する
            adapter.getContents().clear();
            adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, YJLoginManager.isLoggedIn(getContext()),
                    editMode || deleteAllMode,
                    getString(2131755309)));
            adapter.notifyDataSetChanged();
            return;
        }

        // RecentWelnoVanHandler receives the results and LoginAwareErrorHandler receives errors.
        // This branch does not touch the adapter, so the list keeps its old rows until a handler
        // acts.
        getWelnoVan.getStocksPrices(
                new GetWelnoVan.Request(requestCodeItems),
                new IUseCase.DelegateSubscriber<>(new RecentWelnoVanHandler(this), new LoginAwareErrorHandler(this), UnitFunction3.INSTANCE));
    }

    /**
     * 広告を除去する
     */
    public final void hideEditOverlay() {
        // Measurement is paused, not finished, so resetToViewMode can restart it on the same ad
        // data.
        if (adOverlayView != null) {
            adOverlayView.setVisibility(View.GONE);
            if (adOverlayView.getAdData() != null) {
                YJOmsdk.pauseMeasurement(adOverlayView.getAdData(), getContext());
            }
        }
    }

    /**
     * ネイティブ広告を読み込む
     */
    public final void loadNativeAd() {
        // Only the normal bucket loads a list ad here; onViewCreated requests the overlay bucket's
        // ad.
        if (getContext() == null || MiffyAdRecentlyBrowsedOverlay.INSTANCE.loadBucketType(getContext()) != MiffyAdRecentlyBrowsedOverlay.BucketType.NormalAd) {
            return;
        }

        // Each call builds a new client and replaces any earlier one.
        adClient = new YJNativeAdClient(getContext(), getString(2131755058));
        adClient.setLoggingEnabled(false);
        if (YJLoginManager.isLoggedIn(getContext())) {
            // Logged-in users send their login info as the access token; everyone else sends null.
            adClient.setAccessToken(YFinTopActivity.Utils.getLoginUserInfo(getContext()));
        } else {
            adClient.setAccessToken(null);
        }
        adClient.setAdRequestListener(new YJAdRequestListener() {
            @Override
            public void onAdLoaded() {
                // The ad can arrive after the fragment loses its context, and then the result is
                // dropped.
                if (getContext() == null) {
                    return;
                }
                // When no ad is pending, adData keeps its previous value, yet the list is still
                // rebuilt.
                if (adClient.hasNextAd()) {
                    adData = adClient.nextAd();
                }
                adapter.getContents().clear();
                adapter.getContents().addAll(
                        RecentlyBrowsedStockAdapter.Companion.createContents(
                                stockItems,
                                stockViewDataMap,
                                adData,
                                YJLoginManager.isLoggedIn(getContext()),
                                editMode || deleteAllMode,
                                getString(2131755309)));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAdError(final YJAdSdkErrorInfo errorInfo) {
            }
        });
        adClient.loadAd();
    }

    /**
     * Sends a tap click log for the given button label with the elapsed time from clickLogTimer.
     * It does nothing without a context or before onViewCreated has created the timer.
     */
    public final void logButtonClick(final String button) {
        if (getContext() == null) {
            return;
        }
        if (clickLogTimer == null) {
            return;
        }
        final ClickLog clickLog = new ClickLog(getString(2131756690), button, ClickLog.Category.HOME, ClickLog.Action.TAP.INSTANCE, clickLogTimer.elapsedMillis(), null);
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
    }

    @Override
    public void onClick(final View v) {
        final Context context = getActivity() == null ? null : getActivity().getApplicationContext();
        final int id = v.getId();
        // Only the save button is handled, and only when the activity, stockItems and a context
        // all exist.
        if (id == 2131296584 && context != null && stockItems != null && getContext() != null) {
            // Size 0 comes from delete-all, which cleared stockItems, so the saved preference key
            // is removed instead of writing an empty list.
            if (stockItems.size() == 0) {
                // 全銘柄を削除した場合は保存データを消去する
                SettingsStore.getPreferences(context).remove(context.getString(2131756401));
                resetToViewMode();
            } else {
                // The adapter's stockPriceList is copied into a new list and saved, so storage
                // gets the list as the adapter holds it rather than stockItems.
                SettingsStore.savePriceItems(getContext(), new ArrayList<>(adapter.stockPriceList()));
                resetToViewMode();
            }
            logButtonClick("-saveButton-android");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean b;
        int id = item.getItemId();
        switch (id) {
            // The edit item's title is the state. The view title switches to edit and sets the
            // edit title; the edit title switches to delete-all and sets a third title; that third
            // title cancels, rereads storage and returns to the view title.
            case 2131296348: {
                // Breaking here skips the rest of the case but still returns true from the end of
                // the method.
                if (getActivity() == null || getActivity().getApplicationContext() == null || adapter == null) {
                    break;
                }
                boolean loginFlg = YJLoginManager.isLoggedIn(getActivity().getApplicationContext());
                final Resources resources = getResources();
                final String menuTitle = editMenuItem.getTitle().toString();
                if (menuTitle.equals(resources.getString(2131755587))) {
                    editMode = true;
                    deleteAllMode = false;
                    editMenuItem.setTitle(getResources().getString(2131755567));
                    adapter.getContents().clear();
                    adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, loginFlg, editMode || deleteAllMode, getString(2131755309)));
                    adapter.notifyDataSetChanged();
                    binding.saveButton.setVisibility(View.VISIBLE);
                    binding.saveButton.setSelected(true);
                    // The save button's clicks go to this fragment's onClick, which saves and
                    // returns to view mode.
                    binding.saveButton.setOnClickListener(this);
                    hideEditOverlay();
                    logButtonClick("-editButton-android");
                } else if (menuTitle.equals(resources.getString(2131755567))) {
                    if (stockItems != null) {
                        // Clears the list in memory only. Nothing is written until save, and
                        // cancel rereads storage.
                        stockItems.clear();
                        adapter.setFooterEndVisible(false);
                    }
                    if (getContext() != null) {
                        editMode = false;
                        deleteAllMode = true;
                        editMenuItem.setTitle(getResources().getString(2131755331));
                        adapter.getContents().clear();
                        adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(stockItems, stockViewDataMap, adData, YJLoginManager.isLoggedIn(getContext()), editMode || deleteAllMode, getString(2131755309)));
                        adapter.notifyDataSetChanged();
                        binding.saveButton.setVisibility(View.VISIBLE);
                        binding.saveButton.setSelected(true);
                        binding.saveButton.setOnClickListener(this);
                        hideEditOverlay();
                    }
                    logButtonClick("-allStockDeleteButton-android");
                } else if (menuTitle.equals(resources.getString(2131755331))) {
                    // Rereads storage so the in-memory clear from delete-all is undone before
                    // resetToViewMode rebuilds the list.
                    reloadStocks();
                    resetToViewMode();
                    logButtonClick("-cancelButton-android");
                }
            }
            b = true;
            return b;
            case android.R.id.home: {
                // While editing or deleting all, back opens a confirmation dialog instead of
                // leaving. Both button listeners hold this fragment.
                if (editMode || deleteAllMode) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(2131755589);
                    builder.setMessage(2131755588);
                    builder.setPositiveButton(2131757575, new EditCancelClickListener(this));
                    builder.setNegativeButton(2131756226, new EditCancelDialogClickListener(this));
                    builder.create().show();
                    b = true;
                } else {
                    logButtonClick("-backButton-android");
                    getActivity().onBackPressed();
                    b = true;
                }

            }
            return b;
            // Other items return false so other handlers can process them.
            default:
                return false;
        }
        return true;
    }

    /**
     * Sends a UAL page view built from two string resources with no page content.
     */
    public final void logPageView() {
        final SendPageViewLog.PageView.WithHierarchyId pageView = new SendPageViewLog.PageView.WithHierarchyId(
                getString(2131756690),
                UALPageViewContent.NONE.INSTANCE,
                getString(2131757048));
        AppHelpers.sendPageViewLog(sendPageViewLog, new SendPageViewLog.Request(pageView));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only editMode is reset on pause, so delete-all mode, with its cleared in-memory list,
        // stays after the fragment resumes.
        if (editMode) {
            resetToViewMode();
        }
    }

    @Override
    public void onResume() {
        // This hides the list when storage is empty and shows it again once stocks exist.
        super.onResume();

        // 銘柄がない場合は一覧を隠して空表示を出す
        if (SettingsStore.loadStockPriceItems(getContext()).size() == 0) {
            // With nothing in storage, the list is hidden and the empty view is shown.
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else if (binding.swipeRefreshLayout.getVisibility() == View.GONE) {
            // Stocks are reloaded only when the list was hidden, so an ordinary resume with stocks
            // does not fetch prices again.
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            loadStocks();
        }
    }
}
