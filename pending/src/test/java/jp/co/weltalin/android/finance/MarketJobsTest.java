package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.screening.conditions.listeners.ScreeningFragment;
import app.ui.listeners.RankingStockFragment;
import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import screening.condition.list.SavedConditionListFragment;
import screening.condition.pager.ScreeningConditionPagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rankings and stock screening opened by pushes and widgets (jobs 72, 78-80). */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Job 72: a ranking push lists the stocks; a row opens the stock. */
    @Test
    public void rankingPushListsStocksAndOpensOne() throws Exception {
        MainActivity main = App.launch("stock_ranking");
        assertEquals(RankingStockFragment.class, App.shown(main).getClass());
        App.tapText(main, "Tsubame Software");
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Tsubame Software"));
    }

    /** Job 80: the screening push lists the screened stocks, not the ETF (data.json: 1321.T). */
    @Test
    public void screeningPushListsStocksOnly() throws Exception {
        MainActivity main = App.launch("screening");
        assertEquals(ScreeningFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Motor"));
        assertFalse(texts, texts.contains("Index Tracker 225 ETF"));
    }

    /** Jobs 78, 79: the condition pager opens with the saved conditions page. */
    @Test
    public void conditionPagerHasSavedConditions() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, new ScreeningConditionPagerFragment());
        assertNotNull(App.find(main, SavedConditionListFragment.class));
    }
}
