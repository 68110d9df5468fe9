/*
 * Shows one portfolio's holdings in a ListView that has a header with the name, market value, day
 * change and total change, and an ad footer, coloring each figure by its sign. onCreateView reads
 * the arguments, builds the header and footer, wires the listeners, starts banner and ad loading,
 * and fills the list once through applySort with the stored sort type. Real data arrives later:
 * updateHeader copies portfolioItem from the parent PortfolioDetailFragment, reorders stocks by
 * sortType and notifies the adapter. The stocks list is shared with StockListAdapter, so refilling
 * it and then notifying redraws the rows; reload and refresh drive updateHeader, and onDestroy
 * ends ad measurement, subscriptions and the presenter.
 */
package app.portfolio.detail.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.data.banner.BannersDto;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.network.banner.BannerService;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailBasePagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditStockPortfolioListener;
import jp.co.weltalin.android.finance.presentation.ui.view.LegacyBannerView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;

public class PortfolioDetailListFragment extends PortfolioDetailBasePagerItemFragment implements YFinEditStockPortfolioListener {
    /**
     * Default order. Value 0 picks getContents() in applySort and updateHeader, and sortType keeps
     * it when the arguments carry no "portfolio_stock_sort_type".
     */
    public static final int initialSortType = 0;
    public TextView nameView;
    public TextView marketValueView;
    public TextView dayChangeView;
    public TextView totalChangeView;
    public ImageView changeIconView;
    public ListView stockListView;
    public View adFooterView;
    public StockListAdapter stockAdapter;
    public HashMap<String, String> logParams;
    public ClickLogTimer clickTimer;
    public SendClickLog sendClickLog;
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LegacyBannerView bannerView;
    public YjNativeAdYdnMultiDesignView nativeAdView;
    public String portfolioName;
    /**
     * The same list instance backs every StockListAdapter built in applySort. It is only cleared
     * and refilled, never replaced, so updateHeader's notifyDataSetChanged is enough to show new
     * contents.
     */
    public final ArrayList<YFinGetPortfolioContentData> stocks = new ArrayList<>();
    /**
     * Each banner request started in onCreateView or loadBanner is added here through c(...), and
     * onDestroy calls a() on it while o is false.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();
    /**
     * Starts as a fresh instance so applySort in onCreateView has an item to read before
     * updateHeader copies the parent's item over it.
     */
    public YFinGetPortfolioItemData portfolioItem = new YFinGetPortfolioItemData();
    public PortfolioDetailListContract.Presenter presenter;
    public String portfolioId;
    /**
     * Values 0 to 6 each choose one ordering in applySort and updateHeader; any other value falls
     * to the default branch, which lists stocks the same way as 0.
     */
    public int sortType = initialSortType;
    /**
     * positiveColor, negativeColor and neutralColor color the header figures and every row.
     * updateHeader also compares the positive and negative colors with resource colors to pick the
     * change icon.
     */
    public int positiveColor;
    public int negativeColor;
    public int neutralColor;
    /**
     * Only the first onCreateView takes the loading-view branch; later view rebuilds of the same
     * instance go to the isStopped or banner-only branches instead.
     */
    public boolean initialized = false;
    /**
     * While true, onDestroy leaves the presenter alone; PortfolioUndoCallback sets it back to
     * false when the undo snackbar is dismissed and disposes the presenter itself when the
     * fragment is detached or has no activity.
     */
    public boolean isLoading = false;

    /**
     * Gives the colors values that are usable before a view exists; onCreateView overwrites all
     * three from settings and resources.
     */
    public PortfolioDetailListFragment() {
        StockPriceFluctuationColor.Companion companion = StockPriceFluctuationColor.Companion;
        this.positiveColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Positive);
        this.negativeColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Negative);
        this.neutralColor = companion.getColor(StockPriceFluctuationColor.PrimaryType.Stay);
    }

    @Override
    public void reload() {
        // The ad refresh and the header refresh run first, then the page log (skipped without an
        // activity) and the presenter's page-view log. logParams must already be built, so this
        // expects onCreateView to have run.
        updateYjNativeAd(new AdLoadHandler(this), new ErrorLayoutHider(this));
        updateHeader();
        if (getActivity() != null) {
            PageLogHelper.sendLogWithParams(getActivity().getApplicationContext(), getClass().getName(), this.logParams, "", null);
        }
        logPageView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater layoutInflater2 = layoutInflater;
        // Arguments are required: without them getArguments() returns null and the next line
        // throws.
        Bundle bundle2 = this.getArguments();
        this.portfolioId = bundle2.getString("portfolio_id");
        this.portfolioName = bundle2.getString("portfolio_name");
        // Without the key, sortType keeps its current value, which is initialSortType on a new
        // instance.
        if (bundle2.containsKey("portfolio_stock_sort_type")) {
            this.sortType = bundle2.getInt("portfolio_stock_sort_type");
        }
        // These replace the constructor's colors, so everything drawn afterwards uses the
        // settings-based pair and the resource-based neutral color. getActivity() must be non-null
        // here.
        this.positiveColor = SettingsStore.getSecondaryColor(getActivity().getApplicationContext());
        this.negativeColor = SettingsStore.getThemeColor(getActivity().getApplicationContext());
        this.neutralColor = ContextCompat.getColor(getContext(), 2131100423);
        // Built once per view creation and reused by every reload() page log.
        this.logParams = PageLogHelper.buildPageParams(getClass().getName(), getActivity().getApplicationContext());
        this.rootView = layoutInflater2.inflate(2131493420, viewGroup, false);
        final Resources resources = getResources();
        this.swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(2131298168);
        this.swipeRefreshLayout.setOnRefreshListener(new PortfolioRefreshListener(this, resources));
        this.stockListView = (ListView) this.rootView.findViewById(2131297602);
        View header = layoutInflater2.inflate(2131493418, null, false);
        this.nameView = (TextView) header.findViewById(2131298717);
        this.marketValueView = (TextView) header.findViewById(2131299228);
        this.dayChangeView = (TextView) header.findViewById(2131299220);
        this.totalChangeView = (TextView) header.findViewById(2131299225);
        this.changeIconView = (ImageView) header.findViewById(2131297132);
        this.bannerView = (LegacyBannerView) header.findViewById(2131296496);
        this.nameView.setText(this.portfolioName);
        // isSelectable false keeps the header from being clicked, but it still takes list position
        // 0, which is why the item listeners subtract one from the position.
        this.stockListView.addHeaderView(header, null, false);
        this.adFooterView = layoutInflater2.inflate(2131493410, null, false);
        // The footer comes after the stock rows, so the native ad and the add-stock button sit
        // below the last holding.
        this.stockListView.addFooterView(this.adFooterView, null, false);
        this.nativeAdView = (YjNativeAdYdnMultiDesignView) this.adFooterView.findViewById(2131299497);
        View addStockButton = this.adFooterView.findViewById(2131296540);
        addStockButton.setOnClickListener(new AddStocksClickListener(this, addStockButton));
        final ImageButton sortButton = (ImageButton) header.findViewById(2131296592);
        // 0 is View.VISIBLE.
        sortButton.setVisibility(0);
        // The host must be a MainActivity; any other activity makes this cast throw.
        final MainActivity activity = (MainActivity) getActivity();
        sortButton.setOnClickListener(new SortButtonClickListener(this, activity, sortButton));
        // Runs with a no-op callback and the current sortType to create the first adapter, so
        // stockAdapter is non-null before updateHeader calls notifyDataSetChanged.
        applySort(() -> Unit.INSTANCE, this.sortType);
        this.stockListView.setOnItemClickListener(new StockItemClickListener(this));
        this.stockListView.setOnItemLongClickListener(new StockLongClickListener(this));
        // First view creation shows the loading view and loads banners. A rebuild while
        // PortfolioDetailFragment.isStopped is set also refreshes the native ad. Any other rebuild
        // fetches banners only, without the loadBanner step that hides the list.
        if (!this.initialized) {
            showLoadingView(this.rootView);
            this.initialized = true;
            loadBanner();
        } else if (PortfolioDetailFragment.isStopped) {
            updateYjNativeAd(new NativeAdHandler(this), new LoadErrorLayoutHider(this));
            loadBanner();
        } else if (getParentFragment() != null && getContext() != null) {
            String uniqueId = YFinTopActivity.Utils.resolveString(getContext(), getClass().getName());
            k.b.a.c.a compositeDisposable = this.disposables;
            Context context = getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uniqueId, "spaceId");
            // This path hands results to BannerDisplayConsumer and BannerHideConsumer, not the
            // BannerResultConsumer and ErrorBannerHider pair used by loadBanner, and it keeps the
            // subscription in disposables.
            compositeDisposable.c(BannerService.Companion.fetchBanners(context, uniqueId).n(k.b.a.b.i_2.j(BannersDto.Companion.getEMPTY())).s(Schedulers.io())
                    .l(AndroidSchedulers.mainThread()).q(new BannerDisplayConsumer(this), new BannerHideConsumer(this), Functions.EMPTY_ACTION));
        }
        Objects.requireNonNull(ClickLogTimer.Companion);
        // Created last, so logClick drops any click reported before onCreateView returns.
        this.clickTimer = new ClickLogTimer();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YjNativeAdYdnMultiDesignView yjNativeAdYdnMultiDesignView = this.nativeAdView;
        // Ends measurement only when the ad view exists and holds ad data, matching the
        // startMeasurement call in showNativeAd.
        if (!(yjNativeAdYdnMultiDesignView == null || yjNativeAdYdnMultiDesignView.getAdData() == null)) {
            YJOmsdk.finishMeasurement(this.nativeAdView.getAdData());
        }
        if (!this.disposables.o) {
            this.disposables.a();
        }
        // A pending undo (isLoading true) keeps the presenter alive here so the snackbar's
        // callback can still commit the change.
        if (!this.isLoading) {
            ((PortfolioDetailListPresenter) this.presenter).dispose();
        }
        this.sendClickLog.cancel();
        ((PortfolioDetailListPresenter) this.presenter).sendPageViewLog.cancel();
    }

    @Override
    public void refresh() {
        // Reloads only when getContext() is non-null and YJLoginManager.l accepts it; otherwise the call
        // does nothing.
        if (getContext() != null && YJLoginManager.isLoggedIn(getContext())) {
            reload();
        }
    }

    /**
     * Does nothing without a parent fragment or a context. The list is set to View.GONE (8) before
     * the request starts, and the subscription is added to disposables.
     */
    public final void loadBanner() {
        if (getParentFragment() != null && getContext() != null) {
            String uniqueId = YFinTopActivity.Utils.resolveString(getContext(), getClass().getName());
            this.stockListView.setVisibility(8);
            k.b.a.c.a compositeDisposable = this.disposables;
            Context context = getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uniqueId, "spaceId");
            compositeDisposable.c(BannerService.Companion.fetchBanners(context, uniqueId).n(k.b.a.b.i_2.j(BannersDto.Companion.getEMPTY())).s(Schedulers.io())
                    .l(AndroidSchedulers.mainThread()).q(new BannerResultConsumer(this), new ErrorBannerHider(this), Functions.EMPTY_ACTION));
        }
    }

    /**
     * str is the link name and action the gesture type. The elapsed time comes from clickTimer, so
     * nothing is sent while it is still null.
     */
    public final void logClick(String str, ClickLog.Action action) {
        ClickLogTimer clickLogTimer = this.clickTimer;
        if (clickLogTimer != null) {
            AppHelpers.sendClickLogWithSubscriber(this.sendClickLog, new SendClickLog.Request(new ClickLog(getString(2131756678), str, ClickLog.Category.PORTFOLIO, action, Integer.valueOf(clickLogTimer.elapsedMillis()), null)));
        }
    }

    /**
     * presenter must be a non-null PortfolioDetailListPresenter: a null presenter fails at
     * requireNonNull, and any other type fails at the cast.
     */
    public final void logPageView() {
        SendPageViewLog.PageView.WithVipHierarchyId withVipHierarchyId = new SendPageViewLog.PageView.WithVipHierarchyId(getString(2131756678), UALPageViewContent.NONE.INSTANCE, getString(2131757033), getString(2131757034));
        PortfolioDetailListContract.Presenter portfolioDetailListContract$Presenter = this.presenter;
        PortfolioDetailListPresenter listPresenter = (PortfolioDetailListPresenter) portfolioDetailListContract$Presenter;
        Objects.requireNonNull(listPresenter);
        Intrinsics.checkNotNullParameter(withVipHierarchyId, "pageView");
        listPresenter.sendPageViewLog.sendPageViewLog(new SendPageViewLog.Request(withVipHierarchyId), new IUseCase.DelegateSubscriber<>());
    }

    /**
     * function0 runs before the reorder. Each case refills stocks from one getter of
     * portfolioItem; for example, i = 3 takes getContentsByChangeRateDescending(), and i = 9 falls
     * to default and takes getContents(). A new adapter is then created and set every time, which
     * resets the list over the same stocks instance.
     */
    public final void applySort(Function0<Unit> function0, int i) {
        function0.invoke();
        switch (i) {
            case 0:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContents());
                break;
            case 1:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByRetentionAndProfitLoss());
                break;
            case 2:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByRetentionAndProfitLossSorted());
                break;
            case 3:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByChangeRateDescending());
                break;
            case 4:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByChangeRate());
                break;
            case 5:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByStockCode());
                break;
            case 6:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContentsByStockCodeDescending());
                break;
            default:
                this.stocks.clear();
                this.stocks.addAll(this.portfolioItem.getContents());
                break;
        }
        // getActivity() must be non-null, because the adapter's constructor asks this context for
        // a layout inflater.
        this.stockAdapter = new StockListAdapter(getActivity(), this.stocks);
        this.stockListView.setAdapter(this.stockAdapter);
    }

    public final void showNativeAd(YJNativeAdData yJNativeAdData) {
        // Does nothing when the activity or the ad view is gone. Measurement starts only after
        // renderAd, so the view passed in already shows the ad.
        if (!(getActivity() == null || this.nativeAdView == null)) {
            this.nativeAdView.renderAd(yJNativeAdData);
            YJOmsdk.startMeasurement(this.nativeAdView.getAdData(), this.nativeAdView);
        }
    }

    /**
     * Copies portfolioItem from J cast to PortfolioDetailFragment and redraws the header. Unless J
     * is non-null, isAdded() is true and getActivity() is non-null, nothing happens, and finishLoading is not
     * called either.
     */
    public final void updateHeader() {
        if (getParentFragment() != null && isAdded() && getActivity() != null) {
            this.portfolioItem = ((PortfolioDetailFragment) getParentFragment()).portfolioItem;
            // The name view shows getCurrency() of the copied item, replacing the "portfolio_name"
            // argument shown at creation.
            this.portfolioName = this.portfolioItem.getCurrency();
            this.nameView.setText(this.portfolioName);
            // With an empty contents list, stocks keeps its earlier rows and the figures and
            // colors stay unchanged; the adapter is still notified and the loading view removed.
            if (this.portfolioItem.getContents().size() > 0) {
                int i = this.sortType;
                switch (i) {
                    case 0:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContents());
                        break;
                    case 1:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByRetentionAndProfitLoss());
                        break;
                    case 2:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByRetentionAndProfitLossSorted());
                        break;
                    case 3:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByChangeRateDescending());
                        break;
                    case 4:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByChangeRate());
                        break;
                    case 5:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByStockCode());
                        break;
                    case 6:
                        this.stocks.clear();
                        this.stocks.addAll(this.portfolioItem.getContentsByStockCodeDescending());
                        break;
                    default:
                        switch (i) {
                            default:
                                this.stocks.clear();
                                this.stocks.addAll(this.portfolioItem.getContents());
                                break;
                        }
                }
                String formatProfitLossRate = this.portfolioItem.formatProfitLossRate();
                String formatProfitLoss = this.portfolioItem.formatProfitLoss();
                String formatDayChange = this.portfolioItem.formatDayChange();
                String formatDayChangeRate = this.portfolioItem.formatDayChangeRate();
                this.marketValueView.setText(this.portfolioItem.formatQuantity());
                // Each string resource is filled with an amount and its rate, then parsed as HTML
                // before display.
                this.totalChangeView.setText(YFinTopActivity.Utils.parseHtml(String.format(getString(2131755670), formatProfitLoss, formatProfitLossRate)));
                this.dayChangeView.setText(YFinTopActivity.Utils.parseHtml(String.format(getString(2131755669), formatDayChange, formatDayChangeRate)));
                // Sign rules: above zero uses positiveColor, below zero negativeColor, and zero or
                // null neutralColor. For example, a day change of -1.5 fails the first test, then
                // fails ">= 0" and gets negativeColor. The icon for each sign depends on whether
                // the chosen color equals a resource color.
                BigDecimal bigDecimal = this.portfolioItem.getDayChange();
                if (bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    BigDecimal bigDecimal2 = this.portfolioItem.getDayChange();
                    if (bigDecimal2 == null || bigDecimal2.compareTo(BigDecimal.ZERO) >= 0) {
                        this.dayChangeView.setTextColor(this.neutralColor);
                        this.changeIconView.setImageResource(2131231072);
                    } else {
                        this.dayChangeView.setTextColor(this.negativeColor);
                        if (this.negativeColor == ContextCompat.getColor(getActivity(), 2131100364)) {
                            this.changeIconView.setImageResource(2131231070);
                        } else {
                            this.changeIconView.setImageResource(2131231071);
                        }
                    }
                } else {
                    this.dayChangeView.setTextColor(this.positiveColor);
                    if (this.positiveColor == ContextCompat.getColor(getActivity(), 2131100380)) {
                        this.changeIconView.setImageResource(2131231074);
                    } else {
                        this.changeIconView.setImageResource(2131231073);
                    }
                }
                // The same three-way sign rule as the day change, with no icon.
                BigDecimal bigDecimal3 = this.portfolioItem.getProfitLoss();
                if (bigDecimal3 == null || bigDecimal3.compareTo(BigDecimal.ZERO) <= 0) {
                    BigDecimal bigDecimal4 = this.portfolioItem.getProfitLoss();
                    if (bigDecimal4 == null || bigDecimal4.compareTo(BigDecimal.ZERO) >= 0) {
                        this.totalChangeView.setTextColor(this.neutralColor);
                    } else {
                        this.totalChangeView.setTextColor(this.negativeColor);
                    }
                } else {
                    this.totalChangeView.setTextColor(this.positiveColor);
                }
                // The market value view, which shows formatQuantity(), is neutral for a null or
                // non-positive quantity and takes a fixed resource color otherwise.
                BigDecimal bigDecimal5 = this.portfolioItem.getQuantity();
                if (bigDecimal5 == null || bigDecimal5.compareTo(BigDecimal.ZERO) <= 0) {
                    this.marketValueView.setTextColor(this.neutralColor);
                } else {
                    this.marketValueView.setTextColor(ContextCompat.getColor(getActivity(), 2131100208));
                }
            }
            // Runs outside the size check, so an empty portfolio still clears the loading view.
            this.stockAdapter.notifyDataSetChanged();
            removeLoadingView(this.rootView);
        }
    }

    /**
     * Caches one row's child views. getView stores it as the row's tag and takes it back from
     * recycled rows, so findViewById runs only when a row is first inflated.
     */
    public class StockViewHolder {
        public TextView changeRateView;
        public TextView changeView;
        public TextView codeView;
        public LinearLayout commentLayout;
        public TextView commentView;
        public TextView exchangeView;
        public LinearLayout holdingLayout;
        public TextView holdingValueView;
        public LinearLayout memoLayout;
        public TextView nameView;
        public TextView priceView;
        public TextView profitLossView;
        public TextView purchasePriceView;
        public TextView sumValueView;
        public ImageView typeIconView;

        public StockViewHolder(PortfolioUndoCallback callback) {}
    }

    /**
     * Row adapter over the fragment's stocks list; getView binds one YFinGetPortfolioContentData
     * into a recycled or newly inflated row.
     */
    public class StockListAdapter extends ArrayAdapter<YFinGetPortfolioContentData> {
        public final LayoutInflater inflater;

        public StockListAdapter(Context context, ArrayList<YFinGetPortfolioContentData> arrayList) {
            super(context, 0, arrayList);
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view2;
            StockViewHolder stockViewHolder;
            // A null convertView means a new row: inflate it and cache its views. Otherwise the
            // holder comes back from the recycled row's tag.
            if (view == null) {
                view2 = this.inflater.inflate(2131493419, viewGroup, false);
                stockViewHolder = new StockViewHolder(null);
                stockViewHolder.nameView = (TextView) view2.findViewById(2131299160);
                stockViewHolder.codeView = (TextView) view2.findViewById(2131299157);
                stockViewHolder.exchangeView = (TextView) view2.findViewById(2131299159);
                stockViewHolder.priceView = (TextView) view2.findViewById(2131299158);
                stockViewHolder.changeView = (TextView) view2.findViewById(2131299155);
                stockViewHolder.changeRateView = (TextView) view2.findViewById(2131299156);
                stockViewHolder.holdingLayout = (LinearLayout) view2.findViewById(2131297414);
                stockViewHolder.memoLayout = (LinearLayout) view2.findViewById(2131297413);
                stockViewHolder.holdingValueView = (TextView) view2.findViewById(2131298776);
                stockViewHolder.purchasePriceView = (TextView) view2.findViewById(2131298742);
                stockViewHolder.sumValueView = (TextView) view2.findViewById(2131299182);
                stockViewHolder.profitLossView = (TextView) view2.findViewById(2131298734);
                stockViewHolder.commentLayout = (LinearLayout) view2.findViewById(2131297396);
                stockViewHolder.commentView = (TextView) view2.findViewById(2131298624);
                stockViewHolder.typeIconView = (ImageView) view2.findViewById(2131297187);
                view2.setTag(stockViewHolder);
            } else {
                stockViewHolder = (StockViewHolder) view.getTag();
                view2 = view;
            }
            YFinGetPortfolioContentData yFinGetPortfolioContentData = (YFinGetPortfolioContentData) getItem(i);
            // A null item returns the row unbound, so a recycled row keeps the content it last
            // showed.
            if (yFinGetPortfolioContentData == null) {
                return view2;
            }
            String name = yFinGetPortfolioContentData.getName();
            String code = yFinGetPortfolioContentData.getCode();
            String exchange = yFinGetPortfolioContentData.getExchange();
            String shortName = yFinGetPortfolioContentData.getShortName();
            String typeDetail = yFinGetPortfolioContentData.getTypeDetail();
            String comment = yFinGetPortfolioContentData.getComment();
            String changeStatus = yFinGetPortfolioContentData.getChangeStatus();
            boolean isCash = yFinGetPortfolioContentData.getIsCash();
            String retentionRaw = yFinGetPortfolioContentData.getRetentionRaw();
            BigDecimal profitLoss = yFinGetPortfolioContentData.getProfitLoss();
            String purchasePriceRaw = yFinGetPortfolioContentData.getPurchasePriceRaw();
            stockViewHolder.codeView.setText(code);
            // Cash rows show the code as their name. Other rows show shortName, parsed as HTML,
            // when it is non-empty, and fall back to name otherwise.
            if (isCash) {
                stockViewHolder.nameView.setText(code);
            } else if (!TextUtils.isEmpty(shortName)) {
                stockViewHolder.nameView.setText(YFinTopActivity.Utils.parseHtml(shortName));
            } else {
                stockViewHolder.nameView.setText(name);
            }
            // Cash rows show a formatted resource string instead of an exchange.
            if (isCash) {
                stockViewHolder.exchangeView.setText(String.format(PortfolioDetailListFragment.this.getString(2131755661), PortfolioDetailListFragment.this.getString(2131755332)));
            } else {
                stockViewHolder.exchangeView.setText(exchange);
            }
            stockViewHolder.priceView.setText(yFinGetPortfolioContentData.formattedPrice());
            stockViewHolder.changeView.setText(yFinGetPortfolioContentData.formattedChangePrice());
            stockViewHolder.changeRateView.setText(String.format(PortfolioDetailListFragment.this.getString(2131755654), yFinGetPortfolioContentData.formattedChangePriceRate()));
            // The memo block appears if any of retention, purchase price or comment is present;
            // the holding block only needs retention or purchase price. For example, a row with
            // only a comment shows the memo and comment blocks and hides the holding block.
            if (TextUtils.isEmpty(retentionRaw) && TextUtils.isEmpty(purchasePriceRaw) && TextUtils.isEmpty(comment)) {
                stockViewHolder.memoLayout.setVisibility(8);
            } else {
                stockViewHolder.memoLayout.setVisibility(0);
            }
            if (TextUtils.isEmpty(retentionRaw) && TextUtils.isEmpty(purchasePriceRaw)) {
                stockViewHolder.holdingLayout.setVisibility(8);
            } else {
                stockViewHolder.holdingLayout.setVisibility(0);
                stockViewHolder.holdingValueView.setText(yFinGetPortfolioContentData.formattedRetention());
                stockViewHolder.purchasePriceView.setText(yFinGetPortfolioContentData.formattedPurchasePrice());
                stockViewHolder.sumValueView.setText(YFinTopActivity.Utils.parseHtml(String.format(PortfolioDetailListFragment.this.getString(2131755668), yFinGetPortfolioContentData.formattedSumPrice(), yFinGetPortfolioContentData.formattedSumChangePrice())));
                stockViewHolder.profitLossView.setText(yFinGetPortfolioContentData.formattedProfitLoss());
            }
            if (!TextUtils.isEmpty(comment)) {
                stockViewHolder.commentLayout.setVisibility(0);
                stockViewHolder.commentView.setText(comment);
            } else {
                stockViewHolder.commentLayout.setVisibility(8);
            }
            // c becomes 0 for "n", 1 for "p" and stays -1 otherwise. 110 and 112 are the hash
            // codes of the one-character strings "n" and "p", and equals confirms the match.
            // changeStatus must not be null.
            char c = 65535;
            int hashCode = changeStatus.hashCode();
            if (hashCode != 110) {
                if (hashCode == 112 && changeStatus.equals("p")) {
                    c = 1;
                }
            } else if (changeStatus.equals("n")) {
                c = 0;
            }
            // "n" colors the change and its rate negative, "p" positive, and anything else
            // neutral.
            if (c == 0) {
                stockViewHolder.changeView.setTextColor(PortfolioDetailListFragment.this.negativeColor);
                stockViewHolder.changeRateView.setTextColor(PortfolioDetailListFragment.this.negativeColor);
            } else if (c != 1) {
                stockViewHolder.changeView.setTextColor(PortfolioDetailListFragment.this.neutralColor);
                stockViewHolder.changeRateView.setTextColor(PortfolioDetailListFragment.this.neutralColor);
            } else {
                stockViewHolder.changeView.setTextColor(PortfolioDetailListFragment.this.positiveColor);
                stockViewHolder.changeRateView.setTextColor(PortfolioDetailListFragment.this.positiveColor);
                stockViewHolder.changeRateView.setTextColor(PortfolioDetailListFragment.this.positiveColor);
            }
            // A null or zero profit/loss is neutral, a positive one uses positiveColor and a
            // negative one negativeColor.
            if (profitLoss == null || profitLoss.compareTo(BigDecimal.ZERO) == 0) {
                stockViewHolder.profitLossView.setTextColor(PortfolioDetailListFragment.this.neutralColor);
            } else if (profitLoss.compareTo(BigDecimal.ZERO) > 0) {
                stockViewHolder.profitLossView.setTextColor(PortfolioDetailListFragment.this.positiveColor);
            } else if (profitLoss.compareTo(BigDecimal.ZERO) < 0) {
                stockViewHolder.profitLossView.setTextColor(PortfolioDetailListFragment.this.negativeColor);
            }
            // typeDetail must not be null. Only "STOCK-US" and "STOCK-US-ADR" rows show the type
            // icon.
            if (typeDetail.equals("STOCK-US") || typeDetail.equals("STOCK-US-ADR")) {
                stockViewHolder.typeIconView.setVisibility(0);
            } else {
                stockViewHolder.typeIconView.setVisibility(8);
            }
            return view2;
        }
    }
}
