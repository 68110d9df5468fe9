package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.pagelog.SettingsStore;
import app.bbs.post.SettingsStockPushDetailFragment;
import app.ui.listeners.StockDetailFragment;
import financeserver.FinanceServer;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;
import pushsdk.core.PushManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Price alerts: one stock's alert saved, then listed among the alerted stocks; alerts turned on
 * and off on the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {

    private static FinanceServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = App.server();
    }

    /** The stock detail of 7001.T, then a tap on its alert icon: the stock's alert settings. */
    private static MainActivity alertOf7001() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", StockDetailFragment.TabType.QUOTE);
        App.tapIcon(main.getWindow().getDecorView(), "Alert");
        assertEquals(SettingsStockPushDetailFragment.class, App.shown(main).getClass());
        return main;
    }

    /**
     * With no alert the alerted stocks say so; a limit up/down alert for 7001.T, reached from the stock
     * detail's alert icon, is kept when saved (before the notification permission is asked), the stock is listed as
     * alerted with its market, and its row opens its alert settings again.
     */
    @Test
    public void savedAlertIsKeptAndListed() throws Exception {
        MainActivity main = App.launch(null);
        // the notification permission not asked yet (the store keeps its preferences from the first test's app)
        SettingsStore.setCoachMarkShown(main, false);
        App.open(main, new YFinAlertStockListFragment());
        App.shows(main, "No alerted stocks to show");

        main = alertOf7001();
        assertFalse(((CheckBox) App.find(main.getWindow().getDecorView(), "Limit up or limit down")).isChecked());
        App.tapText(main, "Limit up or limit down");
        App.tapText(main, "Save");

        main = alertOf7001();
        assertTrue(((CheckBox) App.find(main.getWindow().getDecorView(), "Limit up or limit down")).isChecked());
        App.open(main, new YFinAlertStockListFragment());
        App.shows(main, "Sakura Motor");
        App.shows(main, "Tokyo Prime");
        App.tapText(main, "Sakura Motor");
        assertEquals(SettingsStockPushDetailFragment.class, App.shown(main).getClass());
        assertTrue(((CheckBox) App.find(main.getWindow().getDecorView(), "Limit up or limit down")).isChecked());
    }

    /**
     * Signed in, with an alert saved for 7001.T, the alert settings of the menu's notification settings turn
     * alerts on (the sound, vibration and stock rows show, the server holds 7001.T for this device), the sound off,
     * then alerts off (the rows hide, the server holds none); each state shows again when the screen is reopened.
     */
    @Test
    @Config(shadows = PlayServicesDevice.class)
    public void alertsTurnOnAndOff() throws Exception {
        PlayServicesDevice.install(ApplicationProvider.getApplicationContext());
        App.login("taro", "sakura-7001");
        SettingsStore.setCoachMarkShown(ApplicationProvider.getApplicationContext(), false);
        MainActivity main = alertOf7001();
        App.tapText(main, "Limit up or limit down");
        App.tapText(main, "Save");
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

    /**
     * The alerts firing: a limit up/down alert saved for 7001.T and for 8306.T, then both stocks' alert pushes
     * arriving together, give a notification each that opens its own stock.
     */
    @Test
    public void alertPushesOpenTheirOwnStocks() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        SettingsStore.setCoachMarkShown(application, false);
        Set<String> codes = Set.of("7001.T", "8306.T");
        for (String code : codes) {
            MainActivity main = App.stockDetail(code, "STOCK", StockDetailFragment.TabType.QUOTE);
            App.tapIcon(main.getWindow().getDecorView(), "Alert");
            App.tapText(main, "Limit up or limit down");
            App.tapText(main, "Save");
        }
        for (String code : codes) {
            Bundle push = new Bundle();
            push.putString("code", code);
            push.putString("message", code + " reached its limit");
            push.putString("type", "s");
            Robolectric.buildService(YFinFcmIntentService.class).create().get().onHandleWork(new Intent().putExtras(push));
        }
        Set<String> opened = new HashSet<>();
        for (Notification notification : shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications()) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("code"));
        }
        assertEquals(codes, opened);
    }

    /** The alert settings reached from the menu tab's notification settings. */
    private static SettingsStockPushFragment menuAlerts() throws Exception {
        MainActivity main = App.tab(MainActivityContract.NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopNotification));
        App.tap(main.findViewById(R.id.textViewMenuSettingNotificationStockAlert));
        return (SettingsStockPushFragment) App.shown(main);
    }
}
