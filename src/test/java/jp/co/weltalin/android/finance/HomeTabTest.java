/*
 * Launches the main activity the way the launcher does, against a finance server started for this
 * class. It then lets pending work run and checks that the bottom bar selects the home item and
 * that the fragment container holds the home fragment.
 */
package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import financeserver.FinanceServer;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A launch from the home screen, as the start command makes it, lands on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server's URL goes into the "finance.server" system property once, before any test in
        // the class builds the activity.
        System.setProperty("finance.server", FinanceServer.start(0).url());
    }

    @Test
    public void launchShowsTheHomeTab() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Twenty rounds of idling with a 50 ms sleep give about a second. Work posted to the main
        // looper from other threads gets a chance to run before the checks.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        assertEquals(MainActivityContract.NavigationItem.HOME.getResourceId(), bar.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(shown);
        // Compares exact classes, so a subclass of the home fragment would fail.
        assertEquals(YFinTopFragment.class, shown.getClass());
    }
}
