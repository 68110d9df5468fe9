/*
 * Shows the recently browsed board threads, loaded from saved settings, in a list under a header.
 * onCreateView inflates the layout, sets up the toolbar and custom log sender, fills the list, and
 * sends link and page logs. onViewCreated sends a page view log and starts the click timer that
 * logTapClick reads. The options menu handles search and back taps, and onDestroy cancels the two
 * log use cases.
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
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.listener.RecentlyBrowsedThreadAdapter;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

public class RecentlyBrowsedFragment2 extends MainContentFragment implements Injectable {
    /**
     * Neither log use case is assigned in this class. onDestroy calls cancel on both directly, so
     * both must be set before then or it throws NullPointerException.
     */
    public SendClickLog sendClickLog;
    public SendPageViewLog sendPageViewLog;
    /**
     * Stays null until onViewCreated, and logTapClick sends nothing while it is null.
     */
    public ClickLogTimer clickLogTimer;
    public CustomLogSender customLogSender;
    public ListView listView;
    /**
     * onCreateView replaces this with the parameters built for this page.
     */
    public HashMap<String, String> logParams = new HashMap<>();
    public View rootView;
    public RecentlyBrowsedThreadAdapter recentlyAdapter;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(getString(2131756669),
                UALPageViewContent.NONE.INSTANCE, getString(2131756921), getString(2131756922));
        AppHelpers.sendPageViewLog(this.sendPageViewLog, new SendPageViewLog.Request(pageView));
        // The timer starts after the page view log is sent. logTapClick reports its elapsed
        // milliseconds with each tap.
        this.clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without this call, the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131558412, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493364, viewGroup, false);
        this.rootView = inflate;
        String name = getClass().getName();
        // getActivity() is used here without a null check, so the fragment must be attached when
        // its view is created.
        Context applicationContext = getActivity().getApplicationContext();
        this.customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(applicationContext, name));
        this.logParams = PageLogHelper.buildPageParams(name, applicationContext);
        Toolbar toolbar = (Toolbar) this.rootView.findViewById(2131299308);
        // The cast requires the host activity to be a MainActivity, otherwise it throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.n6(toolbar);
        if (mainActivity.B5() != null) {
            AppHelpers.setChartToggles(mainActivity, true, true);
        }
        CustomLogLinkModuleCreator createQueryBuilder = AppHelpers.createQueryBuilder("h_navi", "search", "0");
        PageLogHelper.sendLogWithSource(this.customLogSender, this.logParams, createQueryBuilder);
        this.listView = (ListView) this.rootView.findViewById(2131297605);
        int i = 0;
        // The header is added before setAdapter and cannot be selected, so list positions for
        // threads start after it.
        this.listView.addHeaderView(layoutInflater.inflate(2131493366, (ViewGroup) null, false), null, false);
        // Threads are loaded once. The adapter and the log loop below both use this same list.
        ArrayList<YFinBbsRecentlyBrowsedThreadData> loadRecentlyBrowsedThreads = SettingsStore.loadRecentlyBrowsedThreads(getContext());
        this.recentlyAdapter = new RecentlyBrowsedThreadAdapter(getContext(), loadRecentlyBrowsedThreads);
        this.listView.setAdapter(this.recentlyAdapter);
        CustomLogLinkModuleCreator customLogLinkModuleCreator2 = new CustomLogLinkModuleCreator("list");
        // The index moves forward only through addIntParamAndSum's return value, given a step of
        // 1, and the loop ends only when that value reaches the list size. With three threads and
        // a return of index plus 1, entries are added for 0, 1 and 2.
        while (true) {
            int i2 = i;
            if (i2 >= loadRecentlyBrowsedThreads.size()) {
                break;
            }
            i = AppHelpers.addIntParamAndSum(i2, customLogLinkModuleCreator2, "thread", i2, 1);
        }
        // The whole list module goes out as one log after the loop, even when no threads were
        // loaded.
        PageLogHelper.sendLogWithSource(this.customLogSender, this.logParams, customLogLinkModuleCreator2);
        // Row taps go to a listener built with this fragment.
        this.listView.setOnItemClickListener(new BoardThreadItemClickListener(this));
        // The page view is skipped when getActivity() is null.
        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.sendPageViewLog.cancel();
        this.sendClickLog.cancel();
    }

    /**
     * Sends a board-category tap click log with the given label and the timer's elapsed
     * milliseconds. Taps before onViewCreated are not logged because the timer is still null.
     */
    public final void logTapClick(String str) {
        if (this.clickLogTimer != null) {
            SendClickLog sendClickLog2 = this.sendClickLog;
            ClickLog clickLog = new ClickLog(getString(2131756669), str, ClickLog.Category.BOARD, ClickLog.Action.TAP.INSTANCE, Integer.valueOf(this.clickLogTimer.elapsedMillis()), null);
            AppHelpers.sendClickLogWithSubscriber(sendClickLog2, new SendClickLog.Request(clickLog));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Without getActivity() the item is left unhandled.
        if (getActivity() == null) {
            return false;
        }
        // Two ids are handled. Home logs a back tap and calls onBackPressed. The search item logs
        // a tap and a custom click, then opens BBS search. Any other id returns false and is left
        // to the framework.
        int itemId = menuItem.getItemId();
        // 16908332 is android.R.id.home
        if (itemId != 16908332) {
            if (itemId != 2131296361) {
                return false;
            }
            logTapClick("-searchButton-android");
            this.customLogSender.logClick("", "h_navi", "search", "0");
            replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.BBS), false);
            return true;
        }
        logTapClick("-backButton-android");
        getActivity().onBackPressed();
        return true;
    }
}
