package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen's three pages: a word typed and sent finds the server's matches only. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    private static String search(SearchFragment.SearchType type, String word) throws Exception {
        return App.texts(searched(type, word));
    }

    private static MainActivity searched(SearchFragment.SearchType type, String word) throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, SearchFragment.Companion.newInstance(type));
        EditText box = main.findViewById(R.id.editTextSearch);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle();
        return main;
    }

    /** The stock page finds the stocks whose name has the word. */
    @Test
    public void stockSearchFindsByName() throws Exception {
        String texts = search(SearchFragment.SearchType.STOCK, "motor");
        assertTrue(texts, texts.contains("Sakura Motor"));
        assertFalse(texts, texts.contains("Hoshino Electric"));
    }

    /** The board page finds the threads whose posts have the word. */
    @Test
    public void bbsSearchFindsThreads() throws Exception {
        String texts = search(SearchFragment.SearchType.BBS, "NISA");
        assertTrue(texts, texts.contains("Investing chat"));
        assertFalse(texts, texts.contains("サクラモーター"));
    }

    /** A stock's board found by a word of its posts opens that stock's detail. */
    @Test
    public void bbsSearchOpensTheStockOfAStockBoard() throws Exception {
        MainActivity main = searched(SearchFragment.SearchType.BBS, "Exports");
        App.tapText(main, "(株)サクラモーター");
        assertTrue(App.shown(main) instanceof StockDetailFragment);
        App.shows(main, "Sakura Motor");
    }

    /** The news page finds the articles with the word. */
    @Test
    public void newsSearchFindsArticles() throws Exception {
        String texts = search(SearchFragment.SearchType.NEWS, "Nikkei");
        assertTrue(texts, texts.contains("Nikkei closes higher as chip stocks rally"));
        assertFalse(texts, texts.contains("Aoba FG to buy back shares"));
    }
}
