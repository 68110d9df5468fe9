package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.pagelog.SettingsStore;
import app.bbs.post.SettingsStockPushDetailFragment;
import financeserver.FinanceServer;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;
import pushsdk.core.PushManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Set;

/**
 * Price alerts (jobs 89, 90, 91): one stock's alert saved, then listed among the alerted stocks; alerts turned on
 * and off on the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {

    private static FinanceServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = App.server();
    }

    private static SettingsStockPushDetailFragment detail(MainActivity main) throws Exception {
        Bundle args = new Bundle();
        args.putString("code", "7001.T");
        return (SettingsStockPushDetailFragment) App.open(main, SettingsStockPushDetailFragment.newInstance(args));
    }

    /**
     * Jobs 91, 90: a stop-high/low alert (row 7, check box 6) for 7001.T is kept when saved, before the
     * notification permission is asked, and the stock is listed as alerted.
     */
    @Test
    public void savedAlertIsKeptAndListed() throws Exception {
        MainActivity main = App.launch(null);
        // the notification permission not asked yet (the store keeps its preferences from the first test's app)
        SettingsStore.setCoachMarkShown(main, false);
        SettingsStockPushDetailFragment detail = detail(main);
        assertFalse(detail.binding.checkBox6.isChecked());
        App.tap(detail.binding.row7);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        App.settle();

        assertTrue(detail(main).binding.checkBox6.isChecked());
        App.open(main, new YFinAlertStockListFragment());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Motor"));
    }

    /**
     * Job 89: signed in, with an alert saved for 7001.T, the alert settings of the menu's notification settings turn
     * alerts on (the sound, vibration and stock rows show, the server holds 7001.T for this device), the sound off,
     * then alerts off (the rows hide, the server holds none); each state shows again when the screen is reopened.
     */
    @Test
    @Config(shadows = PlayServicesDevice.class)
    public void alertsTurnOnAndOff() throws Exception {
        PlayServicesDevice.install(ApplicationProvider.getApplicationContext());
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch(null);
        SettingsStore.setCoachMarkShown(main, false);
        SettingsStockPushDetailFragment detail = detail(main);
        App.tap(detail.binding.row7);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        SettingsStockPushFragment alerts = menuAlerts();
        assertEquals(View.GONE, alerts.binding.containerLayout.getVisibility());

        App.tapText(alerts.requireActivity(), "Stock alerts are off");
        App.settle();
        assertEquals(View.VISIBLE, alerts.binding.containerLayout.getVisibility());
        String consumer = PushManager.instance.getConsumerUri();
        assertEquals(Set.of("7001.T"), server.pushStocks(consumer));
        App.tapText(alerts.requireActivity(), "Sound");
        alerts = menuAlerts();
        assertTrue(alerts.binding.toggleSwitch.isChecked());
        assertFalse(alerts.binding.firstCheckBox.isChecked());
        assertEquals(View.VISIBLE, alerts.binding.containerLayout.getVisibility());

        App.tapText(alerts.requireActivity(), "Stock alerts are on");
        App.settle();
        assertEquals(View.GONE, alerts.binding.containerLayout.getVisibility());
        assertEquals(Set.of(), server.pushStocks(consumer));
        alerts = menuAlerts();
        assertFalse(alerts.binding.toggleSwitch.isChecked());
        assertEquals(View.GONE, alerts.binding.containerLayout.getVisibility());
    }

    /** The alert settings reached from the menu tab's notification settings. */
    private static SettingsStockPushFragment menuAlerts() throws Exception {
        MainActivity main = App.tab(MainActivityContract.NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopNotification));
        App.tap(main.findViewById(R.id.textViewMenuSettingNotificationStockAlert));
        return (SettingsStockPushFragment) App.shown(main);
    }
}
