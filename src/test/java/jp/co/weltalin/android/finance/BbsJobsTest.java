package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.bbs.post.BbsPostFragment;
import app.ui.listeners.BbsCommentDetailFragment;
import app.ui.listeners.BoardFragment;
import app.ui.listeners.BbsTopFragment;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.ContentFragment;
import app.ui.listeners.RecentlyBrowsedFragment2;
import app.ui.listeners.StockDetailBbsFragment;
import app.ui.listeners.TopicFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message boards on the stand-in server's threads and comments. */
@RunWith(RobolectricTestRunner.class)
public class BbsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Scrolls the list down until a row shows the text; that row. */
    private static View scrollTo(MainActivity main, int listId, String text) throws Exception {
        ListView list = main.findViewById(listId);
        for (int i = 0; i <= list.getCount(); i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                if (App.texts(list.getChildAt(c)).contains(text)) return list.getChildAt(c);
            }
            list.setSelection(i + 1);
            App.settle();
        }
        throw new AssertionError("no row shows " + text + "\n" + App.texts(main));
    }

    /** The BBS tab, a root with no back arrow, ranks the stocks by their boards' posts, the busiest first; its currency row opens that board. */
    @Test
    public void bbsTabListsBoards() throws Exception {
        MainActivity main = App.tab(NavigationItem.BBS);
        assertEquals(BbsTopFragment.class, App.shown(main).getClass());
        assertNull(((Toolbar) App.shown(main).getView().findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals("Sakura Motor", ((TextView) main.findViewById(R.id.relativeLayoutRanking0).findViewById(R.id.name)).getText().toString());
        App.tapText(main, "EUR/JPY board");
        assertEquals(CommentAdapter.class, App.shown(main).getClass());
        App.shows(main, "The euro keeps rising against the yen.");
    }

    /** Signed in, the BBS tab's recently browsed boards each show their own board's mood (data.json: 9984.T all sell, 3911.T half very buy). */
    @Test
    public void recentBoardsShowTheirOwnMood() throws Exception {
        App.login("taro", "sakura-7001");
        App.tapText(App.launch("stock_detail", "code", "3911.T"), "View the board");
        App.tapText(App.launch("stock_detail", "code", "9984.T"), "View the board");
        MainActivity main = App.tab(NavigationItem.BBS);
        View minato = main.findViewById(R.id.relativeLayoutRecentlyBrowsedBbs0), tsubame = main.findViewById(R.id.relativeLayoutRecentlyBrowsedBbs1);
        assertEquals("Minato Tel", ((TextView) minato.findViewById(R.id.name)).getText().toString());
        assertEquals(100f, ((LinearLayout.LayoutParams) minato.findViewById(R.id.feelBarSell).getLayoutParams()).weight, 0.01f);
        assertEquals("Tsubame Soft", ((TextView) tsubame.findViewById(R.id.name)).getText().toString());
        assertEquals(50f, ((LinearLayout.LayoutParams) tsubame.findViewById(R.id.feelBarVeryBuy).getLayoutParams()).weight, 0.01f);
    }

    /** A thread push lists its comments; a comment opens on its own. */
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

    /** A thread opened while the network is down lists its comments once it is back and the list is pulled to refresh. */
    @Test
    public void threadListsCommentsOnARefreshAfterAFailedOpening() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        Bundle args = new Bundle(App.shown(main).getArguments());
        String server = System.getProperty("finance.server");
        System.setProperty("finance.server", "http://127.0.0.1:1");
        CommentAdapter thread = (CommentAdapter) App.open(main, CommentAdapter.newInstance(args));
        assertTrue(App.until(() -> "Could not get the data.".equals(ShadowToast.getTextOfLatestToast())));
        System.setProperty("finance.server", server);
        thread.onRefresh();
        scrollTo(main, R.id.list_content, "I hold for the dividend.");
    }

    /** The currency boards list the dollar-yen board. */
    @Test
    public void fxBoardsListed() throws Exception {
        MainActivity main = App.launch("bbs_list_fx");
        assertEquals(TopicFragment.class, App.shown(main).getClass());
        App.shows(main, "米ドル/円");
    }

    /** Posting while logged out asks for the login first. */
    @Test
    public void postingAsksForLogin() throws Exception {
        MainActivity main = App.launch("bbs_post_stock", "code", "7001");
        assertEquals(BbsPostFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_login).getVisibility());
    }

    /** The thread creation push opens the new-thread form. */
    @Test
    public void threadCreationOpens() throws Exception {
        MainActivity main = App.launch("bbs_thread_create");
        assertEquals(ContentFragment.class, App.shown(main).getClass());
    }

    /** A thread read is listed among the recent boards. */
    @Test
    public void readThreadIsRecent() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.open(main, new RecentlyBrowsedFragment2());
        assertNotNull(App.find(main, RecentlyBrowsedFragment2.class));
        App.shows(main, "サクラモーター");
    }

    /** A poster's name opens the poster's profile, whose posts sort both ways and which hides the poster; the thread then hides the poster's posts. */
    @Test
    public void posterProfileHidesThePoster() throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        scrollTo(main, R.id.list_content, "kabu_taro");
        App.tapText(main, "kabu_taro");
        assertEquals(YFinBbsProfileFragment.class, App.shown(main).getClass());
        App.tapText(main, "Oldest first");
        App.shows(main, "Oldest first\nExports look strong this quarter.");
        App.tapText(main, "Newest first");
        App.shows(main, "Oldest first\nWill EUR/USD test 1.10 this month?");
        App.tapText(main, "Hide this user's posts");
        App.tap(App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertEquals(BoardFragment.class, App.shown(main).getClass());
        App.tapText(main, "Hide this user's posts");
        assertEquals("Posts by kabu_taro are now hidden.", ShadowToast.getTextOfLatestToast());
        main = App.launch("bbs_thread_stock", "code", "7001");
        ListView list = main.findViewById(R.id.list_content);
        String texts = "";
        for (int i = 0; i <= list.getCount(); i++) {
            list.setSelection(i);
            App.settle();
            texts += App.texts(list);
        }
        assertTrue(texts, texts.contains("I hold for the dividend.") && !texts.contains("Exports look strong this quarter."));
    }

    /** Signed in, a thread shows every comment; a good vote counts on the server and shows after a reload. */
    @Test
    public void signedInThreadShowsCommentsAndCountsAVote() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("bbs_thread_stock", "code", "9984");
        App.shows(main, "Fee cuts may hurt margins.");
        App.tap(scrollTo(main, R.id.list_content, "Fee cuts may hurt margins.").findViewById(R.id.vote_good_layout));
        main = App.launch("bbs_thread_stock", "code", "9984");
        assertEquals("5", ((TextView) scrollTo(main, R.id.list_content, "Fee cuts may hurt margins.").findViewById(R.id.good_vote_count)).getText().toString());
    }

    /** Hiding a poster from a comment's menu is kept for this user; the thread then hides the poster's posts. */
    @Test
    public void hidingAPosterHidesTheirPosts() throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.launch("bbs_thread_stock", "code", "3911");
        App.tap(scrollTo(main, R.id.list_content, "Big contract, shares flying.").findViewById(R.id.media_image));
        App.tap(App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hide"));
        assertEquals(BoardFragment.class, App.shown(main).getClass());
        App.tapText(main, "Hide this user's posts");
        assertEquals("Posts by yen_watcher are now hidden.", ShadowToast.getTextOfLatestToast());
        main = App.launch("bbs_thread_stock", "code", "3911");
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Too fast, taking profit.") && !texts.contains("Big contract, shares flying."));
    }

    /** Signed in, a stock board's post button opens the form; the post is kept on the board and shows after a reload. */
    @Test
    public void postOnAStockBoardIsKept() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.tap(main.findViewById(R.id.fab_post));
        assertEquals(BbsPostFragment.class, App.shown(main).getClass());
        ((EditText) main.findViewById(R.id.text_post)).setText("Buying more on the dip.");
        App.tap(main.findViewById(R.id.button_post));
        scrollTo(App.launch("bbs_thread_stock", "code", "7001"), R.id.list_content, "Buying more on the dip.");
    }

    /** BBS top: the recommended thread opens the free-talk board, which keeps a post too. */
    @Test
    public void recommendedThreadTakesAPost() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.BBS);
        App.tapText(main, "Investing chat");
        App.shows(main, "Which funds do you hold in NISA?");
        App.tap(main.findViewById(R.id.fab_post));
        ((EditText) main.findViewById(R.id.text_post)).setText("An index fund and some REITs.");
        App.tap(main.findViewById(R.id.button_post));
        main = App.tab(NavigationItem.BBS);
        App.tapText(main, "Investing chat");
        scrollTo(main, R.id.list_content, "An index fund and some REITs.");
    }

    /** The new-thread form without a title refuses and says what a thread needs. */
    @Test
    public void threadWithoutTitleIsRefused() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("bbs_thread_create");
        ((EditText) main.findViewById(R.id.bbs_thread_body)).setText("Which ones do you like?");
        App.tapText(main, "Confirm");
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("Enter a title of up to 80 characters"));
    }

    /** The new-thread form, confirmed and created, opens the new thread with its first post from the server. */
    @Test
    public void createdThreadOpens() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("bbs_thread_create");
        ((EditText) main.findViewById(R.id.bbs_thread_subject)).setText("Dividend stocks for 2027");
        ((EditText) main.findViewById(R.id.bbs_thread_body)).setText("Which ones do you like?");
        App.tapText(main, "Confirm");
        App.tapText(main, "Create the thread");
        assertEquals(CommentAdapter.class, App.shown(main).getClass());
        scrollTo(main, R.id.list_content, "Which ones do you like?");
    }

    /** The stock board's row that shows the text, scrolled into sight. */
    private static View boardRow(MainActivity main, String text) throws Exception {
        RecyclerView list = App.find(main, StockDetailBbsFragment.class).recyclerView;
        App.until(() -> {
            if (App.find(list, text) != null) return true;
            list.scrollBy(0, 300);
            return false;
        });
        View row = App.find(list, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** On a stock's board a bad vote counts as bad on the server and shows after a reload. */
    @Test
    public void stockBoardCountsABadVote() throws Exception {
        App.tap(boardRow(App.launch("stock_bbs", "code", "3911.T"), "Too fast, taking profit.").findViewById(R.id.linearLayoutBbsMessageItemBad));
        View row = boardRow(App.launch("stock_bbs", "code", "3911.T"), "Too fast, taking profit.");
        assertEquals("5", ((TextView) row.findViewById(R.id.textViewBbsMessageItemBadCount)).getText().toString());
    }

    /** A comment opened on its own shows it again on the way back from its menu's report screen. */
    @Test
    public void commentShowsAgainAfterItsReportScreen() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.tap(scrollTo(main, R.id.list_content, "The yen helps them a lot.").findViewById(R.id.content_layout));
        App.tap(scrollTo(main, R.id.listView, "The yen helps them a lot.").findViewById(R.id.menuButton));
        App.tap(App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report"));
        main.onBackPressed();
        App.settle();
        assertEquals(BbsCommentDetailFragment.class, App.shown(main).getClass());
        scrollTo(main, R.id.listView, "The yen helps them a lot.");
    }
}
