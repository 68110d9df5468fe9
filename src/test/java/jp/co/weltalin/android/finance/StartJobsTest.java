package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import financeserver.FinanceServer;

import app.ui.listeners.BbsTopFragment;
import app.ui.model.NewsListFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.cybevio.sso.ZeroTapLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program's start: the first-run guide, the five tabs, the home promotion, the out-of-area dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so the first activity's requests already have a server to
        // reach; the returned server is fetched again later to change its answers.
        App.server();
    }

    /** The first start opens the guide; its next button offers the login. */
    @Test
    public void firstStartOpensTheGuideWhichOffersLogin() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(MainActivity.class, new Intent(application, MainActivity.class)).setup();
        // Lets the launch's pending work run before the started intents are read, so the guide's
        // start is already queued.
        App.settle();
        // Takes the oldest started intent not yet taken; on a fresh start the guide is expected
        // first.
        Intent guide = shadowOf(application).getNextStartedActivity();
        assertNotNull(guide);
        assertEquals(YFinWelcomeActivity.class.getName(), guide.getComponent().getClassName());
        // Robolectric only records started intents, so the guide is built from that intent to be
        // tapped.
        ActivityController<YFinWelcomeActivity> welcome = Robolectric.buildActivity(YFinWelcomeActivity.class, guide).setup();
        App.tap(welcome.get().findViewById(R.id.go_next_page));
        Intent login = shadowOf(application).getNextStartedActivity();
        assertEquals(ZeroTapLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Each tab of the bottom bar shows its root screen. */
    @Test
    public void eachTabShowsItsRootScreen() throws Exception {
        // The null argument launches with no push screen, so the test starts on the bottom bar's
        // default.
        MainActivity main = App.launch(null);
        // HOME comes last, so the home screen is checked after switching away from it rather than
        // as the launch state.
        Object[][] tabs = {
            {NavigationItem.PORTFOLIO, PortfolioTabFragment.class}, {NavigationItem.NEWS, NewsListFragment.class},
            {NavigationItem.BBS, BbsTopFragment.class}, {NavigationItem.MENU, YFinMenuTopFragment.class},
            {NavigationItem.HOME, YFinTopFragment.class}};
        for (Object[] tab : tabs) {
            App.tap(main.findViewById(((NavigationItem) tab[0]).getResourceId()));
            Fragment shown = App.shown(main);
            // The tab's name is the failure message, which names the tab whose screen was wrong.
            assertEquals(tab[0].toString(), tab[1], shown.getClass());
        }
    }

    /**
     * A later start, logged out, shows the home promotion (the first start, left, saved its
     * version) at a readable width; the user reads it and closes it with its close icon.
     */
    @Test
    public void laterStartLoggedOutShowsThePromotion() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(application, MainActivity.class)).setup();
        App.settle();
        // The guide's result, cancelled, is handed back to the first activity as if the user had
        // left the guide, which lets the first start finish and save its state.
        shadowOf(first.get()).receiveResult(shadowOf(application).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // The first activity is taken through its whole lifecycle, so the next launch counts as a
        // later start.
        first.pause().stop().destroy();
        MainActivity again = App.launch(null);
        PromoDialogFragment promo = (PromoDialogFragment) again.getSupportFragmentManager().findFragmentByTag(PromoDialogFragment.class.getName());
        assertTrue(App.dialogTexts(), App.dialogTexts().contains(again.getString(R.string.promo_dialog_banner)));
        View banner = App.find(promo.getDialog().getWindow().getDecorView(), again.getString(R.string.promo_dialog_banner));
        // "Readable width": the banner must take more than half the window's width, e.g. wider
        // than 540 in a 1080-wide window.
        assertTrue(banner.getWidth() * 2 > again.getWindow().getDecorView().getWidth());
        View close = promo.getDialog().findViewById(R.id.imageViewClose);
        // A close icon with no size or no content description could neither be tapped nor read
        // aloud.
        assertTrue(close.getWidth() > 0 && close.getContentDescription().length() > 0);
        App.tap(close);
        // Once closed, the dialog's fragment is gone from the manager.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(PromoDialogFragment.class.getName()));
    }

    /** An answer that places the user out of area (GDPR) shows the area dialog over the app. */
    @Test
    public void outOfAreaAnswerShowsTheAreaDialog() throws Exception {
        FinanceServer server = App.server();
        // The argument 1, as against the 0 restored in finally, makes the server's answers place
        // the caller out of area.
        server.placeCallerIn(1);
        try {
            MainActivity main = App.launch(null);
            Fragment area = main.getSupportFragmentManager().findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog");
            String texts = App.texts(((DialogFragment) area).getDialog().getWindow().getDecorView());
            assertTrue(texts, texts.contains("Not available in your area") && texts.contains("This service is not available"));
        } finally {
            // back in area: the next answers say so to the area event, which outlives this test
            server.placeCallerIn(0);
            App.launch(null);
        }
    }
}
