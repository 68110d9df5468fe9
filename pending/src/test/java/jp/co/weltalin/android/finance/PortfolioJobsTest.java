package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioNameFragment;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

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

    /** Jobs 39, 40: a portfolio push opens that portfolio with its stocks only. */
    @Test
    public void portfolioPushListsItsStocks() throws Exception {
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        assertEquals(PortfolioDetailFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Motor") && texts.contains("Aoba Financial"));
        assertFalse(texts, texts.contains("Tsubame Software"));
    }

    /** Job 44: renaming starts from the portfolio's name. */
    @Test
    public void renameStartsFromTheName() throws Exception {
        MainActivity main = App.launch(null);
        PortfolioNameFragment name = new PortfolioNameFragment();
        Bundle args = new Bundle();
        args.putString("portfolio_id", "2");
        args.putString("portfolio_name", "Growth");
        name.setArguments(args);
        App.open(main, name);
        assertTrue(App.texts(main).contains("Growth"));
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

    /** Jobs 41, 42: the detail's chart and news pages; the news are those of its stocks. */
    @Test
    public void detailPagesShowChartAndTheStocksNews() throws Exception {
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        PortfolioDetailFragment detail = (PortfolioDetailFragment) App.shown(main);
        detail.viewPager.setCurrentItem(1);
        App.settle();
        assertNotNull(App.find(main, PortfolioDetailChartPagerItemFragment.class));
        detail.viewPager.setCurrentItem(2);
        App.settle();
        assertNotNull(App.find(main, PortfolioDetailNewsFragment.class));
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Aoba FG to buy back shares"));
        assertFalse(texts, texts.contains("Tsubame Software shares jump on cloud deal"));
    }

    /** Jobs 50, 51: the detail's menu opens the delete and sort screens on its stocks. */
    @Test
    public void detailMenuOpensDeleteAndSortOnItsStocks() throws Exception {
        MainActivity main = App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth");
        PortfolioDetailFragment detail = (PortfolioDetailFragment) App.shown(main);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete_content));
        App.settle();
        assertEquals(YFinPortfolioDeleteStockFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Tsubame Software"));
        main.navigateBack();
        App.settle();
        ((PortfolioDetailFragment) App.shown(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_content_sort));
        App.settle();
        assertEquals(YFinPortfolioEditSortStockFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Skyward"));
    }
}
