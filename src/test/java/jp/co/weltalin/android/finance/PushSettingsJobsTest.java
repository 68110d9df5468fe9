package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.bbs.post.SettingsStockPushDetailFragment;
import app.ui.listeners.StockDetailFragment;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import financeserver.FinanceServer;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.pushpf.receiver.FcmMessageService;
import jp.co.weltalin.pushpf.receiver.PushService;
import pushsdk.core.PushManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;

/**
 * Push settings on a device with Play services: what the user switches on is registered on the push servers;
 * a push relayed by the push platform's SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesDevice.class)
public class PushSettingsJobsTest {

    private static FinanceServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = App.server();
    }

    @Before
    public void playServices() {
        PlayServicesDevice.install(ApplicationProvider.getApplicationContext());
    }

    /** The Nikkei morning row switched on is saved: the server holds the topic for this device, the screen reopens with it on. */
    @Test
    public void newsPushSettingsSaveTheTopics() throws Exception {
        MainActivity main = App.launch("setting_push_news");
        App.tap(((SettingsNewsPushFragment) App.shown(main)).binding.row6);

        Set<String> topics = server.pushTopics(PushManager.instance.getConsumerUri());
        assertTrue(topics.toString(), topics.contains(main.getString(R.string.string_7f1004bb)));
        assertFalse(topics.toString(), topics.contains(main.getString(R.string.string_7f1004bc)));
        main = App.launch("setting_push_news");
        assertTrue(((SettingsNewsPushFragment) App.shown(main)).binding.checkBox6.isChecked());
    }

    /**
     * The quick dialog after the guide, morning and midday unchecked, receives the Nikkei close only: the server
     * holds that topic for this device, and the settings screen shows the same three choices.
     */
    @Test
    public void newsPushDialogReceivesTheCheckedTopics() throws Exception {
        MainActivity main = App.launch(null);
        YFinNewsPushSettingDialogFragment dialog = App.find(main, YFinNewsPushSettingDialogFragment.class);
        App.tap(dialog.binding.rowSecond);
        App.tap(dialog.binding.rowThird);
        App.tap(dialog.binding.secondButton);
        for (int i = 0; i < 3; i++) App.settle();

        Set<String> topics = server.pushTopics(PushManager.instance.getConsumerUri());
        assertTrue(topics.toString(), topics.contains(main.getString(R.string.news_push_topic_id_nikkei_evening)));
        assertFalse(topics.toString(), topics.contains(main.getString(R.string.news_push_topic_id_nikkei_morning)));
        assertFalse(topics.toString(), topics.contains(main.getString(R.string.news_push_topic_id_nikkei_nooning)));
        SettingsNewsPushFragment settings = (SettingsNewsPushFragment) App.shown(App.launch("setting_push_news"));
        assertTrue(settings.binding.checkBox5.isChecked());
        assertFalse(settings.binding.checkBox6.isChecked() || settings.binding.checkBox7.isChecked());
    }

    /**
     * Price alerts end to end: with notifications allowed, a price entered and its alert ticked on the stock detail's alert
     * settings of 7001.T is registered for this device on saving (the server holds the price and the alert on); the
     * screen closes, and reopened it shows the price and its alert on.
     */
    @Test
    public void priceAlertIsRegistered() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity main = App.stockDetail("7001.T", "STOCK", StockDetailFragment.TabType.QUOTE);
        App.tapIcon(main.getWindow().getDecorView(), "Alert");
        inRow(main, "Price at or above", EditText.class).setText("3000");
        App.tapText(main, "Price at or above");
        App.tapText(main, "Save");
        // one subscription request a topic, then the alert's registration
        for (int i = 0; i < 3; i++) App.settle();

        JsonObject alert = server.pushAlert(PushManager.instance.getConsumerUri(), "7001.T");
        assertEquals(3000, alert.get("highPrice").getAsInt());
        assertTrue(alert.get("highPriceSubscription").getAsBoolean());
        assertFalse(alert.get("lowPriceSubscription").getAsBoolean());
        assertFalse(SettingsStockPushDetailFragment.class.isInstance(App.shown(main)));
        App.tapIcon(main.getWindow().getDecorView(), "Alert");
        assertEquals("3000", inRow(main, "Price at or above", EditText.class).getText().toString());
        assertTrue(inRow(main, "Price at or above", CheckBox.class).isChecked());
    }

    /** The view of that type in the alert row with that word (its price field, its check box). */
    private static <T extends View> T inRow(MainActivity main, String word, Class<T> type) {
        ViewGroup row = (ViewGroup) App.find(main.getWindow().getDecorView(), word).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) return type.cast(row.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + word);
    }

    /**
     * A stock push relayed by the push platform's SDK (its FCM service, its receiver, the service it
     * finds among the app's) to a registered device ends in its notification.
     */
    @Test
    public void stockPushThroughTheSdkNotifies() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        app.analytics.pagelog.SettingsStore.getPreferences(application).writeBoolean(application.getString(R.string.yfinance_preferences_key_has_viewed_coach_mark), true);
        App.tap(((SettingsNewsPushFragment) App.shown(App.launch("setting_push_news"))).binding.row6);
        Bundle data = new Bundle();
        data.putString("type", application.getString(R.string.topic_type_stock_info));
        data.putString("stock_code", "7001.T");
        data.putString("message", "Sakura Motor raises its outlook");
        Robolectric.buildService(FcmMessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
        App.settle();
        // The receiver queued the relayed message for the SDK's service, which the system then runs.
        JobScheduler jobs = application.getSystemService(JobScheduler.class);
        assertNotNull(jobs.getPendingJob(10221));
        java.util.List<Intent> sent = shadowOf(application).getBroadcastIntents();
        Intent relayed = sent.get(sent.size() - 1);
        ((PushService) Robolectric.buildService(PushService.serviceClass).create().get()).onHandleWork(relayed);
        assertNotNull(jobs.getPendingJob(102838));
        Robolectric.buildService(YFinFcmIntentService.class).create().get().onHandleWork(relayed);

        Notification notification = shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Sakura Motor raises its outlook", shadowOf(notification).getContentText().toString());
        assertEquals("7001.T", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("code"));
    }
}
