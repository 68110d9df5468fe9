package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.bbs.post.BbsPostFragment;
import app.ui.listeners.BbsCommentDetailFragment;
import app.ui.listeners.BbsTopFragment;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.ContentFragment;
import app.ui.listeners.RecentlyBrowsedFragment2;
import app.ui.listeners.TopicFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message boards (jobs 59-70) on the stand-in server's threads and comments. */
@RunWith(RobolectricTestRunner.class)
public class BbsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Scrolls the list down until a row shows the text at the top; that row. */
    private static View scrollTo(MainActivity main, int listId, String text) throws Exception {
        ListView list = main.findViewById(listId);
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            App.settle();
            if (App.texts(list.getChildAt(0)).contains(text)) return list.getChildAt(0);
        }
        throw new AssertionError("no row shows " + text + "\n" + App.texts(main));
    }

    /** Job 59: the BBS tab ranks the stocks by their boards' posts, the busiest first. */
    @Test
    public void bbsTabListsBoards() throws Exception {
        MainActivity main = App.tab(NavigationItem.BBS);
        assertEquals(BbsTopFragment.class, App.shown(main).getClass());
        assertEquals("Sakura Motor", ((TextView) main.findViewById(R.id.relativeLayoutRanking0).findViewById(R.id.name)).getText().toString());
    }

    /** Jobs 63, 64: a thread push lists its comments; a comment opens on its own. */
    @Test
    public void threadListsCommentsAndOpensOne() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        assertEquals(CommentAdapter.class, App.shown(main).getClass());
        App.shows(main, "Exports look strong this quarter.");
        scrollTo(main, R.id.list_content, "I hold for the dividend.");
        App.tap(scrollTo(main, R.id.list_content, "The yen helps them a lot.").findViewById(R.id.content_layout));
        assertEquals(BbsCommentDetailFragment.class, App.shown(main).getClass());
        scrollTo(main, R.id.listView, "The yen helps them a lot.");
    }

    /** Job 62: the currency boards list the dollar-yen board. */
    @Test
    public void fxBoardsListed() throws Exception {
        MainActivity main = App.launch("bbs_list_fx");
        assertEquals(TopicFragment.class, App.shown(main).getClass());
        App.shows(main, "米ドル/円");
    }

    /** Job 65: posting while logged out asks for the login first. */
    @Test
    public void postingAsksForLogin() throws Exception {
        MainActivity main = App.launch("bbs_post_stock", "code", "7001");
        assertEquals(BbsPostFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_login).getVisibility());
    }

    /** Job 66: the thread creation push opens the new-thread form. */
    @Test
    public void threadCreationOpens() throws Exception {
        MainActivity main = App.launch("bbs_thread_create");
        assertEquals(ContentFragment.class, App.shown(main).getClass());
    }

    /** Job 70: a thread read is listed among the recent boards. */
    @Test
    public void readThreadIsRecent() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.open(main, new RecentlyBrowsedFragment2());
        assertNotNull(App.find(main, RecentlyBrowsedFragment2.class));
        App.shows(main, "サクラモーター");
    }

    /** Job 69: a poster's name opens the poster's profile. */
    @Test
    public void posterNameOpensTheProfile() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        scrollTo(main, R.id.list_content, "yen_watcher");
        App.tapText(main, "yen_watcher");
        assertEquals(YFinBbsProfileFragment.class, App.shown(main).getClass());
        App.shows(main, "yen_watcher");
    }
}
