/*
 * Shows a paged list of stocks that match a screening condition and lets the user change the sort
 * key, the sort order and the condition itself. onCreateView takes the condition from the fragment
 * arguments (a recommended preset index or a JSON condition) or from stored settings. It then
 * builds the list with a header and a loading footer, wires the listeners and, only on the first
 * creation, calls loadNextPage. loadNextPage asks the presenter's stock use case for page + 1 and
 * sends page-view logs, with the loading flag blocking overlapping calls; resetScreening clears
 * the page and the flags before loading again. ScreeningAdapter draws each Quote and picks the
 * indicator column's value from the condition's sort key, and onPause writes the condition back to
 * preferences as JSON so that an instance without arguments reloads it.
 */
package app.screening.conditions.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocksImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningContract;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningPresenter;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningRequestFailureHandler;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningRequestSuccessHandler;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor;
import jp.co.weltalin.cybevio.YJLoginManager;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.di.subcomponents.MainContentFragment;
import app.model.Quote;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

public class ScreeningFragment extends MainContentFragment implements Injectable,
        ScreeningContract.View {

    /**
     * Holds a row's text views on the row's tag, so a recycled row skips the findViewById lookups.
     */
    public class ScreeningViewHolder {
        public TextView nameView;
        public TextView codeView;

        public TextView priceView;
        public TextView rateView;
        public TextView changeView;
        public TextView indicatorView;
    }

    /**
     * Backed by the fragment's items list; getView reads the fragment's current condition on every
     * bind, so a new sort key shows up as soon as the rows are drawn again.
     */
    public class ScreeningAdapter extends ArrayAdapter<Quote> {

        public final LayoutInflater inflater;
        /**
         * These inline colours only hold until the constructor runs, which replaces all four of
         * them.
         */
        public int positiveColor = StockPriceFluctuationColor.Companion.getColor(StockPriceFluctuationColor.PrimaryType.Positive);
        public int negativeColor = StockPriceFluctuationColor.Companion.getColor(StockPriceFluctuationColor.PrimaryType.Negative);
        public int stayColor = StockPriceFluctuationColor.Companion.getColor(StockPriceFluctuationColor.PrimaryType.Stay);
        public int defaultTextColor = Color.BLACK;

        /**
         * Calls getActivity() on the enclosing fragment, so the adapter can only be built while
         * the fragment is attached.
         */
        public ScreeningAdapter(Context context, ArrayList<Quote> items) {
            super(context, 0, items);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Up and down colours come from SettingsStore's secondary and theme colours, and stay
            // and default text come from colour resources.
            positiveColor = SettingsStore.getSecondaryColor(getActivity().getApplicationContext());
            negativeColor = SettingsStore.getThemeColor(getActivity().getApplicationContext());
            stayColor = ContextCompat.getColor(getContext(), R.color.stay);
            defaultTextColor = ContextCompat.getColor(getContext(), R.color.black_color);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ScreeningViewHolder h;
            // Only a new row is inflated and given a holder; a recycled row gets its holder back
            // from the tag set here.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.quotes_list_item_v4, parent, false);
                h = new ScreeningViewHolder();
                h.nameView = (TextView) convertView.findViewById(R.id.name_value);
                h.codeView = (TextView) convertView.findViewById(R.id.code_code);
                h.priceView = (TextView) convertView.findViewById(R.id.price_value);
                h.rateView = (TextView) convertView.findViewById(R.id.rate_value);
                h.changeView = (TextView) convertView.findViewById(R.id.change_value);
                h.indicatorView = (TextView) convertView.findViewById(R.id.indicator_value);
                convertView.setTag(h);
            } else {
                h = (ScreeningViewHolder) convertView.getTag();
            }
            Quote q = getItem(position);
            String sort = condition.getSort();
            // The change column is filled from q.high, and the colour chosen further down is based
            // on this same value.
            double change = q.high;
            h.nameView.setText(q.name);
            h.codeView.setText(q.symbol);
            // The price column is filled with q.market through the quote_market_format string, and
            // the rate column with q.open.
            h.priceView.setText(String.format(getString(R.string.quote_market_format), q.market));
            h.rateView.setText(YFinTopActivity.Utils.formatNumber(q.open, false, 1, 0));
            h.changeView.setText(YFinTopActivity.Utils.formatNumber(change, true, 1, 0));
            // The indicator column depends on the sort key. For code and cr it shows q.low as a
            // signed percent with two decimals, coloured by sign, so -1.25 takes negativeColor and
            // 0 takes stayColor. Each other key shows one field in the default text colour.
            if (sort.equals("code") || sort.equals("cr")) {
                h.indicatorView.setText(String.format(getString(R.string.period_percent), YFinTopActivity.Utils.formatNumber(q.low, true, 2, 2)));
                if (q.low > 0) {
                    h.indicatorView.setTextColor(positiveColor);
                } else if (q.low < 0) {
                    h.indicatorView.setTextColor(negativeColor);
                } else {
                    h.indicatorView.setTextColor(stayColor);
                }
            } else if (sort.equals("per")) {
                h.indicatorView.setText(YFinTopActivity.Utils.formatNumber(q.close, false, 2, 2));
                h.indicatorView.setTextColor(defaultTextColor);
            } else if (sort.equals("pbr")) {
                h.indicatorView.setText(YFinTopActivity.Utils.formatNumber(q.previousClose, false, 2, 2));
                h.indicatorView.setTextColor(defaultTextColor);
            } else if (sort.equals("dr")) {
                h.indicatorView.setText(String.format(getString(R.string.period_percent), YFinTopActivity.Utils.formatNumber(q.volume, false, 2, 2)));
                h.indicatorView.setTextColor(defaultTextColor);
            } else if (sort.equals("svp")) {
                h.indicatorView.setText(YFinTopActivity.Utils.formatDouble(q.marketCap));
                h.indicatorView.setTextColor(defaultTextColor);
            } else if (sort.equals("mp")) {
                h.indicatorView.setText(YFinTopActivity.Utils.formatDouble(q.dividendYield));
                h.indicatorView.setTextColor(defaultTextColor);
            }
            // The change colour is set on every bind for the same reason: above zero is positive,
            // below zero is negative, and exactly zero is the stay colour.
            if (change > 0) {
                h.changeView.setTextColor(positiveColor);
            } else if (change < 0) {
                h.changeView.setTextColor(negativeColor);
            } else {
                h.changeView.setTextColor(stayColor);
            }

            return convertView;
        }
    }

    /**
     * loadNextPage and sendClickLog cast this to ScreeningPresenter, so it must be that type and
     * set before either of them runs.
     */
    public ScreeningContract.Presenter presenter;
    public final k.b.a.c.a subscriptions = new k.b.a.c.a();

    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout contentFrame;
    public RelativeLayout headerLayout;
    public View footerView;
    public Button loginButton;
    public Button signUpButton;
    public LinearLayout loginLayout;
    public LinearLayout footerEmptyLayout;
    public TextView sortOrderView;
    public ProgressBar loadingProgress;

    @Inject
    public SendPageViewLog sendPageViewLog;
    public CustomLogSender logSender;
    public HashMap<String, String> logParams;
    public ClickLogTimer clickLogTimer;

    public Toolbar toolbar;
    public ListView listView;
    public ScreeningAdapter adapter;
    public TextView titleView;
    /**
     * The list lives on the fragment and is handed to each new adapter, so the quotes already
     * loaded are kept when onCreateView runs again.
     */
    public final ArrayList<Quote> items = new ArrayList<Quote>();
    /**
     * Page counter: loadNextPage requests page + 1 and resetScreening sets it back to 0.
     */
    public int page = 0;
    /**
     * Set to true by loadNextPage and cleared by resetScreening; while it is true, loadNextPage
     * returns at once and starts no second request.
     */
    public boolean loading = false;
    /**
     * resetScreening reads this to choose whether the footer's empty layout shows, then clears it.
     */
    public boolean endReached = false;

    public String subtitle = "";
    /**
     * Stays at this default when the arguments name a preset index other than 1 to 4.
     */
    public YFinScreeningConditionData condition = new YFinScreeningConditionData();
    /**
     * Keeps the first request from being sent again when the view is recreated for the same
     * fragment instance.
     */
    public boolean initialized = false;
    /**
     * When true, the next loadNextPage hides the footer spinner and sets the background colour;
     * loadNextPage clears it, so it lasts for one request only.
     */
    public boolean refreshing = false;
    /**
     * This stays "-1" when there are no arguments and becomes "" when the arguments lack the key;
     * only "search" shows the login and sign-up area.
     */
    public String screeningFrom = "-1";

    /**
     * The arguments are read in onCreateView, where they choose the condition and the
     * screeningFrom value.
     */
    public static ScreeningFragment newInstance(Bundle args) {
        ScreeningFragment fragment = new ScreeningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 301 loads another page, whatever the resultCode is.
        if (requestCode == 301) {
            loadNextPage();
        }
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.screening_actions, menu);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.screening_fragment, container, false);

        signUpButton = rootView.findViewById(R.id.signUpButton);
        loginButton = rootView.findViewById(R.id.loginButton);
        loginLayout = rootView.findViewById(R.id.loginLayout);

        listView = (ListView) rootView.findViewById(R.id.explorer_list);

        toolbar = rootView.findViewById(R.id.toolbar_screening);
        contentFrame = rootView.findViewById(R.id.content_frame);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

        final Resources res = getResources();

        swipeRefresh.setOnRefreshListener(new ScreeningRefreshListener(this, res));
        // The refresh indicator starts at the swipe_refresh_progress_cancel dimension and ends 100
        // px below it.
        swipeRefresh.setProgressViewOffset(
                false,
                res.getDimensionPixelSize(R.dimen.swipe_refresh_progress_cancel),
                res.getDimensionPixelSize(R.dimen.swipe_refresh_progress_cancel) + 100);

        // Condition source in order of priority: a recommended preset index, then a JSON
        // condition, then the stored condition, which is also the choice when there are no
        // arguments.
        Bundle intent = getArguments();
        if (intent == null) {
            condition = SettingsStore.loadScreeningCondition(getActivity());
        } else {
            screeningFrom = intent.getString("screening_from", "");
            if (intent.containsKey("screening_recommended_condition")) {
                int conditionIndex = intent.getInt("screening_recommended_condition");
                Resources resources = getResources();
                if (conditionIndex == 1) {
                    condition = YFinScreeningConditionData.getRecommendedCondition1(resources);
                } else if (conditionIndex == 2) {
                    condition = YFinScreeningConditionData.getRecommendedCondition2(resources);
                } else if (conditionIndex == 3) {
                    condition = YFinScreeningConditionData.getRecommendedCondition3(resources);
                } else if (conditionIndex == 4) {
                    condition = YFinScreeningConditionData.getRecommendedCondition4(resources);
                }

                // getArguments returns the same Bundle each time, so removing the key means a
                // later onCreateView skips the preset and falls through to the JSON or stored
                // condition.
                intent.remove("screening_recommended_condition");
            } else if (intent.containsKey("screening_condition")) {
                String conditionJson = intent.getString("screening_condition");
                Gson gson = new Gson();
                // The type token is built with this fragment; the JSON is expected in the same
                // form that buildArguments writes with Gson.
                condition = gson.fromJson(conditionJson, new ScreeningConditionTypeToken(this).getType());
            } else {
                condition = SettingsStore.loadScreeningCondition(getActivity());
            }
        }

        // The tracker name is the runtime class name, so a subclass would log under its own name.
        String trackerName = this.getClass().getName();
        logSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), trackerName));
        logParams = PageLogHelper.buildPageParams(trackerName, getActivity().getApplicationContext());

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        MainActivity activity = (MainActivity) getActivity();
        activity.n6(toolbar);
        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }
        final RelativeLayout searchConditionsRL = rootView.findViewById(R.id.search_conditions);
        searchConditionsRL.setOnClickListener(new SearchConditionsClickListener(this));

        loginButton.setSelected(true);
        loginButton.setOnClickListener(new ConditionsSaveClickListener(this));

        signUpButton.setSelected(true);
        signUpButton.setOnClickListener(new ScreeningSaveClickListener(this));

        CustomLogLinkModuleCreator b_navi = new CustomLogLinkModuleCreator("b_navi");

        // Unless the screen was opened from search, view_cond is logged at position 0. From search
        // the position is 0 when logged in, which also shows loginButton, and 1 when not, which
        // shows signUpButton.
        if (!"search".equals(screeningFrom)) {
            b_navi.addLinkWithPosition("view_cond", "0");
            PageLogHelper.sendLogWithSource(logSender, logParams, b_navi);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            // The log inside this branch is only sent when the activity and its application
            // context are present.
            if (getActivity() != null && getActivity().getApplicationContext() != null) {
                if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                    b_navi.addLinkWithPosition("view_cond", "0");
                    loginButton.setVisibility(View.VISIBLE);
                } else {
                    b_navi.addLinkWithPosition("view_cond", "1");
                    signUpButton.setVisibility(View.VISIBLE);
                }
                PageLogHelper.sendLogWithSource(logSender, logParams, b_navi);
            }
        }

        listView.setNestedScrollingEnabled(true);

        headerLayout = rootView.findViewById(R.id.list_header);
        headerLayout.setVisibility(View.VISIBLE);

        View headerView = inflater.inflate(R.layout.dispatch_header_item, null, false);
        titleView = (TextView) headerView.findViewById(R.id.title);
        titleView.setText(subtitle);
        TextView orderByView = (TextView) headerView.findViewById(R.id.order1);
        // The sort key's position in screening_sort_values picks the label at the same position in
        // screening_sort_values_name, so the two arrays must keep the same order.
        orderByView.setText(getResources().getStringArray(R.array.screening_sort_values_name)[YFinTopActivity.Utils.indexOfString(getResources().getStringArray(R.array.screening_sort_values), condition.getSort())]);
        sortOrderView = (TextView) headerView.findViewById(R.id.order1);
        // Added with isSelectable false, so taps on the header do not arrive as item clicks.
        listView.addHeaderView(headerView, null, false);
        LinearLayout searchLayout = (LinearLayout) headerLayout.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new ConditionsChangeClickListener(this));

        footerView = inflater.inflate(R.layout.dispatch_loading_item, null, false);
        footerEmptyLayout = (LinearLayout) footerView.findViewById(R.id.empty_layout);
        loadingProgress = (ProgressBar) footerView.findViewById(R.id.loading);
        // The footer holds both the loading spinner and the empty layout; resetScreening and
        // loadNextPage switch their visibility.
        listView.addFooterView(footerView, null, false);
        adapter = new ScreeningAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ScreeningItemClickListener(this));
        listView.setOnScrollListener(new ScreeningScrollListener(this));

        updateConditionViews();

        Spinner sortSpinner = (Spinner) headerLayout.findViewById(R.id.sort);
        ArrayAdapter<CharSequence> sortSpinnerAdapter = ArrayAdapter.createFromResource(
                getContext().getApplicationContext(), R.array.screening_sort_types, R.layout.spinner_u);
        sortSpinnerAdapter.setDropDownViewResource(R.layout.screening_spinner_dropdown_item
        );
        sortSpinner.setAdapter(sortSpinnerAdapter);
        final String[] sortValues = getResources().getStringArray(R.array.screening_sort_values);
        final String[] sortValuesName = getResources().getStringArray(R.array.screening_sort_values_name);
        String conditionSortValue = condition.getSort();
        sortSpinner.setFocusable(false);
        // Each spinner gets its starting selection from the condition before its listener is
        // attached, using the same value-array lookup as the header label.
        sortSpinner.setSelection(YFinTopActivity.Utils.indexOfString(sortValues, conditionSortValue));
        sortSpinner.setOnItemSelectedListener(new SortSpinnerSelectionListener(this, sortSpinner, sortValues, sortValuesName));

        Spinner sortOrderSpinner = (Spinner) headerLayout.findViewById(R.id.sort_order);
        ArrayAdapter<CharSequence> sortOrderSpinnerAdapter = ArrayAdapter.createFromResource(
                getContext().getApplicationContext(), R.array.screening_sort_orders, R.layout.spinner_u);
        sortOrderSpinnerAdapter.setDropDownViewResource(R.layout.screening_spinner_dropdown_item
        );
        sortOrderSpinner.setAdapter(sortOrderSpinnerAdapter);
        final String[] sortOrderValues = getResources().getStringArray(R.array.screening_sort_orders_values);
        String conditionSortOrderValue = condition.getSortOrder();
        sortOrderSpinner.setFocusable(false);
        sortOrderSpinner.setSelection(YFinTopActivity.Utils.indexOfString(sortOrderValues, conditionSortOrderValue));
        sortOrderSpinner.setOnItemSelectedListener(new SortOrderSpinnerSelectionListener(this, sortOrderSpinner, sortOrderValues));

        CustomLogLinkModuleCreator s_navi = new CustomLogLinkModuleCreator("s_navi");
        s_navi.addLinkWithPosition("order", "0");
        s_navi.addLinkWithPosition("sorttype", "0");
        s_navi.addLinkWithPosition("cond", "0");
        // The s_navi link module is sent once per view creation, with every link at position 0.
        PageLogHelper.sendLogWithSource(logSender, logParams, s_navi);

        // Only the first view creation starts a load; the footer spinner that loadNextPage just
        // showed is hidden again right after showLoadingView.
        if (!initialized) {
            loadNextPage();
            showLoadingView(rootView);
            loadingProgress.setVisibility(View.GONE);
            initialized = true;
        }

        // The timer made here measures the elapsed time sent with each click log; sendClickLog
        // does nothing until it exists.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!subscriptions.o) {
            subscriptions.a();
        }

        // Cancels the injected page-view use case, which loadNextPage uses on every call.
        sendPageViewLog.cancel();
    }

    /**
     * Swaps the list for the empty_folder view; nothing in this class brings the list back.
     */
    public final void showEmptyState() {
        TextView emptyView = (TextView) rootView.findViewById(R.id.empty_folder);
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public final void loadNextPage() {
        // Blocks overlapping requests, for example scroll callbacks that fire while a page is
        // still loading.
        if (loading) {
            return;
        }
        loading = true;


        // While refreshing, the footer spinner stays hidden and the content background is set to
        // the background colour; otherwise the spinner shows over a transparent background.
        footerView.setVisibility(View.VISIBLE);
        if (refreshing) {
            loadingProgress.setVisibility(View.GONE);
            contentFrame.setBackgroundResource(R.color.background);
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            contentFrame.setBackgroundResource(R.color.transparent);
        }

        // Cleared before the request is built, so only this one call takes the refreshing branch.
        refreshing = false;

        int maxStocks = getResources().getInteger(R.integer.request_number_of_stocks);
        // Example: after resetScreening the page is 0, so this requests page 1 with
        // request_number_of_stocks items; page is not advanced here.
        int nextPage = page + 1;

        // Request the next page of stocks matching the current condition
        ScreeningPresenter screeningPresenter = (ScreeningPresenter) presenter;
        GetScreeningStocks.Request request = new GetScreeningStocks.Request(
                YFinTopActivity.Utils.toScreeningRequestCondition(condition), nextPage, maxStocks);
        GetScreeningStocks getScreeningStocks = screeningPresenter.getGetScreeningStocks();
        // Success and failure go to the presenter's handlers, and completion just returns Unit.
        IUseCase.DelegateSubscriber subscriber = new IUseCase.DelegateSubscriber<>(
                new ScreeningRequestSuccessHandler(screeningPresenter),
                new ScreeningRequestFailureHandler(screeningPresenter), () -> kotlin.Unit.INSTANCE);
        ((GetScreeningStocksImpl) getScreeningStocks).execute(request, subscriber);

        // A page view is logged on every page request, not only on the first one.
        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(getString(R.string.screening_tracker_name), UALPageViewContent.NONE.INSTANCE, getString(R.string.screener_screener), getString(R.string.screener_screener_stocks));

        sendPageViewLog.sendPageViewLog(new SendPageViewLog.Request(pageView), new IUseCase.DelegateSubscriber<>());

        if (getActivity() != null) {
            // A second page view goes to PageLogHelper, passing -1 for both of its numeric
            // arguments.
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), this.getClass().getName(), -1, -1);
        }
    }

    /**
     * Writes the condition as JSON under the same screening_condition key that onCreateView reads,
     * so a fragment built with these arguments starts from this condition. An id of -1 leaves
     * item_id out.
     */
    public final Bundle buildArguments(int id) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("screening_condition", gson.toJson(condition));
        if (id != -1) {
            args.putInt("item_id", id);
        }
        return args;
    }

    public final void resetScreening() {
        // endReached is read before it is cleared: the empty layout and footer show if the
        // previous run had reached the end. loadNextPage then makes the footer visible in either
        // case.
        loadingProgress.setVisibility(View.GONE);
        if (endReached) {
            footerEmptyLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerEmptyLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }

        // Clearing loading matters here, because otherwise a request still marked in flight would
        // make this loadNextPage return without doing anything.
        page = 0;
        loading = false;
        endReached = false;

        loadNextPage();

        if ("search".equals(screeningFrom) && getActivity() != null && getActivity().getApplicationContext() != null) {
            loginLayout.setVisibility(View.VISIBLE);
            if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                loginButton.setVisibility(View.VISIBLE);
            } else {
                signUpButton.setVisibility(View.VISIBLE);
            }
        }

        // After a reset the condition carries no saved name, but onPause fills an empty name back
        // in from the stored condition.
        condition.setName("");
        updateConditionViews();
    }

    /**
     * Does nothing until onCreateView has made the timer; each log is tagged with the menu
     * category and the elapsed time.
     */
    public final void sendClickLog(String buttonId, ClickLog.Action action) {
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(getString(R.string.screening_tracker_name), buttonId, ClickLog.Category.MENU, action, clickLogTimer.elapsedMillis(), null);
            ScreeningPresenter screeningPresenter = (ScreeningPresenter) presenter;
            screeningPresenter.getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog), new IUseCase.DelegateSubscriber<>());
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // Search replaces this fragment with a stock search fragment, and home goes back through
        // the activity. Both are logged and return true, while other items return false so that
        // other handlers can take them.
        if (itemId == R.id.search) {
            sendClickLog("-searchButton-android", ClickLog.Action.TAP.INSTANCE);
            if (getActivity() != null) {
                Fragment newFragment = SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK);
                replaceFragment(newFragment, false);
            }
            return true;
        } else if (itemId == android.R.id.home) {
            sendClickLog("-backButton-android", ClickLog.Action.TAP.INSTANCE);
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }


    /**
     * Looks the views up in rootView each time, so it can only run after onCreateView. An empty
     * name hides the name view rather than showing blank text.
     */
    public final void updateConditionViews() {
        TextView conditionView = (TextView) rootView.findViewById(R.id.condition);
        TextView conditionNameView = (TextView) rootView.findViewById(R.id.condition_name);
        Resources resources = getResources();
        conditionView.setText(YFinTopActivity.Utils.buildScreeningConditionSummary(condition, resources));
        String conditionName = condition.getName();
        if (conditionName.isEmpty()) {
            conditionNameView.setVisibility(View.GONE);
        } else {
            conditionNameView.setText(conditionName);
            conditionNameView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the login area on each resume, since the login state can change while the
        // fragment is in the background. Here only signUpButton follows that state.
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            if (!"search".equals(screeningFrom)) {
                loginLayout.setVisibility(View.GONE);
                signUpButton.setVisibility(View.GONE);
            } else {
                loginLayout.setVisibility(View.VISIBLE);
                if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                    signUpButton.setVisibility(View.GONE);
                } else {
                    signUpButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (condition != null && getActivity() != null) {
            Context context = getActivity();
            // data is the same object as condition, so filling in the name also changes the
            // in-memory condition.
            YFinScreeningConditionData data = condition;
            // An empty name is taken from the stored condition, so saving over the stored copy
            // keeps its name.
            if (TextUtils.isEmpty(data.getName())) {
                YFinScreeningConditionData screeningCondition = SettingsStore.loadScreeningCondition(context);
                data.setName(screeningCondition.getName());
            }

            final YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
            Gson gson = new Gson();
            // The condition is stored as JSON under pref_screening_condition.
            preferences.writeString(context.getString(R.string.pref_screening_condition), gson.toJson(data));
        }
    }
}
