package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import app.screening.conditions.listeners.ScreeningFragment;
import financeserver.FinanceServer;
import app.ui.listeners.RankingStockFragment;
import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.ranking.stockincentive.RankingStockIncentiveFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import screening.condition.list.SavedConditionListFragment;
import screening.condition.pager.ScreeningConditionPagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rankings and stock screening opened by pushes and widgets. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // a server of its own: the perk ranking counts portfolios, which other classes change on the shared one
        System.setProperty("finance.server", FinanceServer.start(0).url());
    }

    /** A ranking push lists the stocks; a row opens the stock. */
    @Test
    public void rankingPushListsStocksAndOpensOne() throws Exception {
        MainActivity main = App.launch("stock_ranking");
        assertEquals(RankingStockFragment.class, App.shown(main).getClass());
        App.tapText(main, "Tsubame Soft");
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Tsubame Software"));
    }

    /**
     * The shareholder-perk ranking lists the stocks with a perk (data.json: 7001.T and
     * 2914.T), the one held in a portfolio first; by dividend yield, 2914.T (111.7 / 3285.3: 3.4%) leads.
     */
    @Test
    public void stockIncentiveRankingOrdersPerkStocks() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, new RankingStockIncentiveFragment());
        String popular = App.texts(main);
        assertTrue(popular, popular.indexOf("Sakura Motor") >= 0 && popular.indexOf("Sakura Motor") < popular.indexOf("Yamabuki Foods"));
        ((Spinner) main.findViewById(R.id.spinnerRankingStockIncentiveType)).setSelection(1);
        App.settle();
        String yields = App.texts(main);
        assertTrue(yields, yields.indexOf("Yield 3.4%\n") >= 0 && yields.indexOf("Yamabuki Foods") < yields.indexOf("Sakura Motor"));
    }

    /**
     * The screening push lists the screened stocks by code, not the ETF (data.json: seven
     * stocks, the ETF 1321.T would come first); a taller screen shows the first rows.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void screeningPushListsStocksOnly() throws Exception {
        MainActivity main = App.launch("screening");
        assertEquals(ScreeningFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("7 results") && texts.contains("Yamabuki Foods"));
        assertFalse(texts, texts.contains("Index Tracker 225 ETF"));
    }

    /**
     * Sorting the screened stocks by change rate puts the biggest loser, Sakura (7001.T,
     * -1.85%), first instead of Yamabuki (2914.T, first by code), and names the sort above the list.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void screeningResultsSortByChangeRate() throws Exception {
        MainActivity main = App.launch("screening");
        ((Spinner) main.findViewById(R.id.sort)).setSelection(1, true);
        App.settle();
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Change rate\n7 results\n-53\n7001.T\n-1.85%") && texts.indexOf("Yamabuki Foods") > texts.indexOf("7001.T"));
    }

    /** From the screened stocks, the condition pager opens with the saved conditions page. */
    @Test
    public void conditionPagerHasSavedConditions() throws Exception {
        MainActivity main = App.launch("screening");
        App.tap(main.findViewById(R.id.search_conditions));
        assertEquals(ScreeningConditionPagerFragment.class, App.shown(main).getClass());
        assertNotNull(App.find(main, SavedConditionListFragment.class));
    }

    /**
     * Unticking a market, choosing a dividend yield and an industry count the stocks left
     * (data.json: 3911.T alone on Growth; 8306.T and 2914.T yield 3% or more; 2914.T makes foods).
     */
    @Test
    public void conditionsCountTheStocks() throws Exception {
        MainActivity main = App.launch("screening");
        App.tap(main.findViewById(R.id.search_conditions));
        TextView search = main.findViewById(R.id.fragment_screening_condition_setting_button_search);
        assertTrue(search.getText().toString(), search.getText().toString().equals("Show 7 stocks"));
        App.tapText(main, "Growth");
        assertTrue(search.getText().toString(), search.getText().toString().equals("Show 6 stocks"));
        ((Spinner) main.findViewById(R.id.fragment_screening_condition_setting_spinner_dividend_yield)).setSelection(3, true);
        App.settle();
        assertTrue(search.getText().toString(), search.getText().toString().equals("Show 2 stocks"));
        ((Spinner) main.findViewById(R.id.fragment_screening_condition_setting_spinner_industry)).setSelection(4, true);
        App.settle();
        assertTrue(search.getText().toString(), search.getText().toString().equals("Show 1 stocks"));
    }

    /** The recommended high dividend condition finds the two stocks that yield 3% or more (data.json), Aoba first. */
    @Test
    public void recommendedConditionListsItsStocks() throws Exception {
        MainActivity main = App.launch("screening");
        App.tap(main.findViewById(R.id.search_conditions));
        App.tapText(main, "Saved");
        App.tapText(main, "High dividend stocks");
        assertEquals(ScreeningFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("2 results\n") && texts.contains("Aoba Financial Group"));
    }
}
