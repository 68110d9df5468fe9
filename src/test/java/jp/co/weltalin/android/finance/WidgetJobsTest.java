package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home-screen widgets (jobs 111, 117): placed, configured by the user, drawn from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /**
     * Jobs 111, 117: a quote widget set to the stock found by "motor" shows its name and last
     * price (data.json: Sakura Motor, 2810.8 at 0 decimals) when its update alarm rings, and the
     * periodic refresh is scheduled. The search runs 100 ms after the last key.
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
        AlarmManager alarms = application.getSystemService(AlarmManager.class);
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        App.settle();
        App.settle();

        View widget = shadowOf(manager).getViewFor(id);
        assertTrue(App.texts(widget), App.texts(widget).contains("Sakura Motor"));
        assertTrue(App.texts(widget), App.texts(widget).contains("2,811"));
        List<WorkInfo> periodic = WorkManager.getInstance(application).getWorkInfosForUniqueWork("worker_tag_periodic_widget").get();
        assertEquals(1, periodic.size());
    }
}
