package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.analytics.pagelog.SettingsStore;
import app.model.PriceRecord;
import app.news.detail.NewsDetailScreen;
import app.ui.listeners.RecentlyBrowsedFragment;
import app.ui.listeners.StockDetailBbsFragment;
import app.ui.listeners.StockDetailFragment;
import app.ui.listeners.StockDetailFragment.TabType;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stockdetail.disclosure.StockDetailDisclosureFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.view.YFinChartView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The stock detail screen and its tabs for the stand-in server's 7001.T (Sakura
 * Motor: last close 2810.8, 0 decimals, so 2,811), SKYW and the fund 0331418A. A tall screen, so
 * a page's first rows show below its quote header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StockDetailJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** A push's stock_detail opens the stock with its name and price. */
    @Test
    public void pushOpensTheStockWithNameAndPrice() throws Exception {
        MainActivity main = App.launch("stock_detail", "code", "7001.T");
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
        assertNotNull(App.find(main, StockDetailOverviewFragment.class));
        App.shows(main, "Sakura Motor");
        App.shows(main, "2,811");
    }

    /** An unknown code's empty page shows neither the board's post button nor a period to clear. */
    @Test
    public void unknownCodeShowsNoPageButtons() throws Exception {
        MainActivity main = App.launch("stock_detail", "code", "0000.T");
        assertFalse(main.findViewById(R.id.fabStockDetail).isShown());
        assertFalse(main.findViewById(R.id.buttonFundPriceHistoryClearTimeFrame).isShown());
    }

    /** A fund's quote shows the fund's name. */
    @Test
    public void fundQuoteShowsTheFund() throws Exception {
        App.shows(App.stockDetail("0331418A", "FUND", TabType.QUOTE), "Sakura Global Equity Index Fund");
    }

    /**
     * On a fresh install, with no dollar-yen topic subscribed, a push's detail of
     * USDJPY=FX offers the dollar-yen news by push; "Not now" closes the offer, which the detail
     * opened again within the week leaves out.
     */
    @Test
    public void dollarYenDetailOffersItsNewsPush() throws Exception {
        // a fresh install's settings (the store keeps the preferences of the first test's app)
        SettingsStore.preferences = null;
        MainActivity main = App.launch("stock_detail", "code", "USDJPY=FX");
        Dialog offer = App.find(main, YFinPushUsdJpyDialogFragment.class).requireDialog();
        String texts = App.texts(offer.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Dollar-yen news by push"));
        tap(offer, "Not now");
        assertNull(App.find(main, YFinPushUsdJpyDialogFragment.class));
        assertNull(App.find(App.stockDetail("USDJPY=FX", null, TabType.QUOTE), YFinPushUsdJpyDialogFragment.class));
    }

    /** Taps the view that shows the text in the dialog, or the row that holds it. */
    private static void tap(Dialog dialog, String text) throws Exception {
        View view = App.find(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        App.tap(view);
    }

    /**
     * A period box tapped on the overview shows that period: the box is marked as chosen,
     * the one before is not, and the chart draws a year of closes where it drew a month.
     */
    @Test
    public void overviewPeriodBoxChangesTheChartsPeriod() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.QUOTE);
        YFinChartView chart = main.findViewById(R.id.chartViewStockDetailQuote);
        App.tapText(main, "1M");
        int month = chart.historicalData.getRecords().size();
        App.tapText(main, "1Y");
        ViewGroup yearBox = main.findViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneYear);
        ViewGroup monthBox = main.findViewById(R.id.relativeLayoutStockDetailQuoteChartPeriodOneMonth);
        assertEquals(View.VISIBLE, yearBox.getChildAt(1).getVisibility());
        assertEquals(View.GONE, monthBox.getChildAt(1).getVisibility());
        assertTrue(chart.historicalData.getRecords().size() > month);
    }

    /**
     * A push's stock_chart opens the chart tab, whose period buttons draw the day's minutes
     * and a year of bars, newest on the right (the day chart places Tokyo's hours: the tests run in
     * Japan's time zone).
     */
    @Test
    public void pushOpensTheChartTabThatDrawsTheChosenPeriod() throws Exception {
        MainActivity main = App.launch("stock_chart", "code", "7001.T");
        assertNotNull(App.find(main, YFinStockDetailChartFragment.class));
        YFinChartView chart = main.findViewById(R.id.yFinChartView);
        App.tapText(main, "1D");
        assertTrue(drawsPrices(chart));
        App.tapText(main, "1Y");
        assertTrue(drawsPrices(chart));
        // the chosen period shows the purple it is painted, with no tint over it
        TextView year = main.findViewById(R.id.buttonYearChart);
        assertEquals(ContextCompat.getColor(main, R.color.color_7f0602df), ((ColorDrawable) year.getBackground()).getColor());
        assertNull(year.getBackgroundTintList());
        // the first bar stands at the chart's right edge: the newest
        List<PriceRecord> bars = chart.historicalData.getRecords();
        assertTrue(bars.get(0).getDate().compareTo(bars.get(bars.size() - 1).getDate()) > 0);
    }

    /**
     * The lower chart the settings dialog saved (MACD, kept in the subplot preferences) is the one
     * the chart tab asks for: its bars carry the MACD signal.
     */
    @Test
    public void chartTabDrawsTheSavedLowerChart() throws Exception {
        MainActivity main = App.launch("stock_chart", "code", "7001.T");
        new YSimpleSharedPreferences(main, main.getString(R.string.yfin_pref_subplot))
                .writeString(main.getString(R.string.yfin_pref_subplot_subplots1_key), "macd");
        App.tapText(main, "1Y");
        YFinChartView chart = main.findViewById(R.id.yFinChartView);
        assertTrue(chart.historicalData.getRecords().stream().anyMatch(bar -> bar.getBid() != 0));
    }

    /** Whether the chart draws its prices: the area under the line, or the candles. */
    private static boolean drawsPrices(YFinChartView chart) {
        boolean[] drawn = {false};
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn[0] |= paint == chart.areaPaint;
            }

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn[0] |= paint == chart.candlePaint;
            }
        });
        return drawn[0];
    }

    /** The order book shows the last price. */
    @Test
    public void orderBookShowsThePrice() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.ORDER_BOOK);
        assertNotNull(App.find(main, YFinStockDetailOrderBookFragment.class));
        App.shows(main, "2,811");
    }

    /** The stock's news tab lists the articles about it. */
    @Test
    public void newsTabListsTheStocksArticles() throws Exception {
        App.shows(App.stockDetail("7001.T", "STOCK", TabType.NEWS), "Sakura Motor raises full-year outlook on strong exports");
    }

    /** An article tapped in the stock's news tab opens with its text. */
    @Test
    public void newsTabOpensTheArticle() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.NEWS);
        App.tapText(main, "Sakura Motor raises full-year outlook on strong exports");
        assertEquals(NewsDetailScreen.class, App.shown(main).getClass());
        App.shows(main, "Analysts expect the trend to hold into next quarter.");
    }

    /**
     * A push's stock_bbs opens the stock's board with its posters' mood (data.json: of the
     * three comments one very bullish, one bullish, one neutral, so 67% bullish) and its posts with
     * their times, also when the stock was open before (its small header then answers from the
     * app's caches, ahead of the board's post count).
     */
    @Test
    public void pushOpensTheStocksBoard() throws Exception {
        App.launch("stock_detail", "code", "7001.T");
        MainActivity main = App.launch("stock_bbs", "code", "7001.T");
        assertNotNull(App.find(main, StockDetailBbsFragment.class));
        App.shows(main, "67%");
        App.settle();
        App.find(main, StockDetailBbsFragment.class).recyclerView.scrollBy(0, 1500);
        App.settle();
        App.shows(main, "2026/12/09 09:00");
    }

    /**
     * Another stock's board, opened from its quote page, shows its own posters' mood
     * (data.json: 9984.T's only comment is bearish).
     */
    @Test
    public void boardTabShowsTheStocksOwnMood() throws Exception {
        MainActivity main = App.launch("stock_detail", "code", "9984.T");
        App.tapText(main, "View the board");
        View board = App.find(main, StockDetailBbsFragment.class).getView();
        assertEquals("0%", ((TextView) board.findViewById(R.id.textViewFeelBuyRatio)).getText().toString());
        assertEquals("100%", ((TextView) board.findViewById(R.id.textViewFeelSellRatio)).getText().toString());
    }

    /**
     * Related stocks, margin and holder tabs open with their pages; the related
     * stocks' list, under its small header, starts at the top of its page.
     */
    @Test
    public void affinityMarginAndHolderTabsOpen() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.AFFINITY);
        assertNotNull(App.find(main, YFinStockDetailAffinityFragment.class));
        int[] page = new int[2], list = new int[2];
        main.findViewById(R.id.viewPagerStockDetail).getLocationInWindow(page);
        main.findViewById(R.id.recyclerViewStockDetailAffinity).getLocationInWindow(list);
        assertEquals(page[1], list[1]);
        assertNotNull(App.find(App.stockDetail("7001.T", "STOCK", TabType.MARGIN), YFinStockDetailMarginFragment.class));
        assertNotNull(App.find(App.stockDetail("7001.T", "STOCK", TabType.STOCK_HOLDER), YFinStockDetailHolderFragment.class));
    }

    /**
     * The margin tab lists each Friday's buy and sell balances (data.json's 1,377,000 and
     * 225,000 swung by the stand-in) and their changes under the columns' titles; the oldest week
     * has no change, "-". The period selector offers a date.
     */
    @Test
    public void marginTabShowsBalancesAndChanges() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.MARGIN);
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Date\nBuying\nChange\nSelling\nChange\n2026/12/11\n1,351,429\n-79,617\n235,445\n+3,475"));
        App.tapText(main, "Change the date");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        ListView list = main.findViewById(R.id.listViewStockDetailMargin);
        list.scrollListBy(list.getHeight());
        texts = App.texts(main);
        assertTrue(texts, texts.contains("\n-\n"));
    }

    /** A broker tapped in "buy at broker" opens its page for the stock. */
    @Test
    public void brokerOpensItsPageForTheStock() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.QUOTE);
        App.tap(main.findViewById(R.id.textViewStockDetailOverviewHeaderAppLink));
        tap(ShadowDialog.getLatestDialog(), "SBI Securities");
        Application application = ApplicationProvider.getApplicationContext();
        Intent broker = shadowOf(application).getNextStartedActivity();
        assertEquals("https://finance.example/broker/sbi?code=7001.T", broker.getDataString());
    }

    /** The profile shows the company's address. */
    @Test
    public void profileShowsTheAddress() throws Exception {
        App.shows(App.stockDetail("7001.T", "STOCK", TabType.PROFILE), "1-3 Marunouchi, Chiyoda-ku, Tokyo");
    }

    /**
     * Japanese and US stocks get their own performance pages, the US one below the
     * stock's small header with its price and New York close.
     */
    @Test
    public void performanceTabFitsTheMarket() throws Exception {
        assertNotNull(App.find(App.stockDetail("7001.T", "STOCK", TabType.CORPORATE_PERFORMANCE), YFinStockDetailPerformanceFragment.class));
        MainActivity us = App.stockDetail("SKYW", "STOCK-US", TabType.CORPORATE_PERFORMANCE);
        assertNotNull(App.find(us, YFinStockDetailUsPerformanceFragment.class));
        App.shows(us, "252.79");
        App.shows(us, "12/11 16:00 ET");
    }

    /** The price history's small header shows the stock's name, time and price; its newest row is the last close. */
    @Test
    public void priceHistoryShowsTheLastClose() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.PRICE_HISTORY);
        assertNotNull(App.find(main, StockDetailPriceHistoryFragment.class));
        App.shows(main, "Sakura Motor\n12/11 15:00\n20 min delay\n2,811");
        App.shows(main, "2026/12/11");
    }

    /** The price history's period picker, opened again after a date was picked, opens on that date. */
    @Test
    public void priceHistoryPickerOpensAgainOnThePickedDate() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.PRICE_HISTORY);
        App.shows(main, "2026/12/11");
        View period = main.findViewById(R.id.textViewItemStockDetailHistoryHeaderTitleTodayTextView);
        App.tap(period);
        LocalDate picked = LocalDate.now().minusMonths(2).withDayOfMonth(15);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        App.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        App.tap(period);
        DatePicker again = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(picked, LocalDate.of(again.getYear(), again.getMonth() + 1, again.getDayOfMonth()));
    }

    /** A fund's price history, policy, sellers and holdings. */
    @Test
    public void fundTabsShowTheFundsData() throws Exception {
        assertNotNull(App.find(App.stockDetail("0331418A", "FUND", TabType.PRICE_HISTORY), StockDetailFundPriceHistoryFragment.class));
        App.shows(App.stockDetail("0331418A", "FUND", TabType.OPERATION_POLICY), "Tracks a global stock index excluding Japan.");
        App.shows(App.stockDetail("0331418A", "FUND", TabType.SALES_COMPANY), "Aoba Securities");
        App.shows(App.stockDetail("0331418A", "FUND", TabType.INCORPORATED_STOCK), "Hoshino Electric Corp.");
    }

    /** A fund's price history heads its rows with the fund's name, date and price. */
    @Test
    public void fundPriceHistoryHeadsWithTheFund() throws Exception {
        App.shows(App.stockDetail("0331418A", "FUND", TabType.PRICE_HISTORY), "Sakura Global Equity Index Fund\n12/11\n23,072\n");
    }

    /** A fund's price history offers its period ending today. */
    @Test
    public void fundPriceHistoryPeriodEndsToday() throws Exception {
        App.tapText(App.stockDetail("0331418A", "FUND", TabType.PRICE_HISTORY), "Select a period");
        DatePicker to = ShadowDialog.getLatestDialog().findViewById(R.id.datePickerToDate);
        assertEquals(LocalDate.now(), LocalDate.of(to.getYear(), to.getMonth() + 1, to.getDayOfMonth()));
    }

    /**
     * The timely disclosures list the stock's results, newest first (data.json: 7001.T's
     * periods end 2024-03-31 to 2026-03-31); a tapped one opens its document and, stored as read,
     * shows greyed when the list is opened again.
     */
    @Test
    public void disclosuresListNewestFirstAndRememberTheRead() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, disclosures());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("period ended 2026-03-31") && texts.indexOf("2026-03-31") < texts.indexOf("2025-03-31"));
        App.tapText(main, "Financial results for the period ended 2026-03-31");
        Application application = ApplicationProvider.getApplicationContext();
        assertEquals("https://disclosure.example/7001T20260515.pdf", shadowOf(application).getNextStartedActivity().getDataString());
        App.open(main, disclosures());
        TextView read = (TextView) App.find(main.getWindow().getDecorView(), "Financial results for the period ended 2026-03-31");
        assertEquals(ContextCompat.getColor(main, R.color.text_weak), read.getCurrentTextColor());
    }

    private static StockDetailDisclosureFragment disclosures() {
        Bundle args = new Bundle();
        args.putString("code", "7001.T");
        StockDetailDisclosureFragment fragment = new StockDetailDisclosureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A stock looked at is listed among the recently viewed. */
    @Test
    public void viewedStockIsListedAsRecent() throws Exception {
        MainActivity main = App.launch("stock_detail", "code", "7001.T");
        App.open(main, new RecentlyBrowsedFragment());
        App.shows(main, "Sakura Motor");
    }

    /** The chart tab's type switch turns the candles to a line and, tapped again, back to candles. */
    @Test
    public void chartTypeSwitchTurnsTheChartBackAndForth() throws Exception {
        MainActivity main = App.launch("stock_chart", "code", "7001.T");
        YFinChartView chart = main.findViewById(R.id.yFinChartView);
        TextView type = main.findViewById(R.id.textViewStockDetailChartTypeSwitch);
        boolean candle = chart.getIsCandle();
        App.tapText(main, type.getText().toString());
        assertEquals(!candle, chart.getIsCandle());
        App.tapText(main, type.getText().toString());
        assertEquals(candle, chart.getIsCandle());
    }
}
