package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.bbs.post.PortfolioEditFragment;
import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioNameFragment;
import app.bbs.post.SettingsStockPushDetailFragment;
import app.model.PriceRecord;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import app.ui.listeners.StockDetailFragment.TabType;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter.SeriesView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPath;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Portfolios on the stand-in server's portfolios of the user taro: "Main" (7001.T,
 * 8306.T, USDJPY=FX) and "Growth" (3911.T, SKYW); hanako's "Dividends" (8306.T) is not his. The
 * server keeps changes for the whole run, so tests that delete or rename work on hanako's, on
 * stocks they add there themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The portfolio tab opens on the in-app portfolios. */
    @Test
    public void portfolioTabShowsInAppPortfolios() throws Exception {
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        assertEquals(PortfolioTabFragment.class, App.shown(main).getClass());
        assertNotNull(App.find(main, PortfolioListFragment.class));
    }

    /**
     * The linked-broker page of the portfolio tab tells the signed-out user why it is empty,
     * and offers a user whose account is not linked the terms to start linking.
     */
    @Test
    public void externalPortfolioShowsItsMessageOrTheTerms() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, PortfolioTabFragment.Companion.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL));
        assertNotNull(App.find(main, ExternalPortfolioFragment.class));
        App.shows(main, main.getString(R.string.aggregation_error_other));
        App.login("hanako", "aoba-8306");
        App.server().unlink("hanako");
        main = App.launch(null);
        App.open(main, PortfolioTabFragment.Companion.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL));
        App.tapText(main, main.getString(R.string.aggregation_promotion_button));
        assertEquals(AggregationWebViewFragment.class, App.shown(main).getClass());
    }

    /**
     * A portfolio's detail (its stocks, chart and news pages, its menu) needs the
     * login; logged out, a portfolio push leaves it for the portfolio tab, which offers the login.
     */
    @Test
    public void portfolioPushAsksForLogin() throws Exception {
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        assertEquals(PortfolioTabFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonLogin).getVisibility());
    }

    /**
     * The server ended the user's sessions and he backed out of the logins home and the tab
     * offered; a pull on the tab offers it again and, signed in there, the tab lists his portfolios.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void pullsLoginListsThePortfolios() throws Exception {
        App.login("taro", "sakura-7001");
        App.server().signOutEverywhere("taro");
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) ;
        ViewGroup layout = main.findViewById(R.id.swipeRefreshLayout);
        touch(layout, MotionEvent.ACTION_DOWN, 10, 10);
        touch(layout, MotionEvent.ACTION_MOVE, 10, 310);
        touch(layout, MotionEvent.ACTION_MOVE, 10, 610);
        touch(layout, MotionEvent.ACTION_UP, 10, 610);
        // the end of the spinner's move, which starts the refresh: Robolectric runs the move but does not tell its view
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(layout.getChildAt(1));
        App.settle();
        App.loginStarted("taro", "sakura-7001");
        App.screen.pause().resume();
        App.settle();
        App.shows(main, "Growth");
    }

    /** Logged in, a portfolio push opens that portfolio with its stocks only. */
    @Test
    public void portfolioPushListsItsStocks() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        assertEquals(PortfolioDetailFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Motor") && texts.contains("2,178,360"));
        assertFalse(texts, texts.contains("Tsubame Software"));
    }

    /**
     * The detail's chart and news pages; a stock's chart (1M) draws its prices, oldest on
     * the left; the news are those of its stocks.
     */
    @Test
    public void detailPagesShowChartAndTheStocksNews() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("portfolio", "portfolio_id", "1", "portfolio_name", "Main");
        PortfolioDetailFragment detail = (PortfolioDetailFragment) App.shown(main);
        detail.viewPager.setCurrentItem(1);
        App.settle();
        assertNotNull(App.find(main, PortfolioDetailChartPagerItemFragment.class));
        App.tapText(main, main.getString(R.string.chart_term_1m));
        SeriesView chart = chart(main.getWindow().getDecorView());
        Canvas canvas = new Canvas();
        chart.draw(canvas);
        List<ShadowPath.Point> line = shadowOf(shadowOf(canvas).getDrawnPath(0)).getPoints();
        List<PriceRecord> records = new ArrayList<>(chart.getSeries().records);
        records.sort(Comparator.comparing(record -> record.date));
        float rise = records.get(records.size() - 1).previousClose - records.get(0).previousClose;
        float up = line.get(0).getY() - line.get(line.size() - 1).getY();
        assertTrue(line.toString(), rise != 0 && Math.signum(rise) == Math.signum(up));
        detail.viewPager.setCurrentItem(2);
        App.settle();
        assertNotNull(App.find(main, PortfolioDetailNewsFragment.class));
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Aoba FG to buy back shares"));
        assertFalse(texts, texts.contains("Tsubame Software shares jump on cloud deal"));
    }

    /** The detail's menu opens the delete and sort screens on its stocks. */
    @Test
    public void detailMenuOpensDeleteAndSortOnItsStocks() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth");
        PortfolioDetailFragment detail = (PortfolioDetailFragment) App.shown(main);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete_content));
        App.settle();
        assertEquals(YFinPortfolioDeleteStockFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Tsubame Soft") && texts.contains("Skyward"));
        main.navigateBack();
        App.settle();
        ((PortfolioDetailFragment) App.shown(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_content_sort));
        App.settle();
        assertEquals(YFinPortfolioEditSortStockFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Skyward"));
    }

    /** Logged in, renaming starts from the portfolio's name. */
    @Test
    public void renameStartsFromTheName() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch(null);
        PortfolioNameFragment name = (PortfolioNameFragment) App.open(main, rename("2", "Growth"));
        assertEquals(name, App.shown(main));
        assertEquals("Growth", name.nameEditText.getText().toString());
    }

    /** Renaming a portfolio needs the login; logged out, it leaves for the portfolio list. */
    @Test
    public void renameAsksForLogin() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, rename("2", "Growth"));
        assertEquals(PortfolioListFragment.class, App.shown(main).getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonLogin).getVisibility());
    }

    /** A name edited on the rename screen is the portfolio's name once saved. */
    @Test
    public void portfolioIsRenamed() throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.launch(null);
        YFinPortfolioEditAllNameFragment rename = (YFinPortfolioEditAllNameFragment) App.open(main, new YFinPortfolioEditAllNameFragment());
        EditText name = main.findViewById(R.id.editTextPortfolioName);
        App.tap((View) name.getParent());
        name.setText("Income");
        rename.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        App.settle();
        App.shows(App.tab(NavigationItem.PORTFOLIO), "Income");
    }

    /**
     * A stock deleted from a portfolio (one the user has just added there) leaves it on the
     * server once the undo snackbar has gone.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void deletedStockLeavesThePortfolio() throws Exception {
        addThenDeleteOnDividends("2914.T", "STOCK", "Yamabuki");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        App.settle();
        String texts = App.texts(App.launch("portfolio", "portfolio_id", "3", "portfolio_name", "Dividends"));
        assertTrue(texts, texts.contains("Aoba FG") && !texts.contains("Yamabuki"));
    }

    /**
     * A stock deleted from a portfolio while the network is gone when the undo snackbar goes
     * stays on the server, and the portfolio lists it again once back online.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void stockDeletedOfflineIsListedAgain() throws Exception {
        MainActivity main = addThenDeleteOnDividends("1321.T", "STOCK_ETF", "225 ETF");
        ShadowConnectivityManager network = shadowOf(main.getApplication().getSystemService(ConnectivityManager.class));
        NetworkInfo online = main.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        App.settle();
        network.setActiveNetworkInfo(online);
        App.shows(App.launch("portfolio", "portfolio_id", "3", "portfolio_name", "Dividends"), "225 ETF");
    }

    /** A stock dragged below the next one keeps its new place once saved. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void sortedStocksKeepTheirOrder() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth");
        ((PortfolioDetailFragment) App.shown(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_content_sort));
        App.settle();
        RecyclerView list = main.findViewById(R.id.recycleViewStockDragSortPortfolio);
        View first = list.getChildAt(0);
        String moved = ((TextView) first.findViewById(R.id.itemStockNameSortList)).getText().toString();
        String next = ((TextView) list.getChildAt(1).findViewById(R.id.itemStockNameSortList)).getText().toString();
        View handle = first.findViewById(R.id.itemPortfolioSortListIcon);
        float x = handle.getLeft() + 1;
        float y = first.getTop() + handle.getTop() + 1;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 3; step++) touch(list, MotionEvent.ACTION_MOVE, x, y + first.getHeight() * step * 0.6f);
        touch(list, MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.8f);
        App.settle();
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        App.settle();
        String texts = App.texts(App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth"));
        assertTrue(texts, texts.indexOf(next) >= 0 && texts.indexOf(next) < texts.indexOf(moved));
    }

    /** A finger's touch on the view at (x, y) (the first row's handle, pressed then moved down). */
    private static void touch(View view, int action, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        App.settle();
    }

    /** Renaming, sorting and deleting list every portfolio of the user, and only the user's. */
    @Test
    public void editScreensListEveryPortfolio() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch(null);
        App.open(main, new YFinPortfolioEditAllNameFragment());
        String rename = App.texts(main);
        App.open(main, new YFinPortfolioEditSortFragment());
        String sort = App.texts(main);
        App.open(main, new YFinPortfolioEditDeleteFragment());
        String delete = App.texts(main);
        for (String texts : new String[] {rename, sort, delete}) {
            assertTrue(texts, texts.contains("Main") && texts.contains("Growth") && !texts.contains("Dividends"));
        }
    }

    /** Logged in, the portfolio tab lists the user's portfolios, and only his (a tall screen: the list ends with its ad). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void portfolioTabListsTheUsersPortfolios() throws Exception {
        App.login("taro", "sakura-7001");
        String texts = App.texts(App.tab(NavigationItem.PORTFOLIO));
        assertTrue(texts, texts.contains("Main") && texts.contains("Growth") && !texts.contains("Dividends"));
    }

    /** The stock's "add to portfolio" lists the user's portfolios; a tap adds the stock there. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void stockIsAddedToAPortfolio() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.stockDetail("6502.T", "STOCK", TabType.QUOTE);
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_portfolio_add));
        App.settle();
        assertEquals(YFinPortfolioAddFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Main") && texts.contains("Growth") && !texts.contains("Dividends"));
        App.tapText(main, "Growth");
        App.shows(App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth"), "Hoshino Elec");
    }

    /** From the same list, a new portfolio is created with the stock in it. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void stockStartsANewPortfolio() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.stockDetail("2914.T", "STOCK", TabType.QUOTE);
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_portfolio_add));
        App.settle();
        App.tapText(main, "Add portfolio");
        PortfolioNameFragment name = (PortfolioNameFragment) App.shown(main);
        name.nameEditText.setText("Foods");
        name.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        App.until(() -> !name.isAdded());
        main = App.tab(NavigationItem.PORTFOLIO);
        App.tapText(main, "Foods");
        App.shows(main, "Yamabuki");
    }

    /**
     * A stock the user has viewed is offered for the portfolio; added, it asks for its
     * holding, and the shares, price and memo entered are the portfolio's.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void holdingIsEnteredForTheAddedStock() throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.stockDetail("9984.T", "STOCK", TabType.QUOTE);
        App.open(main, recently("3"));
        App.tap(main.findViewById(R.id.imageButtonAddPortfolio));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextRetentionItemRetention)).setText("300");
        ((EditText) dialog.findViewById(R.id.editTextRetentionItemPurchasePrice)).setText("10250.5");
        ((EditText) dialog.findViewById(R.id.editTextRetentionItemComment)).setText("long hold");
        App.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        String texts = App.texts(App.launch("portfolio", "portfolio_id", "3", "portfolio_name", "Dividends"));
        assertTrue(texts, texts.contains("Minato") && texts.contains("10,250.5") && texts.contains("long hold"));
    }

    /** Once a stock is added, the dialog offers its alert, which opens the stock's alert settings. */
    @Test
    public void addedStockDialogOpensItsAlert() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.stockDetail("4502.T", "STOCK", TabType.QUOTE);
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_portfolio_add));
        App.settle();
        App.tapText(main, "Growth");
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("Set an alert for this stock"));
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.textViewYjfinBbsCodeNoticeDialog2));
        assertEquals(SettingsStockPushDetailFragment.class, App.shown(main).getClass());
        App.shows(main, "Kaede");
    }

    /**
     * A long press on a portfolio offers its actions (rename opens the name screen on it);
     * one on a stock of a portfolio offers the stock's (edit opens its edit screen on its holding).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void actionSheetsOfPortfolioAndStock() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        longPress(main, "Growth");
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("Rename portfolio"));
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutRenamePortfolio));
        assertEquals("Growth", ((PortfolioNameFragment) App.shown(main)).nameEditText.getText().toString());
        main = App.launch("portfolio", "portfolio_id", "2", "portfolio_name", "Growth");
        longPress(main, "Tsubame Soft");
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("Edit holding"));
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutDialogEditPortfolioStock));
        assertEquals(PortfolioEditFragment.class, App.shown(main).getClass());
        App.shows(main, "Tsubame Soft");
        assertEquals("300", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextRetentionItemRetention)).getText().toString());
    }

    /**
     * A portfolio (one the user has just made) deleted from its sheet is listed again at once
     * on Undo; deleted again and left for Home while the bar shows, it stays off the list, and once
     * the bar has gone (nothing throws) it is gone from the server.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void sheetDeleteIsUndoneOrDone() throws Exception {
        MainActivity main = newPortfolio("Trips");
        longPress(main, "Trips");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutDeletePortfolio));
        App.tapText(main, "Undo");
        App.shows(main, "Trips");
        longPress(main, "Trips");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutDeletePortfolio));
        App.tap(main.findViewById(NavigationItem.HOME.getResourceId()));
        App.tap(main.findViewById(NavigationItem.PORTFOLIO.getResourceId()));
        assertFalse(App.texts(main).contains("Trips"));
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        App.settle();
        RxJavaPlugins.setErrorHandler(null);
        assertTrue(thrown.toString(), thrown.isEmpty());
        main = App.tab(NavigationItem.PORTFOLIO);
        String texts = App.texts(main);
        assertTrue(texts, !App.find(main, PortfolioListFragment.class).displayItems.isEmpty() && !texts.contains("Trips"));
    }

    /**
     * A portfolio (one the user has just made) checked on the delete screen stays off the list
     * while the bar shows; left for Home, once the bar has gone (nothing throws) it is gone from the server.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void deletedPortfolioStaysOffTheList() throws Exception {
        MainActivity main = newPortfolio("Travel");
        App.find(main, PortfolioListFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_portfolio));
        App.settle();
        App.tap(((View) App.find(main.getWindow().getDecorView(), "Travel").getParent()).findViewById(R.id.portfolioDeleteCheckBox));
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.action_portfolio_delete_done));
        App.settle();
        assertFalse(App.texts(main).contains("Travel"));
        App.tap(main.findViewById(NavigationItem.HOME.getResourceId()));
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        App.settle();
        String texts = App.texts(App.tab(NavigationItem.PORTFOLIO));
        RxJavaPlugins.setErrorHandler(null);
        assertTrue(thrown.toString(), thrown.isEmpty());
        assertFalse(texts, texts.contains("Travel"));
    }

    /**
     * Adds the stock to hanako's Dividends from its detail screen, then checks it on the
     * portfolio's delete screen and deletes it; the undo snackbar is still up.
     */
    private static MainActivity addThenDeleteOnDividends(String code, String type, String name) throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.stockDetail(code, type, TabType.QUOTE);
        App.open(main, recently("3"));
        App.tap(main.findViewById(R.id.imageButtonAddPortfolio));
        main = App.launch("portfolio", "portfolio_id", "3", "portfolio_name", "Dividends");
        ((PortfolioDetailFragment) App.shown(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete_content));
        App.settle();
        View row = (View) App.find(main.getWindow().getDecorView(), name).getParent();
        App.tap(row.findViewById(R.id.checkBoxDeleteStock));
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_stock));
        return main;
    }

    /** hanako's new portfolio of that name (made from a stock's "add to portfolio"), on the portfolio tab. */
    private static MainActivity newPortfolio(String title) throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.stockDetail("2914.T", "STOCK", TabType.QUOTE);
        App.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_portfolio_add));
        App.settle();
        App.tapText(main, "Add portfolio");
        PortfolioNameFragment name = (PortfolioNameFragment) App.shown(main);
        name.nameEditText.setText(title);
        name.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        App.until(() -> !name.isAdded());
        return App.tab(NavigationItem.PORTFOLIO);
    }

    /** A long press on the list row that shows the text, as a held touch does. */
    private static void longPress(MainActivity main, String text) throws Exception {
        View view = find(main.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
        App.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first row chart under the view that holds a series. */
    private static SeriesView chart(View view) {
        if (view instanceof SeriesView && ((SeriesView) view).getSeries() != null) return (SeriesView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            SeriesView found = chart(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The recently viewed stocks offered for the portfolio, as the home panel opens them. */
    private static AddPortfolioRecentlyStocksFragment recently(String portfolioId) {
        AddPortfolioRecentlyStocksFragment fragment = new AddPortfolioRecentlyStocksFragment();
        Bundle args = new Bundle();
        args.putString("portfolio_id", portfolioId);
        fragment.setArguments(args);
        return fragment;
    }

    private static PortfolioNameFragment rename(String id, String name) {
        PortfolioNameFragment fragment = new PortfolioNameFragment();
        Bundle args = new Bundle();
        args.putString("portfolio_id", id);
        args.putString("portfolio_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    /** A portfolio with no stocks (made on the web) renamed from its sheet takes the new name. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void emptyPortfolioIsRenamed() throws Exception {
        App.login("hanako", "aoba-8306");
        App.server().addPortfolio("hanako", "Ideas");
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        longPress(main, "Ideas");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutRenamePortfolio));
        PortfolioNameFragment name = (PortfolioNameFragment) App.shown(main);
        assertEquals("Ideas", name.nameEditText.getText().toString());
        name.nameEditText.setText("Plans");
        name.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        App.until(() -> !name.isAdded());
        App.shows(App.tab(NavigationItem.PORTFOLIO), "Plans");
    }
}
