/*
 * Shows the boards the user recently browsed, with current prices. The saved history comes from
 * SettingsStore, and loadWelnoVan requests prices for those codes. WelnoVanResultHandler appends
 * one row per quote to stockPriceList and refreshes stockPriceAdapter. Page views, custom link
 * logs and timed UAL click logs are sent along the way. An overlay ad is loaded only in the
 * OverlayAd bucket. Returning with request code 301 reloads prices, and onDestroy cancels every
 * injected use case.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.listener.BbsRecentlyBrowsedAdapter;
import app.util.AppHelpers;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinRecentlyBrowsedBbsData;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.stocks.BbsRecentlyBrowsedContract;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsBbsOverlay;

/**
 * 銘柄掲示板 最近見た掲示板 画面
 */


public class RecentBbsFragment extends MainContentFragment implements Injectable {

    public static final int NO_REQUEST = 0;

    @Inject
    public SendPageViewLog sendPageViewLog;

    /**
     * Disposed in onDestroy only when its o flag is false.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();

    public CustomLogSender customLogSender;
    /** ページログ パラメータ情報 */
    public HashMap<String, String> logParams = new HashMap<>();

    public View rootView;
    public ListView listView;

    /** adapter */
    public BbsRecentlyBrowsedAdapter stockPriceAdapter;
    /**
     * WelnoVanResultHandler appends to whatever list this field holds, then notifies
     * stockPriceAdapter. onCreateView reassigns the field only before it builds the adapter from
     * it.
     */
    public ArrayList<BbsRecentlyBrowsedContract.StockPriceViewData> stockPriceList = new ArrayList<>();
    /**
     * Same list object the adapter displays. WelnoVanResultHandler appends to this field, so
     * replacing it after the adapter is built leaves the adapter on the old list.
     */
    @Inject
    public GetWelnoVan getWelnoVan;

    /**
     * Created in onViewCreated; until then sendClick sends nothing. Its elapsed time goes into
     * each click log.
     */
    public ClickLogTimer clickLogTimer;
    @Inject
    public SendClickLog sendClickLog;

    @Inject
    public GetYjNativeAdData getNativeAdData;
    public YjNativeAdYdnMultiDesignOverlayView overlayAdView;

    public RecentBbsFragment() {
        // Not retained, so the fragment instance is recreated with its activity.
        setRetainInstance(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Needed for onCreateOptionsMenu to add the board search menu.
        setHasOptionsMenu(true);
    }

    /**
     * リクエストコード301で戻ったとき、保存された閲覧履歴から株価を再取得してページビューを送信する
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 301 triggers a reload from the saved history and a new page view;
        // other results are ignored here. Rows are appended to the existing list, not replaced.
        if (requestCode == 301) {
            loadWelnoVan(SettingsStore.loadRecentlyBrowsedBbs(getContext()));
            sendPageView();
        }
    }

    /**
     * ViewのsetContentViewに対応したメソッド
     * 主にListViewに表示するレイアウトの用意や、クリックした時に呼ばれるリスナーなどを写す。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_stock_bbs, container, false);
        /* ログ計測線の準備 */
        String queryBuilder = getClass().getName();
        String hierarchyId = YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(),queryBuilder);
        this.customLogSender = new CustomLogSender(getActivity(), "", hierarchyId);
        // The class name keys both the hierarchy id above and these page parameters.
        logParams = PageLogHelper.buildPageParams(queryBuilder, getActivity().getApplicationContext());
        // ユーザアクセス解析
        CustomLogLinkModuleCreator builder =
                AppHelpers.createQueryBuilder("h_navi",
                        "search",
                        "0");
        PageLogHelper.sendLogWithSource(customLogSender, logParams, builder);

        // Toolbar
        Toolbar toolbar = rootView.findViewById(R.id.tool_bbs);
        MainActivity activity = (MainActivity) getActivity();
        activity.n6(toolbar);
        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }

        // ListView
        listView = rootView.findViewById(R.id.list_recent_stock_price);
        // adapter
        View addBbsTopTop = inflater.inflate(R.layout.include_bbs_top_info, null, false);
        // Header and footer are added as non-selectable, so item positions in click callbacks
        // count the header as position 0.
        listView.addHeaderView(addBbsTopTop, null, false);
        View addView = inflater.inflate(R.layout.include_footer_bbs, null, false);
        listView.addFooterView(addView, null, false);
        ArrayList<YFinRecentlyBrowsedBbsData> recentlyBrowsedBbsDataList
                = SettingsStore.loadRecentlyBrowsedBbs(getContext());
        overlayAdView = rootView.findViewById(R.id.overlayAmebaAdView);

        // Fragmentの再生成時にリストをクリアして対処
        if (!stockPriceList.isEmpty()){
            // When the view is rebuilt while rows remain, they are reordered to match the saved
            // history, and rows whose code is no longer saved are dropped. Example: saved codes
            // [B, A] with rows [A, B, C] gives [B, A]. A saved code listed twice yields its row
            // twice.
            ArrayList<BbsRecentlyBrowsedContract.StockPriceViewData> tmpStockPriceList = new ArrayList<>();
            for (int j = 0; j < recentlyBrowsedBbsDataList.size(); j++) {
                String recentCode = recentlyBrowsedBbsDataList.get(j).getStockCode();
                for (int k = 0; k < stockPriceList.size(); k++){
                    if (recentCode.equals(stockPriceList.get(k).getCode())){
                        tmpStockPriceList.add(stockPriceList.get(k));
                        break;
                    }
                }
            }
            stockPriceList = tmpStockPriceList;
        }

        stockPriceAdapter = new BbsRecentlyBrowsedAdapter(getContext(), stockPriceList);
        listView.setAdapter(stockPriceAdapter);

        // Prices are requested only when the adapter is empty, so a rebuilt view that kept its
        // rows makes no request.
        if (stockPriceAdapter.isEmpty()) {
            // 保存された直近の銘柄コードのリストをAPIリクエストに
            loadWelnoVan(recentlyBrowsedBbsDataList);
        }

        if (!stockPriceList.isEmpty()){
            CustomLogLinkModuleCreator builderSub = new CustomLogLinkModuleCreator("list");
            // The loop body is empty. Both the logged "thread" parameter and the next index come
            // from addIntParamAndSum, so the loop ends only once that call returns at least
            // stockPriceList.size().
            for (int i = 0; i < stockPriceList.size(); i = AppHelpers.addIntParamAndSum(i, builderSub, "thread", i, 1)) {
            }
            PageLogHelper.sendLogWithSource(customLogSender, logParams ,builderSub);
        }
        // ListItemClickListener
        listView.setOnItemClickListener(new BoardItemClickListener2(this));
        // PageLog送信
        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(),getClass().getName(),-1,-1);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        sendPageView();
        clickLogTimer = new ClickLogTimer();
        // The ad is requested only when the saved bucket is OverlayAd and the layout contains the
        // overlay view.
        if (MiffyAdsBbsOverlay.INSTANCE.loadBucketType(getContext()) == MiffyAdsBbsOverlay.BucketType.OverlayAd && overlayAdView != null) {
            getNativeAdData.loadNativeAdData(
                    new GetYjNativeAdData.Request(new YdnAdUnitId(getString(R.string.ad_unit_id_board_retention))),
                    new IUseCase.DelegateSubscriber<>(
                            new OverlayAdLoadHandler(this),
                            new AdErrorHandler(this),
                            NoOpUnitFunction.INSTANCE
                    )
            );
        }
    }

    /**
     * フラグメント破棄時のイベント
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        // The container is disposed only when its o flag is false. The four injected use cases are
        // then cancelled, so their pending work ends with the fragment.
        if (!this.disposables.o) {
            this.disposables.a();
        }
        sendPageViewLog.cancel();
        getWelnoVan.cancel();
        sendClickLog.cancel();
        getNativeAdData.cancel();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Measurement is finished only for an overlay view that actually received ad data.
        if (overlayAdView != null && overlayAdView.getAdData() != null) {
            YJOmsdk.finishMeasurement(overlayAdView.getAdData());
        }
    }

    /**
     * ActionBar：オプションメニュー生成
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        menuInflater.inflate(R.menu.menu_bbs_top, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (getActivity() == null) {
            return false;
        }

        switch (menuItem.getItemId()) {
            case R.id.menu_bbs_search:
                // Search logs both a timed UAL click and a custom click, then replaces this screen
                // with the board search without adding to the back stack.
                sendClick("-searchButton-android");
                customLogSender.logClick("", "h_navi", "search", "0");

                SearchFragment searchFragment =
                        SearchFragment.Companion.newInstance(SearchFragment.SearchType.BBS);
                replaceFragment(searchFragment, false);

                return true;
            case android.R.id.home:
                // Home is logged, then treated as a system back press.
                sendClick("-backButton-android");
                getActivity().onBackPressed();
                return true;

            default:
                return false;
        }
    }

    /**
     * 一括株価のAPIへのリクエストをして株価をセット
     * @param recentlyBrowsedBbsDataList 保存された直近の掲示板データの配列
     */
    public final void loadWelnoVan(ArrayList<YFinRecentlyBrowsedBbsData> recentlyBrowsedBbsDataList) {
        // The loading view is shown before the request. Codes are sent in saved-history order, one
        // RequestCode per entry, so an empty history sends an empty request.
        showLoadingView(rootView);

        ArrayList<GetWelnoVan.RequestCode> requestCode = new ArrayList<>();
        for (YFinRecentlyBrowsedBbsData recentlyBrowsedBbsData : recentlyBrowsedBbsDataList){
            requestCode.add(new GetWelnoVan.RequestCode(recentlyBrowsedBbsData.getStockCode()));
        }

        // Success goes to WelnoVanResultHandler; LoginRequiredHandler and RetryLoadAction are
        // passed as the subscriber's other two handlers.
        getWelnoVan.getStocksPrices(new GetWelnoVan.Request(requestCode),
                new IUseCase.DelegateSubscriber<>(
                        new WelnoVanResultHandler(this),
                        new LoginRequiredHandler(this),
                        new RetryLoadAction(this)
                ));
    }

    /**
     * UALクリックログ送信
     */
    public final void sendClick(String clickDiv) {
        // Clicks before onViewCreated has created the timer are dropped without logging.
        if (clickLogTimer == null) {
            return;
        }

        String linkSquad = getString(R.string.hierarchy_bbs_recently_browsed);
        ClickLog clickLog = new ClickLog(
                linkSquad,
                clickDiv,
                ClickLog.Category.BOARD,
                ClickLog.Action.TAP.INSTANCE,
                clickLogTimer.elapsedMillis(),
                null
        );
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
    }

    /**
     * Sends the UAL page view for the recently browsed boards hierarchy. It is called from
     * onViewCreated and again after a 301 result.
     */
    public final void sendPageView() {
        SendPageViewLog.PageView.WithVipHierarchyId pageView =  new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.hierarchy_bbs_recently_browsed),
                UALPageViewContent.NONE.INSTANCE,
                getString(R.string.hierarchy_bbs),
                getString(R.string.hierarchy_bbs_id)
        );
        AppHelpers.sendPageViewLog(sendPageViewLog, new SendPageViewLog.Request(pageView));
    }
}
