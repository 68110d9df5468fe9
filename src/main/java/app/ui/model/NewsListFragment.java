/*
 * Hosts the news screen: a toolbar, a tab strip and a pager of six category list fragments, plus
 * an optional overlay ad. Arguments from newInstance pick the starting tab and the back toggles.
 * onCreateView builds the adapter and wires NewsPageChangeListener, which calls back into
 * getTabLogName and sendClickLog and updates currentPage. The injected presenter is cast to
 * NewsListPresenter to reach its ad and click-log use cases. clickTimer exists only after
 * onViewCreated, and sendClickLog does nothing before then.
 */
package app.ui.model;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.news.list.NewsListContract;
import jp.co.weltalin.android.finance.presentation.news.list.NewsListPresenter;
import jp.co.weltalin.android.finance.presentation.news.list.LoadOverlayAdSuccess;
import jp.co.weltalin.android.finance.presentation.news.list.LoadOverlayAdError;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsNewsOverlay;

import app.di.subcomponents.MainContentFragment;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.listener.FragmentTabAdapter;
import app.util.AppHelpers;

public class NewsListFragment extends MainContentFragment implements NewsListContract.View {
    /**
     * Injected in onCreate; every use casts it to NewsListPresenter, so a presenter of another
     * class would fail with a ClassCastException.
     */
    public NewsListContract.Presenter presenter;

    public FragmentTabAdapter pagerAdapter;
    public ViewPager viewPager;

    /**
     * The six pager fragments outlive the view: onCreateView reuses any already created and only
     * builds the missing ones, so a recreated view shows the same instances.
     */
    public app.news.list.pager.NewsListFragment newsFragment;
    public app.news.list.pager.NewsListFragment stocksFragment;
    public app.news.list.pager.NewsListFragment worldFragment;
    public app.news.list.pager.NewsListFragment busFragment;
    public app.news.list.pager.NewsListFragment fxFragment;
    public app.news.list.pager.NewsListFragment columnFragment;

    public ViewPager.OnPageChangeListener pageChangeListener;
    public YjNativeAdYdnMultiDesignOverlayView overlayAdView;

    /**
     * Index of the tab last recorded by the page listener. It starts at 0 to match the first tab
     * and is read as the origin tab of tab-switch click logs.
     */
    public int currentPage;

    /**
     * Created in onViewCreated; until then sendClickLog skips logging.
     */
    public ClickLogTimer clickTimer;

    /**
     * Packs the starting category and whether the back toggles show into the arguments bundle that
     * onCreateView reads.
     */
    public static NewsListFragment newInstance(NewsCategory category, boolean hasBack) {
        NewsListFragment f = new NewsListFragment();
        Bundle b = new Bundle();
        b.putSerializable("news_category", category);
        b.putBoolean("has_back", hasBack);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets onCreateOptionsMenu and onOptionsItemSelected receive the toolbar menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as the Dagger Android support helper expects, so
        // presenter is set before later lifecycle callbacks use it.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // log the page view of the first tab
        PageLogHelper.sendPageView(getActivity().getApplicationContext(), app.news.list.pager.NewsListFragment.class.getName(), 0, -1);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // These defaults apply only when there are no arguments: market tab and back toggles on.
        // With a bundle that lacks the key, getBoolean gives false instead, while a missing
        // category still falls back to MARKET.
        NewsCategory startCategory = NewsCategory.MARKET;
        boolean hasBack = true;

        // get initial category from arguments
        Bundle b = getArguments();
        if (b != null) {
            startCategory = (NewsCategory) b.getSerializable("news_category");
            if (startCategory == null) {
                startCategory = NewsCategory.MARKET;
            }
            hasBack = b.getBoolean("has_back");
        }

        View v = inflater.inflate(R.layout.fragment_news_list, container, false);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        TabLayout tabs = v.findViewById(R.id.news_tabLayout);

        // The cast assumes the host is MainActivity. If getActivity() is null, the toolbar setup
        // is skipped but the pager is still built.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.setSupportActionBar(toolbar);
            ActionBar ab = mainActivity.getSupportActionBar();

            if (ab != null) {
                // hasBack is passed for both toggle arguments.
                AppHelpers.setChartToggles(mainActivity, hasBack, hasBack);
            }
        }

        // A fresh adapter is made for each view and bound to the child fragment manager. Titles
        // must be added in the same order as fragments, since getTabLogName and the listener map
        // positions to names through these titles.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        List<String> titleList = new ArrayList<>();

        if (newsFragment == null) {
            newsFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.MARKET);
        }
        pagerAdapter.fragments.add(newsFragment);
        titleList.add(getString(R.string.market_condition));

        if (stocksFragment == null) {
            stocksFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.STOCKS);
        }
        pagerAdapter.fragments.add(stocksFragment);
        titleList.add(getString(R.string.tab_japan_stocks));

        if (worldFragment == null) {
            worldFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.WORLD);
        }
        pagerAdapter.fragments.add(worldFragment);
        titleList.add(getString(R.string.tab_foreign_stocks));

        if (busFragment == null) {
            busFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.BUS_ALL);
        }
        pagerAdapter.fragments.add(busFragment);
        titleList.add(getString(R.string.tab_business));

        if (fxFragment == null) {
            fxFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.FX);
        }
        pagerAdapter.fragments.add(fxFragment);
        titleList.add(getString(R.string.tab_fx));

        if (columnFragment == null) {
            columnFragment = app.news.list.pager.NewsListFragment.newInstance(NewsCategory.COLUMN);
        }
        pagerAdapter.fragments.add(columnFragment);
        titleList.add(getString(R.string.tab_column));

        pagerAdapter.titles.addAll(titleList);
        pagerAdapter.notifyDataSetChanged();

        viewPager = v.findViewById(R.id.news_viewPager);
        viewPager.setAdapter(pagerAdapter);

        // The listener object is kept across view recreations; removing it first keeps it
        // registered only once on this pager.
        if (pageChangeListener == null) {
            pageChangeListener = new NewsPageChangeListener(this);
        }
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener is already attached here, so a start tab other than the pager's current one
        // goes through onPageSelected, which logs a switch from tab 0 and a page view. getItemId()
        // is used as the tab position.
        viewPager.setCurrentItem(startCategory.getItemId());
        // setupWithViewPager builds the tabs from the adapter's titles and selects the pager's
        // current item.
        tabs.setupWithViewPager(viewPager);

        overlayAdView = v.findViewById(R.id.adYdnOverlayView);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsListPresenter) presenter).destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // start click log timer
        clickTimer = new ClickLogTimer();

        // The overlay ad is requested only for the OverlayAd bucket. Success and error go to
        // handlers bound to the presenter, and completion does nothing beyond returning Unit.
        if (MiffyAdsNewsOverlay.INSTANCE.loadBucketType(getContext()) == MiffyAdsNewsOverlay.BucketType.OverlayAd) {
            YdnAdUnitId adUnitId = new YdnAdUnitId(getString(R.string.overlay_ad_unit_id));
            NewsListPresenter newsListPresenter = (NewsListPresenter) presenter;
            newsListPresenter.getGetYjNativeAdData().loadNativeAdData(new GetYjNativeAdData.Request(adUnitId),
                    new IUseCase.DelegateSubscriber<>(new LoadOverlayAdSuccess(newsListPresenter),
                            new LoadOverlayAdError(newsListPresenter), () -> kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends ad measurement only when the overlay view exists and holds loaded ad data.
        if (overlayAdView != null && overlayAdView.getAdData() != null) {
            YJOmsdk.finishMeasurement(overlayAdView.getAdData());
        }
    }

    /**
     * Maps a pager position to its analytics tab name by comparing the adapter's title with each
     * tab string. It returns null for a null or unmatched title, for example if a title string
     * changes; sendClickLog then drops the event.
     */
    public final String getTabLogName(int position) {
        CharSequence pagetitle = pagerAdapter.getPageTitle(position);
        String tabName;

        if (pagetitle == null) {
            tabName = null;
        } else if (pagetitle.toString().equals(getString(R.string.market_condition))) {
            tabName = getString(R.string.analytics_tab_name_news_market);
        } else if (pagetitle.toString().equals(getString(R.string.tab_japan_stocks))) {
            tabName = getString(R.string.analytics_tab_name_news_japan);
        } else if (pagetitle.toString().equals(getString(R.string.tab_foreign_stocks))) {
            tabName = getString(R.string.analytics_tab_name_news_global);
        } else if (pagetitle.toString().equals(getString(R.string.tab_business))) {
            tabName = getString(R.string.analytics_tab_name_news_business);
        } else if (pagetitle.toString().equals(getString(R.string.tab_fx))) {
            tabName = getString(R.string.analytics_tab_name_news_fx);
        } else if (pagetitle.toString().equals(getString(R.string.tab_column))) {
            tabName = getString(R.string.analytics_tab_name_news_column);
        } else {
            tabName = null;
        }

        return tabName;
    }

    /**
     * Sends a tap click log for the given element on the given tab.
     * @param element tapped element or null
     */
    public final void sendClickLog(String element, String tabName){
        // All three values must be present, so a null tab name from getTabLogName or a null
        // element from the listener drops the log. The elapsed time comes from the timer started
        // in onViewCreated, and the subscriber has no callbacks, so the result is ignored.
        if (clickTimer != null && tabName != null && element != null) {
            int elapsedTime = clickTimer.elapsedMillis();
            ClickLog clickLog = new ClickLog(tabName, element, ClickLog.Category.NEWS, ClickLog.Action.TAP.INSTANCE, elapsedTime, null);
            ((NewsListPresenter) presenter).getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog),
                    new IUseCase.DelegateSubscriber<>());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.news_option_menu_search_icon:
                // The log is sent before the fragment is replaced, reading the tab from the
                // pager's current item.
                sendClickLog("-searchButton-android", getTabLogName(viewPager.getCurrentItem()));
                replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.NEWS), false);
                break;
            case R.id.news_option_menu_push_icon:
                sendClickLog("-alertButton-android", getTabLogName(viewPager.getCurrentItem()));
                replaceFragment(new SettingsNewsPushFragment(), false);
                break;
            // Unhandled items return false so that other handlers may take them.
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Context c = getContext();
        // Without a context, the menu is not inflated at all.
        if (c == null) return;
        inflater.inflate(R.menu.menu_news_list_fragment, menu);
        Map<String, Boolean> toggles = SettingsStore.loadToggleStates(c);

        // True when any stored toggle is on. An empty map gives false, so the icon_alert_bucketa
        // icon shows.
        boolean bucketB = !(!toggles.containsValue(Boolean.TRUE));

        for (int index = 0; index < menu.size(); index++) {
            MenuItem menuItem = menu.getItem(index);
            switch (menuItem.getItemId()) {
                case R.id.news_option_menu_push_icon:
                    if (bucketB) {
                        menuItem.setIcon(ContextCompat.getDrawable(c, R.drawable.icon_alert_bucketb));
                    } else {
                        menuItem.setIcon(ContextCompat.getDrawable(c, R.drawable.icon_alert_bucketa));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
