package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab (jobs 9, 10) with the stand-in server's indices and portfolios. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Job 9: the home screen shows the Nikkei at its last close (data.json: 42666.26) and a headline. */
    @Test
    public void homeShowsIndicesAndHeadlines() throws Exception {
        MainActivity main = App.launch(null);
        assertEquals(YFinTopFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("42,666.26"));
        assertTrue(texts, texts.contains("Sakura Motor raises full-year outlook on strong exports"));
    }

    /** Job 10: the home screen carries the portfolio panel. */
    @Test
    public void homeCarriesThePortfolioPanel() throws Exception {
        assertNotNull(App.find(App.launch(null), YFinTopPortfolioPanelFragment.class));
    }
}
