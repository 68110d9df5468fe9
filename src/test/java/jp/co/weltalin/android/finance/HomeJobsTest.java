package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.appnativeemg.appnativeemg.EmgWebViewActivity;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab with the stand-in server's indices and portfolios. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The home screen shows the Nikkei at its last close (data.json: 42666.26) and a headline. */
    @Test
    public void homeShowsIndicesAndHeadlines() throws Exception {
        MainActivity main = App.launch(null);
        assertEquals(YFinTopFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("42,666.26"));
        assertTrue(texts, texts.contains("Sakura Motor raises full-year outlook on strong exports"));
    }

    /** The index tile's change takes the up/down colour setting: the Nikkei's fall in blue under "up in red". */
    @Test
    public void indexTileFollowsTheColourSetting() throws Exception {
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tapText(main, "Up and down colours");
        App.tapText(main, "Up in red, down in blue");
        App.tap(main.findViewById(NavigationItem.HOME.getResourceId()));
        ColorDrawable tile = (ColorDrawable) App.find(main.getWindow().getDecorView(), "42,666.26").getBackground();
        assertEquals(ContextCompat.getColor(main, R.color.plusColor), tile.getColor());
    }

    /**
     * Home shows the stand-in's emergency notices (an earthquake, a tsunami warning, a snow warning);
     * a tap on one opens its page, and one the user closed stays closed when home shows again.
     */
    @Test
    public void emergencyNoticesOpenAndStayClosed() throws Exception {
        MainActivity main = App.launch(null);
        App.shows(main, "Off the coast of Chiba");
        App.tapText(main, "Heavy snow warning");
        Intent page = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(EmgWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://emg.example/notice/snow", page.getStringExtra("BUNDLE_URL"));
        App.tap(main.findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg3).findViewById(jp.co.weltalin.android.appnativeemg.R.id.closeButton));
        main = App.launch(null);
        App.shows(main, "Off the coast of Chiba");
        assertFalse(App.texts(main).contains("Heavy snow warning"));
    }

    /** Back from an article opened on the home screen, home loads its indices and headlines again. */
    @Test
    public void homeAfterBackLoadsAgain() throws Exception {
        MainActivity main = App.launch(null);
        App.tapText(main, "Sakura Motor raises full-year outlook");
        main.getOnBackPressedDispatcher().onBackPressed();
        App.settle();
        assertEquals(YFinTopFragment.class, App.shown(main).getClass());
        App.shows(main, "42,666.26");
        App.shows(main, "Sakura Motor raises full-year outlook on strong exports");
    }

    /**
     * The ranking tabs (board posts, then rising prices) and the screening tabs (stocks, then
     * funds) show their first page; a tap on the other tab shows its list, a tap on a row its stock.
     */
    @Test
    public void homeTabsSwitchAndRowsOpenTheStock() throws Exception {
        MainActivity main = App.launch(null);
        App.shows(main, "Dividend stocks you can buy for less");
        App.tapText(main, "Fund screening");
        App.shows(main, "Steady funds");
        assertFalse(App.texts(main).contains("6502.T"));
        App.tapText(main, "Stock ranking");
        App.tapText(main, "6502.T");
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
        App.shows(main, "Hoshino Electric Corp.");
    }

    /** The portfolio panel needs the login; logged out, the home screen offers it instead. */
    @Test
    public void homePortfolioPanelAsksForLogin() throws Exception {
        MainActivity main = App.launch(null);
        assertNull(App.find(main, YFinTopPortfolioPanelFragment.class));
        App.tapText(main, main.getString(R.string.yfin_common_login_or_signup_to_stock));
        Intent login = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(OneTapLoginViewActivity.class.getName(), login.getComponent().getClassName());
    }
}
