package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import app.analytics.pagelog.SettingsStore;
import app.bbs.post.ScreeningNameEditFragment;
import app.ui.binding.ScreeningQueriesFundBinding;
import app.ui.listeners.BoardFragment;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.ReportFragment;
import app.ui.listeners.StockDetailBbsFragment;
import app.ui.listeners.TopicFragment;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsFeelBarExplainDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Board dialogs and screens and screening conditions. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsBTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The menu of the first comment of the thread on the screen, opened. */
    private static Dialog commentMenu(MainActivity main) throws Exception {
        ListView list = main.findViewById(R.id.list_content);
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            App.settle();
            View menu = list.getChildAt(0).findViewById(R.id.media_image);
            if (menu != null && menu.getVisibility() == View.VISIBLE) {
                App.tap(menu);
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no comment menu\n" + App.texts(main));
    }

    /** Another poster's comment offers hide and report, not delete. */
    @Test
    public void commentMenuOffersHideAndReport() throws Exception {
        Dialog menu = commentMenu(App.launch("bbs_thread_stock", "code", "7001"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ignoreButton).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.violationButton).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.deleteButton).getVisibility());
    }

    /** Hiding a poster opens the hide screen, whose register button asks for the login. */
    @Test
    public void hidingAPosterAsksForLogin() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.tap(commentMenu(main).findViewById(R.id.ignoreButton));
        assertEquals(BoardFragment.class, App.shown(main).getClass());
        App.tap(main.findViewById(R.id.btn_register));
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** A report with its kind and text goes to the server, which thanks the user. */
    @Test
    public void reportIsSent() throws Exception {
        MainActivity main = App.launch("bbs_thread_stock", "code", "7001");
        App.tap(commentMenu(main).findViewById(R.id.violationButton));
        assertEquals(ReportFragment.class, App.shown(main).getClass());
        ReportFragment report = (ReportFragment) App.shown(main);
        report.selectViolationType(9);
        ((EditText) main.findViewById(R.id.editTextBbsViolationReport)).setText("Spam link.");
        shadowOf(main).clickMenuItem(R.id.action_send);
        App.settle();
        assertEquals(main.getString(R.string.string_7f10011e), ShadowToast.getTextOfLatestToast());
        assertEquals(CommentAdapter.class, App.shown(main).getClass());
    }

    /** The recommended stocks' "more" on the BBS tab lists the stock threads. */
    @Test
    public void stockThreadListOpens() throws Exception {
        MainActivity main = App.tab(NavigationItem.BBS);
        App.tap(main.findViewById(R.id.thread_star));
        assertEquals(TopicFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Investing chat"));
    }

    /** The help beside the stock board's mood bar explains it in a dialog. */
    @Test
    public void feelBarIsExplained() throws Exception {
        MainActivity main = App.launch("stock_bbs", "code", "7001.T");
        App.find(main, StockDetailBbsFragment.class).recyclerView.scrollBy(0, 400);
        App.settle();
        View link = App.find(main, StockDetailBbsFragment.class).recyclerView.findViewById(R.id.linearLayoutStockDetailBbsFeelBarExplain);
        assertTrue(link.getWidth() > 0 && link.isShown());
        App.tap(link);
        assertNotNull(App.find(main, YFinBbsFeelBarExplainDialogFragment.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * With the ten saved conditions of the limit, saving asks which one to give up; the
     * new condition, named, takes its place.
     */
    @Test
    public void savedConditionIsOverwritten() throws Exception {
        MainActivity main = App.tab(NavigationItem.MENU);
        ArrayList<YFinScreeningConditionData> saved = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            YFinScreeningConditionData condition = new YFinScreeningConditionData();
            condition.setName("Saved " + i);
            saved.add(condition);
        }
        SettingsStore.saveScreeningConditions(main, saved);
        App.tap(main.findViewById(R.id.textViewMenuTopScreening));
        App.tap(main.findViewById(R.id.loginButton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listViewScreeningOverwrite);
        list.performItemClick(list.getChildAt(3), 3, 3);
        App.tap(dialog.findViewById(R.id.buttonScreeningOverwriteSelect));
        assertEquals(ScreeningNameEditFragment.class, App.shown(main).getClass());
        ((EditText) main.findViewById(R.id.editTextScreeningConditionName)).setText("Value picks");
        shadowOf(main).clickMenuItem(R.id.action_done);
        App.settle();
        ArrayList<String> names = new ArrayList<>();
        for (YFinScreeningConditionData condition : SettingsStore.loadScreeningConditions(main)) names.add(condition.getName());
        assertEquals(10, names.size());
        assertEquals("Value picks", names.get(0));
        assertTrue(names.toString(), !names.contains("Saved 3") && names.contains("Saved 9"));
    }

    /**
     * Ticking a condition box by its words counts the funds it finds (data.json: of the four
     * funds, only Aoba Japan Dividend Open has a standard deviation of 5% to 10%); the clear button
     * counts all again. Category, style and award boxes narrow by the funds' own: two international
     * equity funds, one of them an index fund, which has no award. The net inflow and net assets
     * pulldowns count in hundreds of millions of yen: only Minato US Tech Growth took in 3 billion
     * yen, and none has under 5 billion yen of net assets. Two funds have run 10 years or more; of
     * them Aoba Japan Dividend Open has no maturity date, but a fee on sale.
     */
    @Test
    public void fundConditionsCountTheFunds() throws Exception {
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopFundScreening));
        App.tap(((ScreeningResultFundFragment) App.shown(main)).getBinding().changeConditionText);
        assertEquals(ScreeningQueriesFundFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main), App.texts(main).contains("Show 4 funds"));
        App.tapText(main, "5% to under 10%");
        assertTrue(App.texts(main), App.texts(main).contains("Show 1 funds"));
        App.tapText(main, "Clear conditions");
        assertTrue(App.texts(main), App.texts(main).contains("Show 4 funds"));
        App.tapText(main, "International equity");
        assertTrue(App.texts(main), App.texts(main).contains("Show 2 funds"));
        App.tapText(main, "Index");
        assertTrue(App.texts(main), App.texts(main).contains("Show 1 funds"));
        App.tapText(main, "Best fund award");
        assertTrue(App.texts(main), App.texts(main).contains("Show 0 funds"));
        App.tapText(main, "Clear conditions");
        ScreeningQueriesFundBinding queries = ((ScreeningQueriesFundFragment) App.shown(main)).binding;
        App.choose(queries.panelInOutFlowAmount.spinner, "3 billion yen or more");
        assertTrue(App.texts(main), App.texts(main).contains("Show 1 funds"));
        App.choose(queries.panelNetAssetsBalance.spinner, "Under 5 billion yen");
        assertTrue(App.texts(main), App.texts(main).contains("Show 0 funds"));
        App.tapText(main, "Clear conditions");
        App.choose(queries.panelYearsOfOperation.periodSpinner, "10 years or more");
        assertTrue(App.texts(main), App.texts(main).contains("Show 2 funds"));
        App.choose(queries.panelMaturityDate.spinner, "No maturity");
        assertTrue(App.texts(main), App.texts(main).contains("Show 1 funds"));
        App.choose(queries.panelSuspensionForSell.spinner, "Not charged");
        assertTrue(App.texts(main), App.texts(main).contains("Show 0 funds"));
    }

    /**
     * A condition kept on the device from an earlier login: logged out, the saved page asks to log
     * in; logged in from its prompt and back on the page, the saved condition is listed.
     */
    @Test
    public void savedConditionShowsAfterLoginFromThePrompt() throws Exception {
        MainActivity main = App.launch("screening");
        YFinScreeningConditionData condition = new YFinScreeningConditionData();
        condition.setName("Value picks");
        ArrayList<YFinScreeningConditionData> saved = new ArrayList<>();
        saved.add(condition);
        SettingsStore.saveScreeningConditions(main, saved);
        App.tap(main.findViewById(R.id.search_conditions));
        App.tapText(main, "Saved");
        App.tap(main.findViewById(R.id.recommendation_login_prompt));
        Intent login = shadowOf(main).peekNextStartedActivityForResult().intent;
        App.screen.pause();
        App.loginStarted("taro", "sakura-7001");
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        App.screen.resume();
        App.settle();
        View name = App.find(main.getWindow().getDecorView(), "Value picks");
        assertTrue(App.texts(main), name != null && name.isShown() && name.getWidth() > 0);
    }
}
