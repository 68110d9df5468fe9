package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 118: a stock push becomes a notification whose tap opens the stock. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    @Test
    public void stockPushNotifiesAndOpensTheStock() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        Intent push = new Intent()
                .putExtra("type", application.getString(R.string.topic_type_stock_info))
                .putExtra("stock_code", "7001.T")
                .putExtra("message", "Sakura Motor raises its outlook");
        Robolectric.buildService(YFinFcmIntentService.class).create().get().onHandleWork(push);

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("stock_detail", open.getStringExtra("fragment_type"));

        MainActivity main = App.launch(open.getStringExtra("fragment_type"), "code", open.getStringExtra("code"));
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Sakura Motor"));
    }
}
