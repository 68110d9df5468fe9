package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.ads.YJIIconInlineView;
import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login prompt, portfolio widgets, push notifications and the ad feedback popup. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsCTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    // ---- login ----

    /** A signed-in user whose sessions the server has ended is asked to log in again on posting. */
    @Test
    public void endedSessionAsksToLogInAgain() throws Exception {
        App.login("taro", "sakura-7001");
        App.server().signOutEverywhere("taro");
        MainActivity main = App.launch("bbs_post_stock", "code", "7001");
        ((EditText) main.findViewById(R.id.text_post)).setText("Exports look strong");
        App.tap(main.findViewById(R.id.button_post));
        String dialog = App.dialogTexts();
        assertTrue(dialog, dialog.contains(main.getString(R.string.login_alert_title)));
    }

    // ---- widgets ----

    /** A widget of the provider placed on the home screen. */
    private static int place(Class<? extends android.appwidget.AppWidgetProvider> provider) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        int id = shadowOf(AppWidgetManager.getInstance(application)).createWidget(provider, R.layout.layout_widget_quote);
        application.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(application, provider));
        App.settle();
        return id;
    }

    /** Its configure screen, opened for it as the launcher does. */
    private static <T extends android.app.Activity> T configure(Class<T> activity, int id) {
        Application application = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(activity, new Intent(application, activity)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    }

    /** The portfolio widget lists the user's portfolios, which need the login: logged out, its configure screen starts it. */
    @Test
    public void portfolioWidget() throws Exception {
        int id = place(YFinPortfolioWidgetProvider.class);
        configure(YFinPortfolioWidgetConfigureActivity.class, id);
        Intent login = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(OneTapLoginViewActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Logged out, the login given up on closes the portfolio widget's configure screen rather than opening again. */
    @Test
    public void portfolioWidgetLoginGivenUpCloses() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        YFinPortfolioWidgetConfigureActivity screen = configure(YFinPortfolioWidgetConfigureActivity.class, place(YFinPortfolioWidgetProvider.class));
        shadowOf(screen).receiveResult(shadowOf(application).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    /** The portfolio-news widget, likewise: logged out, its configure screen starts the login. */
    @Test
    public void portfolioNewsWidget() throws Exception {
        int id = place(YFinNewsPortfolioWidgetProvider.class);
        configure(YFinNewsPortfolioWidgetConfigureActivity.class, id);
        Intent login = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(OneTapLoginViewActivity.class.getName(), login.getComponent().getClassName());
    }

    // ---- push ----

    /** A stock push handed over as FCM does becomes a notification that opens the stock. */
    @Test
    public void stockPushNotifies() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // a user who has been through the first-run guide (pushes are dropped before that)
        app.analytics.pagelog.SettingsStore.getPreferences(application).writeBoolean(application.getString(R.string.yfinance_preferences_key_has_viewed_coach_mark), true);
        Bundle data = new Bundle();
        data.putString("type", application.getString(R.string.topic_type_stock_info));
        data.putString("stock_code", "7001.T");
        data.putString("message", "Sakura Motor raises its outlook");
        Robolectric.buildService(YFinFcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // The service queued the work for the intent service, which the system then runs.
        assertNotNull(application.getSystemService(JobScheduler.class).getPendingJob(102838));
        Robolectric.buildService(YFinFcmIntentService.class).create().get().onHandleWork(new Intent().putExtras(data));

        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Sakura Motor raises its outlook", shadowOf(notification).getContentText().toString());
        assertEquals("Stock news", shadowOf(notification).getContentTitle().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("stock_detail", open.getStringExtra("fragment_type"));
        assertEquals("7001.T", open.getStringExtra("code"));
    }

    // ---- ads ----

    /**
     * A screen that requests an ad (the news list) gets the ad server's ad for its placement and
     * shows it, with its i-icon.
     */
    @Test
    public void newsListShowsTheAd() throws Exception {
        MainActivity main = App.tab(NavigationItem.NEWS);
        App.shows(main, "Open a NISA account in five minutes");
        assertNotNull(main.findViewById(R.id.imageViewAdiMarkIcon));
    }

    /**
     * The i-icon of the ad on a stock's chart tab (a carousel, whose feedback is a popup) opens
     * the feedback popup, which asks the ad service for the user's options (logged out: the survey
     * only), shows the ad's survey and sends the chosen answer's code (2).
     */
    @Test
    public void adFeedbackPopupSendsTheSurveyAnswer() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        MainActivity main = App.stockDetail("7001.T", null, StockDetailFragment.TabType.CHART);
        YJIIconInlineView icon = find(main.getWindow().getDecorView(), YJIIconInlineView.class);
        assertNotNull(App.texts(main), icon);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && App.texts(icon).startsWith("Ad"));
        App.tap(icon);
        Intent popup = shadowOf(application).getNextStartedActivity();
        assertEquals(new android.content.ComponentName(application, YJFeedbackPopupActivity.class), popup.getComponent());
        Robolectric.buildActivity(YJFeedbackPopupActivity.class, popup).setup();
        App.settle();
        android.view.View answer = App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Seen too often");
        assertNotNull(App.dialogTexts(), answer);
        App.tap(answer);
        assertEquals(java.util.List.of(2), App.server().adSurveyAnswers("ad_unit_id_stock_detail_chart-1"));
    }

    /** A tap on a card of the carousel ad on a stock's chart tab opens that card's page. */
    @Test
    public void carouselCardOpensItsPage() throws Exception {
        MainActivity main = App.stockDetail("7001.T", null, StockDetailFragment.TabType.CHART);
        App.tapText(main, "Funds with no fees");
        Intent page = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("https://securities.example/funds", page.getDataString());
    }

    /** The first view of that type under the view. */
    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
