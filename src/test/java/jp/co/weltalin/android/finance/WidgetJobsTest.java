package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViewsService;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.bbs.post.AutoRefreshFragment;
import app.ui.listeners.StockDetailFragment.TabType;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Home-screen widgets: placed, configured by the user, drawn from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** WorkManager keeps its first instance for the whole JVM; each test's application gets its own. */
    @Before
    public void workManager() {
        Application application = ApplicationProvider.getApplicationContext();
        Configuration configuration = ((Configuration.Provider) application).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(application, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /**
     * A quote widget set to the stock found by "motor" shows its name and last
     * price (data.json: Sakura Motor, 2810.8 at 0 decimals), and no field without data, when its
     * update alarm rings, and the periodic refresh is scheduled. The search runs 100 ms after the last key.
     */
    @Test
    public void quoteWidgetShowsTheChosenStock() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int id = shadowOf(manager).createWidget(YFinQuoteWidgetProvider.class, R.layout.layout_widget_quote);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, YFinQuoteWidgetProvider.class));
        App.settle();

        YFinQuoteWidgetConfigureActivity configure = Robolectric.buildActivity(YFinQuoteWidgetConfigureActivity.class,
                new Intent(application, YFinQuoteWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                .setup().get();
        ((EditText) configure.findViewById(R.id.search_input)).setText("motor");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        App.settle();
        shadowOf((ListView) configure.findViewById(R.id.result_list)).clickFirstItemContainingText("Sakura Motor");
        App.settle();
        fireAlarm(YFinQuoteWidgetProvider.class);
        App.settle();

        View widget = shadowOf(manager).getViewFor(id);
        assertTrue(App.texts(widget), App.texts(widget).contains("Sakura Motor"));
        assertTrue(App.texts(widget), App.texts(widget).contains("2,811"));
        assertFalse(App.texts(widget), App.texts(widget).contains(application.getString(R.string.no_data)));
        List<WorkInfo> periodic = WorkManager.getInstance(application).getWorkInfosForUniqueWork("worker_tag_periodic_widget").get();
        assertEquals(1, periodic.size());
    }

    /** A ranking widget set to the volume ranking shows its title, and first in its list the stock traded most (data.json). */
    @Test
    public void rankingWidgetShowsTheChosenRanking() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int id = shadowOf(manager).createWidget(YFinStockRankingWidgetProvider.class, R.layout.layout_stock_ranking_widget);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, YFinStockRankingWidgetProvider.class));
        App.settle();

        YFinStockRankingWidgetConfigureActivity configure = Robolectric.buildActivity(YFinStockRankingWidgetConfigureActivity.class,
                new Intent(application, YFinStockRankingWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                .setup().get();
        shadowOf((ListView) configure.findViewById(R.id.list)).clickFirstItemContainingText("出来高ランキング");
        App.settle();
        fireAlarm(YFinStockRankingWidgetProvider.class);
        App.settle();

        View widget = shadowOf(manager).getViewFor(id);
        assertTrue(App.texts(widget), App.texts(widget).contains("出来高ランキング"));
        String row = firstRow(YFinStockRankingRemoteViewsService.class, id);
        assertTrue(row, row.contains("Aoba FG") && row.contains("35,278,274"));
    }

    /** A news widget set to the stocks category shows that title, and its list the server's news. */
    @Test
    public void newsCategoryWidgetShowsTheChosenCategory() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int id = shadowOf(manager).createWidget(YFinNewsCategoryWidgetProvider.class, R.layout.yfin_widget_news_category);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, YFinNewsCategoryWidgetProvider.class));
        App.settle();

        YFinNewsCategoryWidgetConfigureActivity configure = Robolectric.buildActivity(YFinNewsCategoryWidgetConfigureActivity.class,
                new Intent(application, YFinNewsCategoryWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                .setup().get();
        shadowOf((ListView) configure.findViewById(R.id.list)).clickFirstItemContainingText(application.getString(R.string.yfin_widget_news_stocks));
        App.settle();
        fireAlarm(YFinNewsCategoryWidgetProvider.class);
        App.settle();

        View widget = shadowOf(manager).getViewFor(id);
        assertTrue(App.texts(widget), App.texts(widget).contains(application.getString(R.string.yfin_widget_news_stocks)));
        String row = firstRow(YFinNewsCategoryRemoteViewsService.class, id);
        assertTrue(row, row.contains("Tsubame Software shares jump on cloud deal"));
    }

    /** A news widget set to the stock found by "motor" lists that stock's news from the server. */
    @Test
    public void stockNewsWidgetShowsTheChosenStocksNews() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int id = shadowOf(manager).createWidget(YFinNewsIndividualWidgetProvider.class, R.layout.yfin_widget_individual_news_list);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, YFinNewsIndividualWidgetProvider.class));
        App.settle();

        YFinNewsIndividualWidgetConfigureActivity configure = Robolectric.buildActivity(YFinNewsIndividualWidgetConfigureActivity.class,
                new Intent(application, YFinNewsIndividualWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                .setup().get();
        ((EditText) configure.findViewById(R.id.keyword)).setText("motor");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        App.settle();
        shadowOf((ListView) configure.findViewById(R.id.resultList)).clickFirstItemContainingText("Sakura Motor");
        App.settle();
        fireAlarm(YFinNewsIndividualWidgetProvider.class);
        App.settle();

        String row = firstRow(YFinNewsIndividualRemoteViewsService.class, id);
        assertTrue(row, row.contains("Sakura Motor raises full-year outlook on strong exports"));
    }

    /**
     * Logged out, the portfolio widget's configure screen opens the login; signed in there, it
     * lists the user's portfolios, and the widget set to "Main" lists its stocks (data.json).
     */
    @Test
    public void portfolioWidgetListsTheChosenPortfolio() throws Exception {
        int id = configured(YFinPortfolioWidgetProvider.class, R.layout.widget_portfolio, YFinPortfolioWidgetConfigureActivity.class, false);
        String row = firstRow(YFinPortfolioWidgetRemoteViewsService.class, id);
        assertTrue(row, row.contains("Sakura Motor") && row.contains("Aoba FG"));
    }

    /** Signed in before, the portfolio-news widget set to "Main" lists the news of the portfolio's stocks. */
    @Test
    public void portfolioNewsWidgetListsThePortfoliosNews() throws Exception {
        int id = configured(YFinNewsPortfolioWidgetProvider.class, R.layout.yfin_widget_news_portfolio, YFinNewsPortfolioWidgetConfigureActivity.class, true);
        String row = firstRow(YFinNewsPortfolioWidgetRemoteViewsService.class, id);
        assertTrue(row, row.contains("Aoba FG to buy back shares") || row.contains("Sakura Motor raises"));
    }

    /**
     * A widget placed by taro, signed in before or at its configure screen's login, "Main" tapped in
     * the screen's list, and its update alarm rung.
     */
    private static int configured(Class<? extends AppWidgetProvider> provider, int layout, Class<? extends Activity> screen, boolean signedIn) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        if (signedIn) App.login("taro", "sakura-7001");
        int id = shadowOf(AppWidgetManager.getInstance(application)).createWidget(provider, layout);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, provider));
        App.settle();
        Activity configure = Robolectric.buildActivity(screen, new Intent(application, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        if (!signedIn) {
            App.loginStarted("taro", "sakura-7001");
            shadowOf(configure).receiveResult(new Intent(application, OneTapLoginViewActivity.class), Activity.RESULT_OK, null);
        }
        App.settle();
        assertTrue(App.find(configure.getWindow().getDecorView(), "Main").getHeight() > 0);
        App.tapText(configure, "Main");
        assertTrue(configure.isFinishing());
        fireAlarm(provider);
        return id;
    }

    /**
     * Signed in, the auto-refresh screen opens on defaults among its options (stock widget 3 min,
     * news widgets and quotes 5 min), which the readers use; the intervals chosen there are those of the
     * update alarms of the widgets then placed, and of the refresh of a stock's screen then opened.
     */
    @Test
    public void widgetsUpdateAtTheChosenIntervals() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopAutoRefreshInterval));
        AppCompatSpinner stock = main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget);
        AppCompatSpinner news = main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget);
        AppCompatSpinner quotes = main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuote);
        assertEquals("3 min", stock.getSelectedItem());
        assertEquals("5 min", news.getSelectedItem());
        assertEquals("5 min", quotes.getSelectedItem());
        assertEquals(300_000, placedAlarmInterval(YFinNewsIndividualWidgetProvider.class));
        stock.setSelection(3, true);
        news.setSelection(2, true);
        ((AppCompatSpinner) main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalRankingWidget)).setSelection(4, true);
        quotes.setSelection(1, true);
        App.settle();
        assertEquals(300_000, placedAlarmInterval(YFinQuoteWidgetProvider.class));
        assertEquals(900_000, placedAlarmInterval(YFinNewsCategoryWidgetProvider.class));
        assertEquals(1_800_000, placedAlarmInterval(YFinStockRankingWidgetProvider.class));
        assertEquals(30, ((AutoRefreshFragment) App.shown(App.stockDetail("7001.T", "STOCK", TabType.QUOTE))).refreshIntervalSeconds);
    }

    /**
     * The repeat interval of the update alarm a widget of the provider arms when placed (the launcher's update with its id),
     * the provider's last (the update reaches every provider, so each arms one).
     */
    private static long placedAlarmInterval(Class<? extends AppWidgetProvider> provider) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        int id = shadowOf(AppWidgetManager.getInstance(application)).createWidget(provider, R.layout.layout_widget_quote);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(application, provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        App.settle();
        long interval = -1;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(application.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(provider.getName())) interval = alarm.interval;
        }
        if (interval < 0) throw new AssertionError("no alarm armed");
        return interval;
    }

    /** The first row the widget's list service draws for it. */
    private static String firstRow(Class<? extends RemoteViewsService> service, int id) {
        Application application = ApplicationProvider.getApplicationContext();
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(service)
                .onGetViewFactory(new Intent(application, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        rows.onCreate();
        rows.onDataSetChanged();
        return App.texts(rows.getViewAt(0).apply(application, new FrameLayout(application)));
    }

    /** Rings the update alarm of one provider (Robolectric hands an explicit broadcast to every provider, so each arms one). */
    private static void fireAlarm(Class<?> provider) throws InterruptedException {
        AlarmManager alarms = ApplicationProvider.<Application>getApplicationContext().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(provider.getName())) {
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
        App.settle();
    }
}
