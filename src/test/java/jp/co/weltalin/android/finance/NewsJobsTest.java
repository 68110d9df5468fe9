package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.mfn.cache.Environment2;
import app.mfn.cache.ExperimentManager;
import app.mfn.cache.MfnBucket;
import app.news.detail.NewsDetailScreen;
import app.ui.model.NewsListFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab, an article and the news push settings. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The market page lists the market news only; a headline opens its article. */
    @Test
    public void newsTabListsMarketNewsAndOpensAnArticle() throws Exception {
        MainActivity main = App.tab(NavigationItem.NEWS);
        assertEquals(NewsListFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Nikkei closes higher as chip stocks rally"));
        assertFalse(texts, texts.contains("Aoba FG to buy back shares"));
        App.tapText(main, "Nikkei closes higher");
        assertEquals(NewsDetailScreen.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Nikkei closes higher as chip stocks rally"));
    }

    /** In the news-list ad experiment's control bucket ("ctrl"), the news tab lists the market news too. */
    @Test
    public void newsTabListsMarketNewsInTheControlAdBucket() throws Exception {
        ExperimentManager.storeExperiment(RuntimeEnvironment.getApplication(),
                new MfnBucket("ctrl", "mfn_16071", "active", 0L, null, 86400L, new java.util.HashMap<>()), "mfn_16071", Environment2.Production);
        MainActivity main = App.tab(NavigationItem.NEWS);
        assertEquals(NewsListFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Nikkei closes higher as chip stocks rally"));
    }

    /** Back from an article, the market page shows its headlines again. */
    @Test
    public void marketPageShowsAgainAfterAnArticle() throws Exception {
        MainActivity main = App.tab(NavigationItem.NEWS);
        App.tapText(main, "Nikkei closes higher");
        main.onBackPressed();
        App.settle();
        assertEquals(NewsListFragment.class, App.shown(main).getClass());
        assertTrue(App.find(main.getWindow().getDecorView(), "Nikkei closes higher").getHeight() > 0);
    }

    /** A news push opens the article with its paragraphs. */
    @Test
    public void newsPushOpensTheArticle() throws Exception {
        MainActivity main = App.launch("news", "content_id", "n0001", "news_category", "market");
        assertEquals(NewsDetailScreen.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Analysts expect the trend to hold into next quarter."));
    }

    /** The push for the news settings opens them. */
    @Test
    public void newsPushSettingsOpen() throws Exception {
        MainActivity main = App.launch("setting_push_news");
        assertEquals(SettingsNewsPushFragment.class, App.shown(main).getClass());
    }
}
