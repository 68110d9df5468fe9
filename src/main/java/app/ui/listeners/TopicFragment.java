/*
 * Shows a paged list of board threads for one category, as either the stock or the fund variant
 * chosen by pageType. onCreateView reads the "category" argument, sets pageType, logging, the
 * toolbar and the ListView with its header, footer and an adapter over the shared threads list,
 * then starts the first load. onViewCreated then sends the page view, which needs pageType already
 * set, and may request an overlay ad. loadThreads builds the paging request from threadOffset and
 * hands results to ListResultConsumer and errors to ErrorCallback2, with isLoading keeping
 * requests from overlapping. onDestroy releases the pending requests, calls presenter.sendLogs()
 * and cancels the ad request.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.bbs.thread.list.BbsThreadListPageType;
import jp.co.weltalin.android.finance.presentation.bbs.thread.list.BbsThreadListPageViewResource;
import jp.co.weltalin.android.finance.presentation.bbs.thread.list.BbsThreadListPresenter;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsBbsOverlay;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.QuoteParamFetcher;
import app.listener.ThreadItemAdapter;
import app.model.Info;
import app.util.AppHelpers;

import kotlin.NoWhenBranchMatchedException;

public class TopicFragment extends MainContentFragment implements Injectable {
    /**
     * Starting value of threadOffset; a fresh load resets the offset to it, so the first request
     * asks for start 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public View rootView; // the view to represent the fragment
    public String category = "";
    /**
     * Stays -1 until onCreateView sets it to 1 (stock header, footer and screen name) or 2 (fund);
     * sendPageView falls back to the stock type when no BbsThreadListPageType key matches, as with
     * -1.
     */
    public int pageType = -1;
    public BbsThreadListPresenter presenter;
    public ClickLogTimer clickLogTimer;
    /**
     * Paging position for loadThreads, which sends it plus one as the 1-based "start" parameter.
     */
    public int threadOffset = DEFAULT_VALUE;
    public boolean hasMore = false;
    /**
     * While true, loadThreads returns at once, so a refresh asked for during a load is dropped
     * rather than queued.
     */
    public boolean isLoading = false;
    public ListView listView;
    public View headerView;
    public View footerView;
    public ProgressBar progressBar;
    public LinearLayout footerContainer;
    public ThreadItemAdapter threadAdapter;
    public YjNativeAdYdnMultiDesignOverlayView overlayView;
    public GetYjNativeAdData getYjNativeAdData;
    public CustomLogSender customLogSender;
    /**
     * Page parameters built in onCreateView from the class name, application context and pageType,
     * and sent with the link-module logs made there.
     */
    public HashMap<String, String> logParams = new HashMap<>();
    /**
     * Backing list shared with threadAdapter; as a fragment field it outlives the view, so a
     * recreated view can reuse threads that were already loaded.
     */
    public final ArrayList<Info> threads = new ArrayList<>();
    /**
     * Receives each request chain built in loadThreads; onDestroy calls its a() unless its o flag
     * is already set.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();

    /**
     * onCreateView reads "category" from these arguments, so they must be non-null; a missing key
     * yields an empty category.
     */
    public static TopicFragment newInstance(Bundle args) {
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // sendPageView reads pageType and presenter, so pageType must already be set by
        // onCreateView, which runs first, and presenter must be assigned before this point.
        sendPageView();
        // Until this timer exists, logClickEvent returns without logging; the elapsed time in
        // click logs comes from this instance.
        clickLogTimer = new ClickLogTimer();
        // The overlay ad is requested only on the stock page (pageType 1), only in the OverlayAd
        // bucket, and only if onCreateView found the overlay view in the layout.
        if (pageType == 1) {
            if (MiffyAdsBbsOverlay.INSTANCE.loadBucketType(getContext()) == MiffyAdsBbsOverlay.BucketType.OverlayAd
                    && overlayView != null) {
                getYjNativeAdData.loadNativeAdData(
                        new GetYjNativeAdData.Request(new YdnAdUnitId(getString(R.string.ad_slot_d))),
                        new IUseCase.DelegateSubscriber<>(
                                new DesignAdLoadHandler(this),
                                new NativeAdReleaseAction(this),
                                UnitFunction.INSTANCE)
                );
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.top, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container adds the returned view itself.
        rootView = inflater.inflate(R.layout.thread_list, container, false);
        Bundle extras = getArguments();
        category = extras.getString("category", "");

        Context context = getContext();
        // A market type of 2 gives pageType 1 (stock); any other value, such as 1 or 3, gives 2
        // (fund).
        pageType = YFinTopActivity.utils.getMarketType(context, category) == 2 ? 1 : 2;

        // custom logging
        String className = getClass().getName();
        // getActivity() is dereferenced directly, so the fragment must be attached here.
        Context applicationContext = getActivity().getApplicationContext();
        String cValue = YFinTopActivity.utils.resolveStringAt(applicationContext, className, pageType);
        customLogSender = new CustomLogSender(getActivity(), "", cValue);
        logParams = PageLogHelper.buildIndexedPageParams(className, applicationContext, pageType, "");

        // toolbar
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.n6(toolbar);
        if (mainActivity.B5() != null) {
            AppHelpers.setChartToggles(mainActivity, true, true);
        }
        CustomLogLinkModuleCreator customLogLinkModuleCreator = AppHelpers.createQueryBuilder("h_navi", "menu", "0");
        PageLogHelper.sendLogWithSource(customLogSender, logParams, customLogLinkModuleCreator);

        // list view
        listView = rootView.findViewById(R.id.listView);

        // header view
        headerView = inflater.inflate(R.layout.thread_header, (ViewGroup) null, false);
        // Header and footer are added before setAdapter below, because older platform levels
        // reject header views added after an adapter is set. With isSelectable false they are not
        // clickable, yet positions passed to the item click listener still count the header first.
        listView.addHeaderView(headerView, null, false);
        TextView title = headerView.findViewById(R.id.title);
        if (pageType == 1) {
            title.setText(getString(R.string.bbs_topic_header_stock));
            // The stock page uses a different ad footer layout from the fund page; the lookups
            // below search whichever one was chosen.
            footerView = inflater.inflate(R.layout.listview_footer_ad_ydn, (ViewGroup) null, false);
        } else {
            title.setText(getString(R.string.bbs_topic_header_fund));
            footerView = inflater.inflate(R.layout.listview_footer_ad, (ViewGroup) null, false);
        }

        // If the chosen footer layout lacks one of these ids, the matching field stays null.
        progressBar = footerView.findViewById(R.id.progress_bar);
        footerContainer = footerView.findViewById(R.id.footerContainer);
        listView.addFooterView(footerView, null, false);

        // May be null when the layout has no overlay view; onViewCreated and onDestroyView both
        // check for that.
        overlayView = rootView.findViewById(R.id.bbsAdsOverlay);

        threadAdapter = new ThreadItemAdapter(getContext(), threads);
        listView.setAdapter(threadAdapter);

        // get threads from the first page
        if (threadAdapter.isEmpty()) {
            loadThreads(false);
        }

        // load more threads on scroll
        listView.setOnScrollListener(new InfiniteScrollListener(this));

        // thread item link listener
        listView.setOnItemClickListener(new BoardItemClickListener(this));

        // log the links of the thread list
        if (!threadAdapter.isEmpty()) {
            // Reached only when the adapter already has items, as on a recreated view, and logs
            // one "thread" link per item.
            CustomLogLinkModuleCreator listBuilder = new CustomLogLinkModuleCreator("list");
            int index = 0;
            while (index < threadAdapter.getCount()) {
                // Each pass gives the current index as the param value with step 1; the returned
                // value becomes the next index, and the loop ends once it reaches getCount().
                index = AppHelpers.addIntParamAndSum(index, listBuilder, "thread", index, 1);
            }
            PageLogHelper.sendLogWithSource(customLogSender, logParams, listBuilder);
        }

        return rootView;
    }

    /**
     * 破棄などを行う．
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.o) {
            disposables.a();
        }
        // presenter and getYjNativeAdData are dereferenced without checks, so both must be set;
        // cancel is called even on the fund page, where no ad was requested.
        presenter.sendLogs();
        getYjNativeAdData.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends measurement only when the overlay exists and currently holds ad data.
        if (overlayView != null && overlayView.getAdData() != null) {
            YJOmsdk.finishMeasurement(overlayView.getAdData());
        }
    }

    /**
     * @param showMore true 以降のスレッドを取得 false 初めから取得
     */
    public final void loadThreads(boolean showMore) {
        // The busy check comes before the reset, so a full reload asked for mid-load leaves the
        // list unchanged.
        if (isLoading) {
            return;
        }
        if (!showMore) {
            // A fresh load empties both the field list and the adapter and shows the loading view
            // before the first page is requested.
            threadOffset = DEFAULT_VALUE;
            threads.clear();
            threadAdapter.clear();
            showLoadingView(rootView);
        }

        isLoading = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("category", category);

        // With a thread_list_limit of 20, a fresh load sends results=20 and start=1, and an offset
        // of 20 would send start=21.
        int limit = getResources().getInteger(R.integer.thread_list_limit);
        params.put("results", String.valueOf(limit));
        params.put("start", String.valueOf(threadOffset + 1));

        // The request built by QuoteParamFetcher from params goes to disposables.
        // ListResultConsumer receives the result together with limit, ErrorCallback2 receives any
        // error, and completion runs an empty action.
        disposables.c(
                new k.b.a.e.e.a.c<>(
                        new QuoteParamFetcher(params, getContext(), disposables),
                        5
                ).b(YFinTopActivity.utils.getConfigInteger(getContext()))
                        .g(Schedulers.io())
                        .a(AndroidSchedulers.mainThread())
                        .c(new ListResultConsumer(this, limit),
                                new ErrorCallback2(this),
                                Functions.EMPTY_ACTION)
        );
    }

    public final void logClickEvent(String ext) {
        // Before onViewCreated creates clickLogTimer, clicks are not logged.
        if (clickLogTimer == null) {
            return;
        }

        // Any pageType other than 1, including -1, is reported with the fund screen name.
        String screenName = (pageType == 1) ? getString(R.string.screen_name_stock_topic_list) :
                getString(R.string.screen_name_fund_topic_list);

        ClickLog clickLog = new ClickLog(screenName, ext, ClickLog.Category.BOARD,
                ClickLog.Action.TAP.INSTANCE,
                clickLogTimer.elapsedMillis(),
                null);

        // Sent through the presenter's use case, so presenter must be set.
        presenter.getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog),
                new IUseCase.DelegateSubscriber<>());
    }

    public final void sendPageView() {
        // page type whose id matches the current page type, stock by default
        BbsThreadListPageType[] types = BbsThreadListPageType.values();
        BbsThreadListPageType type = null;
        for (int i = 0; i < types.length; i++) {
            // Each type's key is compared with pageType, and the first match is used.
            if (types[i].getKey() == pageType) {
                type = types[i];
                break;
            }
        }
        // No match, as when pageType is still -1, falls back to STOCK.
        if (type == null) {
            type = BbsThreadListPageType.STOCK;
        }

        BbsThreadListPageViewResource pvResource;
        // Ordinal 0 picks the stock screen name and 1 the fund one; each resource also carries two
        // further ids that are read back below through getNonVipHierarchyId and getVipHierarchyId.
        switch (type.ordinal()) {
            case 0:
                pvResource = new BbsThreadListPageViewResource(R.string.screen_name_stock_topic_list, 2131756942, 2131756941);
                break;
            case 1:
                pvResource = new BbsThreadListPageViewResource(R.string.screen_name_fund_topic_list, 2131756940, 2131756939);
                break;
            default:
                // Any other ordinal throws, so a new page type needs its own case here.
                throw new NoWhenBranchMatchedException();
        }

        SendPageViewLog.PageView.WithVipHierarchyId pageView =
                new SendPageViewLog.PageView.WithVipHierarchyId(
                        getString(pvResource.getScreenNameRes()),
                        UALPageViewContent.NONE.INSTANCE,
                        getString(pvResource.getNonVipHierarchyId()),
                        getString(pvResource.getVipHierarchyId())
                );
        presenter.getSendPageViewLog().sendPageViewLog(new SendPageViewLog.Request(pageView),
                new IUseCase.DelegateSubscriber<>());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no host from getActivity(), no menu item is handled.
        if (getActivity() == null) {
            return false;
        }
        switch (item.getItemId()) {
            // The toolbar's home button is logged and then handled as a back press.
            case android.R.id.home:
                logClickEvent("-backButton-android");
                getActivity().onBackPressed();
                return true;

            // Search sends both the click log and the custom log, then opens the board search in
            // place of this fragment.
            case R.id.action_stock_search:
                logClickEvent("-searchButton-android");
                customLogSender.logClick("", "h_navi", "search", "0");
                replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.BBS), false);
                return true;

            default:
                // Returning false leaves other items to other handlers.
                return false;
        }
    }
}
