package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.analytics.pagelog.SettingsStore;
import app.bbs.post.SettingsStockPushDetailFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Price alerts (jobs 90, 91): one stock's alert saved, then listed among the alerted stocks. */
@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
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
}
