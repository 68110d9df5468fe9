package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Portfolios (jobs 36-53) on the stand-in server's two portfolios: "Main" (7001.T, 8306.T,
 * USDJPY=FX) and "Growth" (3911.T, SKYW).
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Jobs 36, 38: the portfolio tab opens on the in-app portfolios. */
    @Test
    public void portfolioTabShowsInAppPortfolios() throws Exception {
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        assertEquals(PortfolioTabFragment.class, App.shown(main).getClass());
        assertNotNull(App.find(main, PortfolioListFragment.class));
    }

    /** Job 53: the linked-broker page of the portfolio tab. */
    @Test
    public void externalPortfolioPageOpens() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, PortfolioTabFragment.Companion.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL));
        assertNotNull(App.find(main, ExternalPortfolioFragment.class));
    }

    /**
     * Jobs 39-42, 50, 51: a portfolio's detail (its stocks, chart and news pages, its menu) needs the
     * login; logged out, a portfolio push leaves it for the portfolio tab, which offers the login.
     */
    @Test
    public void portfolioPushAsksForLogin() throws Exception {
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        assertEquals(PortfolioTabFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonLogin).getVisibility());
    }

    /** Job 44: renaming a portfolio needs the login; logged out, it leaves for the portfolio list. */
    @Test
    public void renameAsksForLogin() throws Exception {
        MainActivity main = App.launch(null);
        PortfolioNameFragment name = new PortfolioNameFragment();
        Bundle args = new Bundle();
        args.putString("portfolio_id", "2");
        args.putString("portfolio_name", "Growth");
        name.setArguments(args);
        App.open(main, name);
        assertEquals(PortfolioListFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonLogin).getVisibility());
    }

    /** Jobs 47-49: renaming, sorting and deleting list every portfolio. */
    @Test
    public void editScreensListEveryPortfolio() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, new YFinPortfolioEditAllNameFragment());
        String rename = App.texts(main);
        App.open(main, new YFinPortfolioEditSortFragment());
        String sort = App.texts(main);
        App.open(main, new YFinPortfolioEditDeleteFragment());
        String delete = App.texts(main);
        for (String texts : new String[] {rename, sort, delete}) {
            assertTrue(texts, texts.contains("Main") && texts.contains("Growth"));
        }
    }
}
