/*
 * Shows stock rankings as a ViewPager of RankingFragment pages and switches between a domestic set
 * of ten pages (nine titled tabs plus one extra page for any other ranking) and a US set of three
 * pages. onCreateView builds the pages, reads the market lists from an asset, and posts a task
 * that loads the ranking group definitions while the title and the market and term controls stay
 * disabled. Swiping a page, choosing a term or market, and returning from the ranking selector all
 * update one shared selection: currentRankingType, currentMarkets, marketIndex, termIndex,
 * currentPeriod and currentMarketCode. They then call updateRankingView, which pushes new
 * arguments into each page and sends logs. setupLogger rebuilds logSender and logParams, so it
 * runs before the other log calls read them.
 */
package app.ui.listeners;

import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.listener.FragmentTabAdapter;
import app.model.Group2;
import app.model.GroupSet;
import app.model.Identifier;
import app.model.Member;
import app.util.AppHelpers;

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
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockContract;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPageViewResource;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.OverlayAdLoaded;
import jp.co.weltalin.android.finance.presentation.ranking.stock.OverlayAdLoadFailed;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockTypeKey;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.view.YFinStockRankingViewPager;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyRankingIndustryOverlay;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingStockFragment extends MainContentFragment implements View.OnClickListener, Injectable, RankingStockContract.View {
    public RankingStockContract.Presenter presenter;

    /**
     * Pages for domestic mode in pager order. Every position 0 to 8 holds the page whose constant
     * has that value, and position 9 holds the extra page. onCreateView appends to this list, so
     * onDestroyView clears it before the view can be built again.
     */
    public final ArrayList<Fragment> domesticFragments = new ArrayList<>();
    /**
     * Pages for US mode: the rising, falling and volume fragments at positions 0, 1 and 2. These
     * are the same instances held in domesticFragments, so they are shared between the two modes.
     */
    public final ArrayList<Fragment> usFragments = new ArrayList<>();
    public Spinner viewModeSpinner;
    public RelativeLayout fullMarketLayout;
    public TextView rankingTitleView;
    public Spinner marketSpinner;
    public Spinner termSpinner;
    public RelativeLayout popularMarketLayout;
    public Spinner sortSpinner;
    public YFinStockRankingViewPager pager;
    public RankingFragment volumeFragment;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Titles of the nine domestic tab pages, indexed by the same pattern constants. The extra page
     * adds no title, so tabTitles.size() is 9 and position 9 has no entry. findRankingType and
     * updateRankingView depend on that.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment. loadGroupsRunnable therefore runs after onCreateView has returned, not in the
     * same call.
     */
    public final Handler handler = new Handler();

    public RankingFragment risingFragment;
    public RankingFragment fallingFragment;
    public RankingFragment messageBoardFragment;
    public RankingFragment stopHighFragment;
    public RankingFragment stopLowFragment;
    public RankingFragment dividendFragment;
    public RankingFragment yearHighFragment;
    public RankingFragment yearLowFragment;
    /**
     * Page that shows any ranking without its own tab. updateRankingView rewrites its arguments
     * from currentRankingType only while currentIndex is EXTRA_PATTERN.
     */
    public RankingFragment extraFragment;     //ソート表示ランキング
    public static final int defaultIndex = 0;

    public ClickLogTimer clickLogTimer;

    public CustomLogSender logSender;
    public HashMap<String, String> logParams;
    /**
     * Pattern constant of the page to open first, taken from the arguments. It defaults to 0,
     * which is RISING_PATTERN. The US sort pulldown later reuses it as the US page position.
     */
    public int initialItemId = 0;
    public int currentIndex = 0;
    public int marketIndex = 0;
    public int termIndex = 0;
    public boolean isUsStocks = false;
    /**
     * Set only by onPageSelected when it consumes a saved tab and navi position. While true,
     * setupLogger skips its page view. updateRankingView resets it after taking it as tabNeedsLog.
     */
    public boolean isRestoringPage = false;

    public Group2 currentRankingType;
    public List<GroupSet> rankingGroups;
    public List<Identifier> fullMarketList;
    public List<Identifier> popularMarketList;
    public List<Identifier> currentMarkets;

    public YjNativeAdYdnMultiDesignOverlayView overlayAdView;

    /**
     * 日本株/米国株のpull down位置を取得
     */
    public int getMarketFlag() {
        // Returns 1 in US mode and 0 otherwise. setupLogger and the page view calls pass this as
        // the market kind.
        int marketFlag = 0;
        if (isUsStocks) {
            marketFlag = 1;
        } else {
            marketFlag = 0;
        }
        return marketFlag;
    }

    /**
     * ランキングの市場コードを取得
     *
     * @param group 対象のグループ
     * @return マーケット
     */
    public final String getMarketCode(Group2 group) {
        // Picks the list for the group's market kind. currentMarketCode is searched in that list,
        // and position 0 is used when it is not found. Example: with currentMarketCode "" as it
        // starts, the first market's value is returned. An empty list makes the final get(0)
        // throw.
        List<Identifier> list = getMarketsFor(group.kind);

        int index = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            if (currentMarketCode.equals(list.get(i).code)) {
                index = i;
                break;
            }
        }

        // Returns the name field, not code. parseMarkets stores the JSON "name" in code (the
        // spinner label) and the JSON "code" in name, so this yields the JSON code sent as the
        // page's "market" argument.
        return list.get(index).name;
    }

    public final Runnable loadGroupsRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the ranking definitions from the asset. This call itself returns an empty list
            // when the fragment is detached, and the early return below then skips the hand-off.
            rankingGroups = loadRankingGroups();

            if (getActivity() == null) {
                return;
            }

            // The title and the market and term controls were disabled at the end of onCreateView
            // before this task was posted. The follow-up work is handed to EnableButtonsRunnable
            // on the UI thread.
            getActivity().runOnUiThread(new EnableButtonsRunnable(RankingStockFragment.this));
        }
    };

    /**
     * Stores the first page's pattern constant and the market mode in the arguments that onCreate
     * reads back.
     */
    public static RankingStockFragment newInstance(int itemId, boolean isUsStocks) {
        final Bundle args = new Bundle();
        args.putInt("current_item_id", itemId);
        args.putBoolean("is_us_stocks", isUsStocks);
        final RankingStockFragment rankingStockFragment = new RankingStockFragment();
        rankingStockFragment.setArguments(args);
        return rankingStockFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // initialItemId is read only when its key is present and otherwise keeps 0. A missing
        // market flag means domestic mode.
        if (bundle != null) {
            if (bundle.containsKey("current_item_id")) {
                initialItemId = bundle.getInt("current_item_id");
            }
            isUsStocks = bundle.getBoolean("is_us_stocks", false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_company, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_ranking_stock, container, false);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        // The cast requires the host to be MainActivity, so any other host throws here. The
        // toolbar becomes the action bar before setChartToggles runs, and setChartToggles runs
        // only when an action bar is present.
        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }

        viewModeSpinner = v.findViewById(R.id.fragment_ranking_stock_view_mode_spinner);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.view_mode_array,
                R.layout.item_label_main_title);
        arrayAdapter.setDropDownViewResource(R.layout.item_label_main_value);
        viewModeSpinner.setAdapter(arrayAdapter);

        viewModeSpinner.setVisibility(View.VISIBLE);
        // viewModeSelectedListener ignores selections while the spinner is focusable. Clearing
        // focusability here lets its selections through.
        viewModeSpinner.setFocusable(false);

        viewModeSpinner.setOnItemSelectedListener(viewModeSelectedListener);


        fullMarketLayout = v.findViewById(R.id.fragment_ranking_stock_full_market);
        rankingTitleView = v.findViewById(R.id.fragment_ranking_stock_ranking_title);
        rankingTitleView.setOnClickListener(this);
        marketSpinner = v.findViewById(R.id.fragment_ranking_stock_market);
        marketSpinner.setOnItemSelectedListener(marketSelectedListener);

        termSpinner = v.findViewById(R.id.fragment_ranking_stock_term);
        termSpinner.setOnItemSelectedListener(termSelectedListener);

        popularMarketLayout = v.findViewById(R.id.fragment_ranking_stock_popular_market);

        sortSpinner = v.findViewById(R.id.fragment_ranking_stock_sort);
        arrayAdapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.us_stock_sort_array, R.layout.item_label_sub_value);
        arrayAdapter.setDropDownViewResource(R.layout.item_label_sub_title);
        sortSpinner.setAdapter(arrayAdapter);
        sortSpinner.setFocusable(false);
        sortSpinner.setOnItemSelectedListener(sortSelectedListener);
        // touchListener always returns false, so the spinner still receives and handles every
        // touch itself.
        sortSpinner.setOnTouchListener(touchListener);
        sortSpinner.setSelection(0);

        Spinner spinner = v.findViewById(R.id.fragment_ranking_stock_market_type);
        arrayAdapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.us_stock_type_array, R.layout.item_label_sub_value2);
        arrayAdapter.setDropDownViewResource(R.layout.item_label_sub_title);
        spinner.setAdapter(arrayAdapter);
        spinner.setFocusable(false);
        // The market type and sector pulldowns get their adapters but are disabled and have no
        // listener, so they only display their entries.
        spinner.setEnabled(false);

        spinner = v.findViewById(R.id.fragment_ranking_stock_sector);
        arrayAdapter = ArrayAdapter.createFromResource(getContext().getApplicationContext(), R.array.us_stock_sector_array, R.layout.item_label_sub_value2);
        arrayAdapter.setDropDownViewResource(R.layout.item_label_sub_title);
        spinner.setAdapter(arrayAdapter);
        spinner.setFocusable(false);
        spinner.setEnabled(false);
        pager = v.findViewById(R.id.pager);
        // Removing before adding keeps a single registration of the listener on the pager.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        overlayAdView = v.findViewById(R.id.fragment_ranking_ad_overlay_view);

        // The page fields outlive the view, so on a later onCreateView each page is reused and
        // only re-added to the lists. The same applies to each block below. The "index" value is
        // the ranking type number. updateRankingView writes the same number again, and
        // Group2.count holds it for the selected ranking.
        if (risingFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", RISING_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_rising, bundle, "title", R.string.filter_prup));
            bundle.putString("sort", "-DailyChangeRate");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 100);
            risingFragment = new RankingFragment();
            risingFragment.setArguments(bundle);
        }

        // The rising page is the first element of both lists, which is why RISING_PATTERN, 0, is
        // also its position in each pager.
        domesticFragments.add(risingFragment);
        usFragments.add(risingFragment);

        // currentIndex becomes the position just appended for this page. The same pattern repeats
        // after each page below. In US mode, a page added only to domesticFragments still gets
        // usFragments.size() - 1. Example: with STOPHIGH_PATTERN and US mode, usFragments holds 3
        // pages at that point, so currentIndex is 2, the volume page.
        if (initialItemId == RISING_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_prup));

        if (fallingFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", FALLING_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_falling, bundle, "title", R.string.filter_prdown));
            // This sort key differs from the rising page's key only by the leading minus.
            bundle.putString("sort", "DailyChangeRate");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 101);
            fallingFragment = new RankingFragment();
            fallingFragment.setArguments(bundle);
        }

        domesticFragments.add(fallingFragment);
        usFragments.add(fallingFragment);

        if (initialItemId == FALLING_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_prdown));

        if (volumeFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", VOLUME_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_volume, bundle, "title", R.string.filter_volume));
            bundle.putString("sort", "-DailyVolume");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 106);
            volumeFragment = new RankingFragment();
            volumeFragment.setArguments(bundle);
        }
        domesticFragments.add(volumeFragment);
        usFragments.add(volumeFragment);

        if (initialItemId == VOLUME_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_volume));

        if (messageBoardFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", MESSAGEBOARD_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.caption_message_board_ranking, bundle, "title", R.string.filter_message_board));
            bundle.putString("sort", "-DailyMessageBoards");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 21);
            messageBoardFragment = new RankingFragment();
            messageBoardFragment.setArguments(bundle);
        }
        // From this page on, pages go only into the domestic list, so US mode has exactly three
        // pages.
        domesticFragments.add(messageBoardFragment);

        if (initialItemId == MESSAGEBOARD_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_message_board));

        if (stopHighFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", STOPHIGH_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_stop_high, bundle, "title", R.string.filter_stop_high));
            bundle.putString("sort", "-DailyStopHigh");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 102);
            stopHighFragment = new RankingFragment();
            stopHighFragment.setArguments(bundle);
        }
        domesticFragments.add(stopHighFragment);

        if (initialItemId == STOPHIGH_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_stop_high));

        if (stopLowFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", STOPLOW_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_stop_low, bundle, "title", R.string.filter_stop_low));
            bundle.putString("sort", "-DailyStopLow");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 103);
            stopLowFragment = new RankingFragment();
            stopLowFragment.setArguments(bundle);
        }
        domesticFragments.add(stopLowFragment);

        if (initialItemId == STOPLOW_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_stop_low));

        if (dividendFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", DIVIDEND_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_dividend, bundle, "title", R.string.filter_dividend));
            bundle.putString("sort", "-DailyDividendReturn");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 16);
            dividendFragment = new RankingFragment();
            dividendFragment.setArguments(bundle);
        }
        domesticFragments.add(dividendFragment);

        if (initialItemId == DIVIDEND_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_dividend));

        if (yearHighFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", YEARHIGH_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_year_high, bundle, "title", R.string.filter_year_high));
            bundle.putString("sort", "-DailyYearHigh");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 104);
            yearHighFragment = new RankingFragment();
            yearHighFragment.setArguments(bundle);
        }
        domesticFragments.add(yearHighFragment);

        if (initialItemId == YEARHIGH_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_year_high));

        if (yearLowFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", YEARLOW_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_year_low, bundle, "title", R.string.filter_year_low));
            bundle.putString("sort", "-DailyYearLow");
            bundle.putString("period", "日次");
            bundle.putString("market", "ALL");
            bundle.putInt("index", 105);
            yearLowFragment = new RankingFragment();
            yearLowFragment.setArguments(bundle);
        }
        domesticFragments.add(yearLowFragment);

        if (initialItemId == YEARLOW_PATTERN) {
            if (isUsStocks) {
                currentIndex = usFragments.size() - 1;
            } else {
                currentIndex = domesticFragments.size() - 1;
            }
        }

        tabTitles.add(getString(R.string.filter_year_low));

        // The extra page starts with an empty sort and index -1. It gets real arguments from
        // updateRankingView once currentIndex is EXTRA_PATTERN.
        if (extraFragment == null) {
            final Bundle bundle = AppHelpers.bundleWithInt("item_id", EXTRA_PATTERN);
            bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.caption_sort_ranking, bundle, "title", R.string.show_sort_ranking));
            bundle.putString("period", "日次");
            bundle.putString("sort", "");
            bundle.putInt("index", -1);
            bundle.putString("market", "ALL");
            extraFragment = new RankingFragment();
            extraFragment.setArguments(bundle);
        }

        // The extra page is appended without a title, so tabTitles.indexOf never returns its
        // position and updateRankingView maps an unmatched code to EXTRA_PATTERN instead.
        domesticFragments.add(extraFragment);

        // Default selection before any ranking is chosen: the rising ranking. Its code equals the
        // first tab title, so tabTitles.indexOf maps it to position 0. Its count of 100 matches
        // the rising page's "index". The three period members carry levels 1 to 3 in the same way
        // loadRankingGroups assigns them.
        if (currentRankingType == null) {
            currentRankingType = new Group2();
            currentRankingType.code = getString(R.string.filter_prup);
            currentRankingType.name = getString(R.string.number_rising);
            currentRankingType.kind = "FullMarket";
            currentRankingType.label = "prup";
            currentRankingType.description = "market";
            currentRankingType.active = false;
            currentRankingType.count = 100;
            List<Member> list = new ArrayList<>();
            Member periodFilter = new Member();
            periodFilter.name = getString(R.string.daily_word);
            periodFilter.role = "-DailyChangeRate";
            periodFilter.level = 1;
            list.add(periodFilter);
            periodFilter = new Member();
            periodFilter.name = getString(R.string.weekly_word);
            periodFilter.role = "-WeeklyChangeRate";
            periodFilter.level = 2;
            list.add(periodFilter);
            periodFilter = new Member();
            periodFilter.name = getString(R.string.monthly_word);
            periodFilter.role = "-MonthlyChangeRate";
            periodFilter.level = 3;
            list.add(periodFilter);
            currentRankingType.members = list;
        }

        // EXTRA_PATTERN, 9, is also the extra page's position in the domestic list, so the
        // constant works directly as a pager index.
        if (initialItemId == EXTRA_PATTERN) {
            currentIndex = EXTRA_PATTERN;
        }

        if (getActivity() != null) {
            try {
                // Both market lists come from one asset object under two keys. Any exception
                // leaves the lists as they were, and getMarketsFor and refreshMarketSpinners below
                // read them.
                JSONObject jsonObject = YFinTopActivity.Companion.readJsonObjectAsset(getActivity().getAssets(), "StockMarketData.json");
                fullMarketList = parseMarkets(jsonObject, "FullMarket");
                popularMarketList = parseMarkets(jsonObject, "PopularMarket");
            } catch (Exception e) {
            }
        }

        currentMarkets = getMarketsFor(currentRankingType.kind);
        refreshMarketSpinners();
        rankingTitleView.setText(currentRankingType.code);
        if (isUsStocks) {
            // Pages go into the adapter before setFragmentsForMarket, because that method walks
            // the adapter's pages to set each page's market flag.
            pagerAdapter.fragments.addAll(usFragments);
            setFragmentsForMarket(true);
        } else {
            pagerAdapter.fragments.addAll(domesticFragments);
            setFragmentsForMarket(false);
        }
        pagerAdapter.notifyDataSetChanged();
        pager.setAdapter(pagerAdapter);

        pager.setCurrentItem(currentIndex);
        // setupLogger has to come before sendLogView because it creates the logSender and
        // logParams that call uses.
        setupLogger(currentIndex, getMarketFlag());
        sendCurrentPageView();
        PageLogHelper.sendLogView(logSender, logParams, "", null);

        // These stay disabled until loadGroupsRunnable has loaded the ranking groups. onClick also
        // returns early while rankingGroups is null.
        rankingTitleView.setEnabled(false);
        termSpinner.setEnabled(false);
        marketSpinner.setEnabled(false);

        handler.post(loadGroupsRunnable);

        // sendClickLog does nothing while clickLogTimer is null, so click logs start only after
        // this assignment. The elapsed time reported with each click comes from this timer.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the options menu callbacks in this class are not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay ad is requested only for the overlay bucket. The loaded and failed results
        // are handed to the presenter. presenter is not assigned in this class, so it has to be
        // set before the view is created or this cast dereferences null.
        if (MiffyRankingIndustryOverlay.INSTANCE.loadBucketType(getContext()) == MiffyRankingIndustryOverlay.BucketType.OverlayAd) {
            YdnAdUnitId adUnitId = new YdnAdUnitId(getString(R.string.yahoo_ad_unit_id_ranking_stock));
            RankingStockPresenter rankingStockPresenter = (RankingStockPresenter) presenter;
            rankingStockPresenter.getGetYjNativeAdData().loadNativeAdData(new GetYjNativeAdData.Request(adUnitId),
                    new IUseCase.DelegateSubscriber<>(new OverlayAdLoaded(rankingStockPresenter),
                            new OverlayAdLoadFailed(rankingStockPresenter), () -> kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RankingStockPresenter) presenter).release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView appends pages and titles every time it runs, so clearing them here keeps a
        // rebuilt view from holding duplicates. Removing the pending load keeps it from running
        // after the view is gone.
        usFragments.clear();
        domesticFragments.clear();
        tabTitles.clear();
        handler.removeCallbacks(loadGroupsRunnable);
        // Ad measurement is finished only when the overlay view exists and has received ad data.
        if (overlayAdView != null && overlayAdView.getAdData() != null) {
            YJOmsdk.finishMeasurement(overlayAdView.getAdData());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                // Each handled item logs its click before acting and returns true. Unhandled items
                // return false and fall through to default handling.
                sendSortClick("-backButton-android", ClickLog.Action.TAP.INSTANCE);
                getActivity().onBackPressed();
                return true;
            }
            case R.id.action_search: {
                // 検索
                sendSortClick("-searchButton-android", ClickLog.Action.TAP.INSTANCE);

                if (getActivity() != null) {
                    replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK), false);
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one that onClick gives to setTargetFragment when it opens the
        // ranking selector.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Group2 group2 = (Group2) data.getSerializableExtra("rankingType");
                boolean flag = data.getBooleanExtra("isSelected", false);

                // When a ranking was chosen, currentMarkets and the spinners are rebuilt for the
                // new group first, because updateMarketIndex and findPeriodIndex search the new
                // group's lists. Example: if the old market code is missing from the new list,
                // marketIndex falls back to 0 and currentMarketCode becomes that entry's code. The
                // settings flag makes updateRankingView log the ranking selection.
                if (group2 != null && flag) {
                    currentRankingType = group2;
                    currentMarkets = getMarketsFor(group2.kind);
                    refreshMarketSpinners();
                    updateMarketIndex();
                    termIndex = findPeriodIndex(currentRankingType);
                    currentPeriod = currentRankingType.members.get(termIndex).name;
                    marketSpinner.setSelection(marketIndex);
                    termSpinner.setSelection(termIndex);
                    updateRankingView(true, false, true, false, false);
                } else {
                    // With no selection, only the logger is rebuilt and a ranking menu tap is
                    // logged, and the page stays as it was.
                    setupLogger(currentIndex, getMarketFlag());
                    logMenuTap("ranking");
                }
            }
        }
    }

    /**
     * 市場選択肢から選ばれた市場のイデックスを取得
     *
     * @return 市場のインデックス
     */
    public final int updateMarketIndex() {
        // Searches the list for the current ranking type's kind, not currentMarkets. The search
        // falls back to 0 and then rewrites currentMarketCode, so after this call the code always
        // names an entry that exists. An empty list makes the get throw.
        List<Identifier> list = getMarketsFor(currentRankingType.kind);
        marketIndex = 0;

        for (int i = 0, size = list.size(); i < size; i++) {
            if (currentMarketCode.equals(list.get(i).code)) {
                marketIndex = i;
                break;
            }
        }

        currentMarketCode = list.get(marketIndex).code;

        return marketIndex;
    }

    /**
     * Matches currentPeriod by text against the group's period names and returns 0 when there is
     * no match. For example, the initial empty currentPeriod always gives 0. It does not change
     * currentPeriod, so callers assign it themselves.
     */
    public final int findPeriodIndex(Group2 group) {
        List<Member> list = group.members;
        int index = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            if (currentPeriod.equals(list.get(i).name)) {
                index = i;
                break;
            }
        }

        return index;
    }

    public final List<Identifier> getMarketsFor(String kind) {
        // Any kind other than "FullMarket", including null, maps to the popular market list.
        if ("FullMarket".equals(kind)) {
            return fullMarketList;
        } else {
            return popularMarketList;
        }
    }

    /**
     * The market spinner shows each market's code field. hasSingleMarket is set when there are 0
     * or 1 markets, which makes marketSelectedListener ignore that spinner. The term spinner is
     * enabled only with two or more periods and uses the smaller layout otherwise. A new adapter
     * replaces the old selection, so callers apply marketIndex and termIndex afterwards.
     */
    public final void refreshMarketSpinners() {
        List<String> list = new ArrayList<>();
        String[] myArray;
        for (Identifier m : currentMarkets) {
            list.add(m.code);
        }
        myArray = list.toArray(new String[]{});
        hasSingleMarket = myArray.length <= 1;
        setSpinnerAdapter(marketSpinner, myArray, true);

        list = new ArrayList<>();
        for (Member p : currentRankingType.members) {
            list.add(p.name);
        }
        myArray = list.toArray(new String[]{});

        if (myArray.length > 1) {
            termSpinner.setEnabled(true);
            setSpinnerAdapter(termSpinner, myArray, true);
        } else {
            termSpinner.setEnabled(false);
            setSpinnerAdapter(termSpinner, myArray, false);
        }
    }

    /**
     * Loads the groups synchronously on the calling thread when the posted load has not yet run.
     * pageID must be below tabTitles.size(), 9, or get throws. It returns null when no group's
     * code equals that tab title, for example when the asset gave an empty list.
     */
    public final Group2 findRankingType(int pageID) {
        if (rankingGroups == null) {
            rankingGroups = loadRankingGroups();
        }

        Group2 foundGroup = null;

        for (GroupSet gset : rankingGroups) {
            List<Group2> list = gset.groups;

            // The break leaves only this inner loop, so if several group sets hold the same code,
            // the last match is returned.
            for (Group2 rankingType : list) {
                if (tabTitles.get(pageID).equals(rankingType.code)) {
                    foundGroup = rankingType;
                    break;
                }
            }
        }

        return foundGroup;
    }

    /**
     * スピナーのアイテム選択リスナー
     */

    public final AdapterView.OnItemSelectedListener viewModeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // フォーカス可能な間の選択は無視する
            if (viewModeSpinner.isFocusable()) {
                viewModeSpinner.setFocusable(true);
                return;
            }

            String item = (String) parent.getItemAtPosition(position);
            Resources resources = getResources();

            if (item.equals(resources.getString(R.string.filter_domestic_stock))) {
                //日本株

                if (pager != null) {
                    int fragmentCount = pager.getCurrentItem();
                }

                fullMarketLayout.setVisibility(View.VISIBLE);
                popularMarketLayout.setVisibility(View.GONE);
                if (isUsStocks) {
                    //米国株の状態だったらデータを更新する
                    animateLayoutReset(RankingStockFragment.this);
                    // The pager moves to page 0 before its pages are swapped, then
                    // notifyDataSetChanged publishes the new set. isUsStocks flips before the
                    // groups check, so even the early return leaves the fragment in domestic mode.
                    pager.setCurrentItem(0);
                    pagerAdapter.fragments.clear();
                    pagerAdapter.titles.clear();
                    pagerAdapter.fragments.addAll(domesticFragments);
                    setFragmentsForMarket(false);
                    pagerAdapter.notifyDataSetChanged();
                    isUsStocks = false;
                    // If the groups have not loaded yet, the ranking type and spinners keep their
                    // old values and the click log at the end is skipped.
                    if (rankingGroups == null) {
                        return;
                    }
                    // Resets to the first ranking of the first group, with the first market and
                    // first period. The selections are applied before the codes are copied, and
                    // updateRankingView then rebuilds the pages without a tab log.
                    currentRankingType = rankingGroups.get(0).groups.get(0);
                    currentMarkets = getMarketsFor("FullMarket");
                    refreshMarketSpinners();
                    marketIndex = 0;
                    termIndex = 0;
                    marketSpinner.setSelection(marketIndex);
                    termSpinner.setSelection(termIndex);
                    currentMarketCode = currentMarkets.get(marketIndex).code;
                    currentPeriod = currentRankingType.members.get(termIndex).name;
                    updateRankingView(true, false, false, false, false);
                }

            } else if (item.equals(resources.getString(R.string.filter_us_stock))) {
                //米国株
                if (pager != null) {
                    int fragmentCount = pager.getCurrentItem();
                }

                fullMarketLayout.setVisibility(View.GONE);
                popularMarketLayout.setVisibility(View.VISIBLE);
                // The US pages are installed only when coming from domestic mode. The sort
                // pulldown goes back to its first entry to match page 0.
                if (!isUsStocks) {
                    //日本株の状態だったらデータを更新する
                    pager.setCurrentItem(0);
                    sortSpinner.setSelection(0);
                    sortSpinner.invalidate();
                    pagerAdapter.fragments.clear();
                    pagerAdapter.titles.clear();
                    pagerAdapter.fragments.addAll(usFragments);
                    setFragmentsForMarket(true);
                    pagerAdapter.notifyDataSetChanged();
                }
                // This runs whether or not the mode changed, so choosing US again resends the view
                // log.
                isUsStocks = true;
                PageLogHelper.sendLogView(logSender, logParams, "", null);
            }

            // Both branches reach this log, except a domestic switch that returned early because
            // the groups were not loaded.
            sendSortClick("-Stocks-android", new ClickLog.Action.PULLDOWN(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener sortSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
            // フォーカス可能な間の選択は無視する
            if (sortSpinner.isFocusable()) {
                sortSpinner.setFocusable(true);
                return;
            }

            // This pulldown belongs to the US layout, so any selection forces US mode.
            isUsStocks = true;

            String str = (String) parent.getItemAtPosition(position);
            Resources resources = getResources();

            if (str.equals(resources.getString(R.string.filter_prup))) {
                // 上昇率.
                initialItemId = RISING_PATTERN;
                trackRankingSort(RankingStockFragment.this, RankingStockTypeKey.RISING_PRICE_RATE);

                sendSortClick("-USAsortPulldown-android", new ClickLog.Action.PULLDOWN(position));
            } else if (str.equals(resources.getString(R.string.filter_prdown))) {
                // 下落率.
                initialItemId = FALLING_PATTERN;
                trackRankingSort(RankingStockFragment.this, RankingStockTypeKey.FALLING_PRICE_RATE);

                sendSortClick("-USAsortPulldown-android", new ClickLog.Action.PULLDOWN(position));
            } else if (str.equals(resources.getString(R.string.filter_volume))) {
                // 出来高.
                initialItemId = VOLUME_PATTERN;
                trackRankingSort(RankingStockFragment.this, RankingStockTypeKey.VOLUME);

                sendSortClick("-USAsortPulldown-android", new ClickLog.Action.PULLDOWN(position));
            }

            // If the label matches none of the three branches, initialItemId keeps its previous
            // value and the pager moves to that page again without logging.
            pager.setCurrentItem(initialItemId);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public static void trackRankingSort(RankingStockFragment fragment, RankingStockTypeKey rankingSortType) {

        // Sends a page view for the chosen sort type, with true as the second argument.
        // sendCurrentPageView passes false instead.
        fragment.sendPageView(((RankingStockPresenter) fragment.presenter).getPageViewResource(rankingSortType, true));
    }

    public final AdapterView.OnItemSelectedListener termSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Selections that repeat termIndex are ignored. Callers that set termIndex before
            // calling setSelection therefore do not trigger a second update. Example: with the
            // default ranking and termIndex 0, picking position 1 makes currentPeriod the weekly
            // word and its sort "-WeeklyChangeRate". The pages are then rebuilt with the period
            // log.
            if (termIndex != position) {
                termIndex = position;

                Member period = currentRankingType.members.get(termIndex);
                currentPeriod = period.name;
                updateRankingView(true, false, false, false, true);

                sendSortClick("-termPulldown-android", new ClickLog.Action.PULLDOWN(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final AdapterView.OnItemSelectedListener marketSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // With one market or none, the spinner is disabled for updates, so no index or log
            // changes happen.
            if (hasSingleMarket) {
                return;
            }

            if (marketIndex != position) {
                marketIndex = position;
                Identifier market = currentMarkets.get(marketIndex);
                // currentMarketCode stores the spinner label field, not the JSON code.
                // getMarketCode turns it back into the JSON code for each page.
                currentMarketCode = market.code;
                updateRankingView(true, false, false, true, false);

                sendSortClick("-marketFilterPulldown-android", new ClickLog.Action.PULLDOWN(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * These start empty, so the first lookups in getMarketCode, updateMarketIndex and
     * findPeriodIndex fall back to index 0. hasSingleMarket starts true, so market selections are
     * ignored until refreshMarketSpinners has run.
     */
    public boolean hasSingleMarket = true;
    public String currentPeriod = "";
    public String currentMarketCode = "";

    /**
     * tabChanged rewrites every page's arguments and repositions the pager. The other four flags
     * choose which logs are sent, and the generic view log is sent only when none of them is set.
     * Nothing happens when the selected ranking has no code. In US mode only the title text
     * changes.
     */
    public final void updateRankingView(boolean tabChanged, boolean tabNeedsLog, boolean logSettings, boolean logMarketTypeSelection, boolean logPeriodSelection) {
        if (!TextUtils.isEmpty(currentRankingType.code)) {
            rankingTitleView.setText(currentRankingType.code);

            if (isUsStocks) {
                return;
            }

            int tabIndex = tabTitles.indexOf(currentRankingType.code);
            // Rankings with a tab go to that tab's position. Any other ranking goes to the extra
            // page. Example: a ranking whose code equals the volume tab title gives 2, while a
            // ranking from the selector with no tab gives 9.
            currentIndex = tabIndex == -1 ? EXTRA_PATTERN : tabIndex;
            isRestoringPage = false;
            // The logger is rebuilt for the new position before any of the logs below read
            // logSender and logParams.
            setupLogger(currentIndex, getMarketFlag());

            if (tabNeedsLog) {
                CustomLogLinkModuleCreator linkModule = new CustomLogLinkModuleCreator("navi");
                linkModule.addLinkWithPosition("ranking", String.valueOf(currentIndex));
                PageLogHelper.sendLogWithSource(logSender, logParams, linkModule);
            }

            if (logSettings) {
                logMenuTap("ranking");

                // The ranking type number is converted to its key, and the key's ordinal selects
                // the click log suffix. An ordinal outside 0 to 53 throws.
                int rankingIndex = currentRankingType.count;
                RankingStockTypeKey rankingType2 = RankingStockTypeKey.Companion.fromValue(rankingIndex);
                String suffix;
                switch (rankingType2.ordinal()) {
                    case 0:
                        suffix = "-priceIncreaseRateList-android";
                        break;
                    case 1:
                        suffix = "-priceDeclineRateList-android";
                        break;
                    case 2:
                        suffix = "-limitUpList-android";
                        break;
                    case 3:
                        suffix = "-limitDownList-android";
                        break;
                    case 4:
                        suffix = "-yearlyHighList-android";
                        break;
                    case 5:
                        suffix = "-yearlyLowList-android";
                        break;
                    case 6:
                        suffix = "-volumeList-android";
                        break;
                    case 7:
                        suffix = "-unitVolumeList-android";
                        break;
                    case 8:
                        suffix = "-volumeIncreaseRateList-android";
                        break;
                    case 9:
                        suffix = "-volumeDecreaseRateRateList-android";
                        break;
                    case 10:
                        suffix = "-topTradingValuesList-android";
                        break;
                    case 11:
                        suffix = "-bottomTradingValueList-android";
                        break;
                    case 12:
                        suffix = "-topMarketCapitalizationList-android";
                        break;
                    case 13:
                        suffix = "-bottomMarketCapitalizationList-android";
                        break;
                    case 14:
                        suffix = "-topUnitPriceList-android";
                        break;
                    case 15:
                        suffix = "-bottomUnitPriceList-android";
                        break;
                    case 16:
                        suffix = "-dividendYieldList-android";
                        break;
                    case 17:
                        suffix = "-highPERList-android";
                        break;
                    case 18:
                        suffix = "-lowPERList-android";
                        break;
                    case 19:
                        suffix = "-highPBRList-android";
                        break;
                    case 20:
                        suffix = "-lowPBRList-android";
                        break;
                    case 21:
                        suffix = "-boardList-android";
                        break;
                    case 22:
                        suffix = "-establishmentDateList-android";
                        break;
                    case 23:
                        suffix = "-listingDateList-android";
                        break;
                    case 24:
                        suffix = "-consolidatedEmployeesList-android";
                        break;
                    case 25:
                        suffix = "-soleEmployeeList-android";
                        break;
                    case 26:
                        suffix = "-averageAgeList-android";
                        break;
                    case 27:
                        suffix = "-averageProfitList-android";
                        break;
                    case 28:
                        suffix = "-salesList-android";
                        break;
                    case 29:
                        suffix = "-operatingProfitList-android";
                        break;
                    case 30:
                        suffix = "-ordinaryProfitList-android";
                        break;
                    case 31:
                        suffix = "-netProfitList-android";
                        break;
                    case 32:
                        suffix = "-netProfitPerShareList-android";
                        break;
                    case 33:
                        suffix = "-totalAssetsList-android";
                        break;
                    case 34:
                        suffix = "-interestDebtList-android";
                        break;
                    case 35:
                        suffix = "-capitalStockList-android";
                        break;
                    case 36:
                        suffix = "-ROAList-android";
                        break;
                    case 37:
                        suffix = "-ROEList-android";
                        break;
                    case 38:
                        suffix = "-creditBuyIncreaseList-android";
                        break;
                    case 39:
                        suffix = "-creditBuyDecreaseList-android";
                        break;
                    case 40:
                        suffix = "-creditSellIncreaseList-android";
                        break;
                    case 41:
                        suffix = "-creditSellDecreaseList-android";
                        break;
                    case 42:
                        suffix = "-creditMagTopList-android";
                        break;
                    case 43:
                        suffix = "-creditMagBottomList-android";
                        break;
                    case 44:
                        suffix = "-highDevRatio25plusList-android";
                        break;
                    case 45:
                        suffix = "-highDevRatio25minusList-android";
                        break;
                    case 46:
                        suffix = "-highDevRatio75plusList-android";
                        break;
                    case 47:
                        suffix = "-highDevRatio75minusList-android";
                        break;
                    case 48:
                        suffix = "-lowDevRatio25plusList-android";
                        break;
                    case 49:
                        suffix = "-lowDevRatio25minusList-android";
                        break;
                    case 50:
                        suffix = "-lowDevRatio75plusList-android";
                        break;
                    case 51:
                        suffix = "-lowDevRatio75minusList-android";
                        break;
                    case 52:
                        suffix = "-goldenCrossList-android";
                        break;
                    case 53:
                        suffix = "-deadCrossList-android";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                sendClickLog(suffix, getString(R.string.click_log_ranking_select), ClickLog.Action.TAP.INSTANCE);
            }

            if (logMarketTypeSelection) {
                logMenuTap("market");
            }

            if (logPeriodSelection) {
                logMenuTap("span");
            }

            if (!tabNeedsLog && !logSettings && !logMarketTypeSelection && !logPeriodSelection) {
                PageLogHelper.sendLogView(logSender, logParams, "", null);
            }

            if (tabChanged) {
                // 対象のランキングが見つからなければ以降のタブ更新を打ち切る
                updateFragments:
                {
                    if (risingFragment != null) {
                        final Group2 group = findRankingType(RISING_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        // Each page gets the current market if its own kind's list contains it,
                        // otherwise that list's first market. The period follows the same rule
                        // against the page's own periods, so all tabs follow one market and one
                        // period as far as each allows.
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", RISING_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_rising, bundle, "title", R.string.filter_prup));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 100);
                        risingFragment.updateArguments(bundle);

                    }
                    if (fallingFragment != null) {

                        final Group2 group = findRankingType(FALLING_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", FALLING_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_falling, bundle, "title", R.string.filter_prdown));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 101);
                        fallingFragment.updateArguments(bundle);

                    }
                    if (volumeFragment != null) {
                        final Group2 group = findRankingType(VOLUME_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", VOLUME_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_volume, bundle, "title", R.string.filter_volume));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 106);
                        volumeFragment.updateArguments(bundle);

                    }
                    if (messageBoardFragment != null) {
                        final Group2 group = findRankingType(MESSAGEBOARD_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        // The level is 1, 2 or 3 only for the daily, weekly or monthly word, as
                        // set in loadRankingGroups. Any other level matches no case and leaves the
                        // title key unset.
                        int level = group.members.get(index).level;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", MESSAGEBOARD_PATTERN);
                        // level は 1 始まりの期間種別
                        switch (level - 1) {
                            case 0:
                                bundle.putString("title", getString(R.string.caption_message_board_ranking));
                                break;
                            case 1:
                                bundle.putString("title", getString(R.string.caption_message_board_weekly));
                                break;
                            case 2:
                                bundle.putString("title", getString(R.string.caption_message_board_monthly));
                                break;
                        }
                        bundle.putString("name", getString(R.string.filter_message_board));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 21);
                        messageBoardFragment.updateArguments(bundle);
                    }
                    if (stopHighFragment != null) {
                        final Group2 group = findRankingType(STOPHIGH_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", STOPHIGH_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_stop_high, bundle, "title", R.string.filter_stop_high));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 102);
                        stopHighFragment.updateArguments(bundle);

                    }
                    if (stopLowFragment != null) {
                        final Group2 group = findRankingType(STOPLOW_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", STOPLOW_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_stop_low, bundle, "title", R.string.filter_stop_low));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 103);
                        stopLowFragment.updateArguments(bundle);

                    }
                    if (dividendFragment != null) {
                        final Group2 group = findRankingType(DIVIDEND_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", DIVIDEND_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_dividend, bundle, "title", R.string.filter_dividend));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 16);
                        dividendFragment.updateArguments(bundle);

                    }
                    if (yearHighFragment != null) {
                        final Group2 group = findRankingType(YEARHIGH_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", YEARHIGH_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_year_high, bundle, "title", R.string.filter_year_high));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 104);
                        yearHighFragment.updateArguments(bundle);

                    }
                    if (yearLowFragment != null) {
                        final Group2 group = findRankingType(YEARLOW_PATTERN);

                        if (group == null) {
                            break updateFragments;
                        }
                        String market = getMarketCode(group);
                        boolean rankSort = group.active;
                        int index = findPeriodIndex(group);
                        String sort = group.members.get(index).role;
                        String period = group.members.get(index).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", YEARLOW_PATTERN);
                        bundle.putString("name", AppHelpers.putStringAndLoadFromFragment(this, R.string.number_year_low, bundle, "title", R.string.filter_year_low));
                        bundle.putString("sort", sort);
                        bundle.putString("period", period);
                        bundle.putString("market", market);
                        bundle.putBoolean("is_reverse_sort", rankSort);
                        bundle.putInt("index", 105);
                        yearLowFragment.updateArguments(bundle);

                    }
                    // The extra page is refreshed only while it is the target. It uses the
                    // selected ranking directly, with termIndex and marketIndex, instead of a tab
                    // lookup.
                    if (extraFragment != null && currentIndex == EXTRA_PATTERN) {
                        String period = currentRankingType.members.get(termIndex).name;
                        final Bundle bundle = AppHelpers.bundleWithInt("item_id", EXTRA_PATTERN);
                        bundle.putString("title", currentRankingType.name);
                        bundle.putString("name", currentRankingType.code);
                        bundle.putString("period", period);
                        bundle.putString("sort", currentRankingType.members.get(termIndex).role);
                        // The name field holds the JSON market code, the same value getMarketCode
                        // returns for the tab pages.
                        bundle.putString("market", currentMarkets.get(marketIndex).name);
                        bundle.putBoolean("is_reverse_sort", currentRankingType.active);
                        bundle.putInt("index", currentRankingType.count);
                        extraFragment.updateArguments(bundle);
                    }

                    // The listener is detached around the programmatic move. Otherwise
                    // onPageSelected would run for the new page and call updateRankingView again.
                    pager.removeOnPageChangeListener(pageChangeListener);
                    pager.setCurrentItem(currentIndex);
                    pager.addOnPageChangeListener(pageChangeListener);
                }
                sendCurrentPageView();
            }
        }
    }


    /**
     * Viewpager ページが変更されたときのリスナー
     * ページビューの設定をおこなう
     */

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (!isUsStocks) {
                //JAPAN STOCK
                Context context = getActivity().getApplicationContext();
                // The saved tab and navi positions each use -1 as "none". They are acted on only
                // when both are set and the tab is within tabTitles. Both are then reset to -1, so
                // each pair is logged once.
                int tab_pos = SettingsStore.getPreferences(context).readInt(context.getString(R.string.preference_key_tab), -1);
                Context naviContext = getActivity().getApplicationContext();
                int navi_pos = SettingsStore.getPreferences(naviContext).readInt(naviContext.getString(R.string.preference_key_navi_pos), -1);
                if (tab_pos != -1 && navi_pos != -1 && tab_pos <= tabTitles.size() - 1) {
                    Context tabContext = getActivity().getApplicationContext();
                    SettingsStore.getPreferences(tabContext).writeInt(tabContext.getString(R.string.preference_key_tab), -1);
                    Context naviPosContext = getActivity().getApplicationContext();
                    SettingsStore.getPreferences(naviPosContext).writeInt(naviPosContext.getString(R.string.preference_key_navi_pos), -1);
                    // Marking a restore keeps setupLogger from sending its page view here. The
                    // flag is also passed on as tabNeedsLog, which makes updateRankingView send
                    // the navi link log and reset the flag.
                    isRestoringPage = true;
                    setupLogger(tab_pos, getMarketFlag());
                    logSender.logClick("", "navi", "ranking", String.valueOf(navi_pos));
                }

                animateLayoutReset(RankingStockFragment.this);

                // Position 9, the extra page, has no tab title and is skipped, so swiping onto it
                // leaves the selection unchanged.
                if (position <= tabTitles.size() - 1) {
                    Group2 group = findRankingType(position);

                    if (group == null) {
                        return;
                    }

                    currentRankingType = group;
                    currentMarkets = getMarketsFor(group.kind);
                    refreshMarketSpinners();
                    updateMarketIndex();

                    termIndex = findPeriodIndex(group);
                    // termIndex and marketIndex already hold these positions, so the spinner
                    // listeners' inequality checks ignore these selections.
                    termSpinner.setSelection(termIndex);
                    marketSpinner.setSelection(marketIndex);

                    Member periodFilter = currentRankingType.members.get(termIndex);

                    String tempPeriod = periodFilter.name;

                    // When the period is unchanged the pages already hold the right arguments, so
                    // only logging runs. A changed period is adopted first, then every page is
                    // rebuilt with it.
                    if (currentPeriod.equals(tempPeriod)) {
                        updateRankingView(false, isRestoringPage, false, false, false);
                    } else {
                        currentPeriod = tempPeriod;
                        updateRankingView(true, isRestoringPage, false, false, false);
                    }
                }
            } else {
                // US STOCK
                setupLogger(position, getMarketFlag());
                PageLogHelper.sendLogView(logSender, logParams, "", null);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }
    };

    public final void logMenuTap(String what) {
        // Sends a "menu" link with the given slot at position "0", using whatever logSender and
        // logParams setupLogger last built.
        CustomLogLinkModuleCreator linkModule = AppHelpers.createQueryBuilder("menu", what, "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, linkModule);
    }

    /**
     * Positions of the domestic tab pages, also used as indexes into tabTitles. 0 to 2 are also
     * the US page positions. EXTRA_PATTERN is the extra page's position and has no title.
     */
    public final static int RISING_PATTERN = 0;
    public final static int FALLING_PATTERN = 1;
    public final static int VOLUME_PATTERN = 2;
    public final static int MESSAGEBOARD_PATTERN = 3;
    public final static int STOPHIGH_PATTERN = 4;
    public final static int STOPLOW_PATTERN = 5;
    public final static int DIVIDEND_PATTERN = 6;
    public final static int YEARHIGH_PATTERN = 7;
    public final static int YEARLOW_PATTERN = 8;
    public final static int EXTRA_PATTERN = 9;


    /**
     * JSON fields map as follows: "index" to count, "name" to code, "shortName" to name,
     * "marketType" to kind, "shortLink" to label, "sectionName" to description, "periodFilter" to
     * members, and "isReverseSort" to active. Each field is set only when present and not null.
     * With no activity the result is an empty list.
     */
    public final List<GroupSet> loadRankingGroups() {
        List<GroupSet> list = new ArrayList<>();

        if (getActivity() == null) {
            return list;
        }

        try {
            JSONArray jArr = YFinTopActivity.Companion.readJsonArrayAsset(getActivity().getAssets(), "RankingTypeData.json");

            int size = jArr.length();
            for (int i = 0; i < size; i++) {
                GroupSet gset = new GroupSet();

                JSONObject jObj = jArr.getJSONObject(i);

                if (!jObj.isNull("group")) {
                    gset.key = jObj.getString("group");
                }

                if (!jObj.isNull("data")) {
                    ArrayList<Group2> routes = new ArrayList<>();
                    JSONArray styleArray = jObj.getJSONArray("data");

                    int asize = styleArray.length();
                    for (int j = 0; j < asize; j++) {
                        Group2 st = new Group2();
                        JSONObject styleObj = styleArray.getJSONObject(j);

                        if (!styleObj.isNull("index")) {
                            st.count = styleObj.getInt("index");
                        }

                        if (!styleObj.isNull("name")) {
                            st.code = styleObj.getString("name");
                        }

                        if (!styleObj.isNull("shortName")) {
                            st.name = styleObj.getString("shortName");
                        }

                        if (!styleObj.isNull("marketType")) {
                            st.kind = styleObj.getString("marketType");
                        }

                        if (!styleObj.isNull("shortLink")) {
                            st.label = styleObj.getString("shortLink");
                        }

                        if (!styleObj.isNull("sectionName")) {
                            st.description = styleObj.getString("sectionName");
                        }

                        ArrayList<Member> paramList = new ArrayList<>();

                        if (!styleObj.isNull("periodFilter")) {
                            JSONArray paramArray = styleObj.getJSONArray("periodFilter");

                            int paramSize = paramArray.length();
                            for (int k = 0; k < paramSize; k++) {
                                JSONObject paramObj = paramArray.getJSONObject(k);

                                Member param = new Member();

                                if (!paramObj.isNull("name")) {
                                    param.name = paramObj.getString("name");

                                    // Period levels come from matching the localized daily, weekly
                                    // and monthly words. Any other name leaves level unset, and
                                    // the message board page then gets no title.
                                    if (param.name.equals(getString(R.string.daily_word))) {
                                        param.level = 1;
                                    } else if (param.name.equals(getString(R.string.weekly_word))) {
                                        param.level = 2;
                                    } else if (param.name.equals(getString(R.string.monthly_word))) {
                                        param.level = 3;
                                    }
                                }

                                if (!paramObj.isNull("param")) {
                                    param.role = paramObj.getString("param");
                                }

                                paramList.add(param);
                            }

                        }

                        // Each group gets a members list even without "periodFilter". An empty
                        // list, though, makes the callers' get(index) throw.
                        st.members = paramList;

                        if (!styleObj.isNull("isReverseSort")) {
                            st.active = styleObj.getBoolean("isReverseSort");
                        }

                        routes.add(st);
                    }

                    gset.groups = routes;
                }

                list.add(gset);
            }
        } catch (JSONException | java.io.IOException e) {
        }

        return list;
    }

    /**
     * JSON "name" goes into code and JSON "code" goes into name: code is what the spinners show
     * and compare, and name is what is sent as the market. Any exception returns the entries read
     * so far, possibly none.
     */
    public final List<Identifier> parseMarkets(JSONObject jsonObject, String key) {
        List<Identifier> list = new ArrayList<>();

        try {
            JSONArray jArray = jsonObject.getJSONArray(key);
            int size = jArray.length();

            for (int i = 0; i < size; i++) {
                Identifier market = new Identifier();

                JSONObject jObj = jArray.getJSONObject(i);

                if (!jObj.isNull("name")) {
                    market.code = jObj.getString("name");
                }

                if (!jObj.isNull("code")) {
                    market.name = jObj.getString("code");
                }

                list.add(market);
            }
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * isLarge chooses the item layout. Both variants share the same drop-down layout.
     */
    public final void setSpinnerAdapter(Spinner spinner, String[] tmpArray, boolean isLarge) {
        ArrayAdapter<String> mAdapter;
        if (isLarge) {
            mAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_label_sub_value, tmpArray);
        } else {
            mAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_label_sub_value2, tmpArray);
        }
        mAdapter.setDropDownViewResource(R.layout.item_label_sub_title);
        spinner.setAdapter(mAdapter);
    }

    /**
     * The page title comes from the class name, the selected ranking type number and the market
     * kind. logSender and logParams are replaced on every call, and pos goes into the indexed page
     * parameters. A page view is also sent unless a saved page is being restored.
     */
    public final void setupLogger(int pos, int kind) {
        String name = getClass().getName();
        int rankingIndex = currentRankingType.count;
        String title = YFinTopActivity.Companion.getPageTitle(getActivity().getApplicationContext(), name, rankingIndex, kind);

        logSender = new CustomLogSender(getActivity(), "", title);
        logParams = PageLogHelper.buildIndexedPageParams(name, getActivity().getApplicationContext(), pos, "");

        if (!isRestoringPage) {
            if (getActivity() == null) {
                return;
            }

            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), rankingIndex, getMarketFlag());
        }
    }

    public final void sendClickLog(String suffix, String title, ClickLog.Action action) {
        // Sent through the presenter's click log use case with the milliseconds from
        // clickLogTimer. The subscriber has no callbacks, so the result is ignored.
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(
                    title,
                    suffix,
                    ClickLog.Category.MENU,
                    action,
                    Integer.valueOf(clickLogTimer.elapsedMillis()),
                    null);

            ((RankingStockPresenter) presenter).getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog),
                    new IUseCase.DelegateSubscriber<>());
        }
    }

    public final void sendSortClick(String suffix, ClickLog.Action action) {
        // The click title is the screen name the presenter gives for the current ranking type,
        // with false as the second argument.
        RankingStockTypeKey rankingType = RankingStockTypeKey.Companion.fromValue(currentRankingType.count);
        String title = getString(((RankingStockPresenter) presenter).getPageViewResource(rankingType, false).getScreenNameRes());

        sendClickLog(suffix, title, action);
    }

    @Override
    public void onClick(View v) {
        final Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.fragment_ranking_stock_ranking_title: {
                // ソート表示
                logSender.logClick("", "menu", "ranking", "0");

                if (rankingGroups == null) {
                    return;
                }

                // The selector gets the loaded groups and the current ranking. Target request code
                // 0 ties its result to onActivityResult. It is added over the activity's container
                // and put on the back stack, so back closes it.
                final RankingSelectFragment fragment = new RankingSelectFragment();
                fragment.setArguments(bundle);
                fragment.setTargetFragment(this, 0);
                fragment.sectionList = rankingGroups;
                fragment.selectedRanking = currentRankingType;

                if (getActivity() != null) {

                    sendSortClick("-sortPulldown-android", ClickLog.Action.TAP.INSTANCE);

                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(R.id.fragment_container_request_detail, fragment, null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
            break;
        }
    }

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            motionEvent.getAction();
            return false;
        }
    };

    public final void setFragmentsForMarket(final boolean isUSAmerica) {
        int fragmentCount = pagerAdapter.getCount();
        for (int fragNo = 0; fragNo < fragmentCount; fragNo++) {
            if (pagerAdapter.getItem(fragNo) != null) {
                RankingFragment fragment = (RankingFragment) pagerAdapter.getItem(fragNo);
                // marketChanged is true only for pages whose mode actually flips. Example: going
                // from domestic to US sets it on the shared rising page, which was domestic. Every
                // adapter page is cast to RankingFragment.
                fragment.marketChanged = fragment.isUsStocks != isUSAmerica;
                fragment.isUsStocks = isUSAmerica;
            }
        }
    }

    /**
     * Animates the full market layout back to translation 0 only when it is shifted, with
     * ViewVisibilityAnimatorListener attached to the animation.
     */
    public static void animateLayoutReset(RankingStockFragment rankingFragment) {
        if (rankingFragment.fullMarketLayout.getTranslationY() != 0) {
            rankingFragment.fullMarketLayout.animate().translationY(0).setListener(new ViewVisibilityAnimatorListener(rankingFragment))
                    .setInterpolator(new AccelerateInterpolator(1));
        }
    }

    /**
     * All three values are string resource ids that are resolved here. The page view carries both
     * hierarchy ids and no extra content, and its result is ignored.
     */
    public final void sendPageView(final RankingStockPageViewResource pageViewResource) {
        String screenName = getString(pageViewResource.getScreenNameRes());
        String nonVipHierarchy = getString(pageViewResource.getNonVipHierarchyId());
        String vipHierarchy = getString(pageViewResource.getVipHierarchyId());
        SendPageViewLog.PageView pageView = new SendPageViewLog.PageView.WithVipHierarchyId(screenName, UALPageViewContent.NONE.INSTANCE, nonVipHierarchy, vipHierarchy);
        ((RankingStockPresenter) presenter).getSendPageViewLog().sendPageViewLog(new SendPageViewLog.Request(pageView),
                new IUseCase.DelegateSubscriber<>());
    }

    public final void sendCurrentPageView() {
        // Maps the selected ranking's number to its key, so the page view follows
        // currentRankingType, not the visible pager position.
        RankingStockTypeKey rankingType = RankingStockTypeKey.Companion.fromValue(currentRankingType.count);
        sendPageView(((RankingStockPresenter) presenter).getPageViewResource(rankingType, false));
    }
}
