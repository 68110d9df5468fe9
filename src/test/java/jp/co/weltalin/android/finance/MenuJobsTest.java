package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.analytics.pagelog.SettingsStore;
import app.screening.conditions.listeners.ScreeningFragment;
import app.ui.listeners.PagerFragment2;
import app.ui.listeners.RankingStockFragment;
import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.industry.IndustryListFragment;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementDetailFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinSettingsCopyrightFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu tab and the screens its lines open, data from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Each test a fresh install's settings (the store keeps the preferences of the first test's app). */
    @Before
    public void freshSettings() {
        SettingsStore.preferences = null;
    }

    private static MainActivity menu() throws Exception {
        MainActivity main = App.tab(NavigationItem.MENU);
        assertEquals(YFinMenuTopFragment.class, App.shown(main).getClass());
        return main;
    }

    /** Logged out, the menu offers the login and hides the ID lines. */
    @Test
    public void menuTopOffersLoginWhenLoggedOut() throws Exception {
        MainActivity main = menu();
        assertEquals(View.VISIBLE, main.findViewById(R.id.textViewMenuTopLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.relativeLayoutMenuTopUser).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.textViewMenuTopYidDelete).getVisibility());
    }

    /** At start the menu tab's badge counts the new notices, as the menu's line does. */
    @Test
    public void menuBadgeCountsNewNoticesAtStart() throws Exception {
        MainActivity main = App.launch(null);
        BadgeDrawable badge = ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getBadge(NavigationItem.MENU.getResourceId());
        assertTrue(badge != null && badge.isVisible());
        assertEquals(2, badge.getNumber());
    }

    /** The menu's notices line counts the new notices too. */
    @Test
    public void menuNoticesLineCountsNewNotices() throws Exception {
        TextView badge = menu().findViewById(R.id.textViewMenuTopNoticeBadge);
        App.until(badge::isShown);
        assertEquals("2", badge.getText().toString());
    }

    /** The notices for Android and all systems, not those for iOS only; one opens in full. */
    @Test
    public void announcementsListTheAndroidNotices() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Notices");
        assertEquals(YFinAnnouncementListFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Maintenance on Dec 20"));
        assertTrue(texts, texts.contains("New chart settings"));
        assertFalse(texts, texts.contains("iOS widget update"));
        App.tapText(main, "New chart settings");
        assertEquals(YFinAnnouncementDetailFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(main).contains("Bollinger bands now take three sigma presets."));
    }

    /**
     * The second row (rises red, falls blue), chosen by its words, stays chosen when the
     * screen is opened again, and the prices take it: Sakura Motor's fall (-53) shows in blue on
     * the stock's quote tab and in the stock ranking's top losers.
     */
    @Test
    public void colourSchemeChoiceIsKept() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Up and down colours");
        assertEquals(YFinMenuSettingColorFragment.class, App.shown(main).getClass());
        App.tapText(main, "Up in red, down in blue");
        App.open(main, new YFinMenuSettingColorFragment());
        assertTrue(((RadioButton) main.findViewById(R.id.radioButtonSettingsDisplayColorJp)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.radioButtonSettingsDisplayColorUs)).isChecked());
        int blue = ContextCompat.getColor(main, R.color.plusColor);
        main = App.stockDetail("7001.T", null, StockDetailFragment.TabType.QUOTE);
        assertEquals(blue, ((TextView) App.find(main.getWindow().getDecorView(), "-53")).getCurrentTextColor());
        main = menu();
        App.tapText(main, "Stock ranking");
        assertEquals(blue, ((TextView) App.find(main.getWindow().getDecorView(), "-53")).getCurrentTextColor());
    }

    /** The portfolio widget's refresh interval stays chosen. */
    @Test
    public void autoRefreshIntervalIsKept() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Auto refresh interval");
        assertEquals(YFinMenuSettingAutoRefreshIntervalFragment.class, App.shown(main).getClass());
        AppCompatSpinner spinner = main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget);
        int other = spinner.getSelectedItemPosition() == 1 ? 2 : 1;
        spinner.setSelection(other, true);
        App.settle();
        App.open(main, new YFinMenuSettingAutoRefreshIntervalFragment());
        spinner = main.findViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget);
        assertEquals(other, spinner.getSelectedItemPosition());
    }

    /** The notification settings and the licences open from the menu. */
    @Test
    public void notificationSettingsAndCopyrightOpen() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Notification settings");
        assertEquals(YFinMenuSettingNotificationFragment.class, App.shown(main).getClass());
        main.navigateBack();
        App.settle();
        App.tapText(main, "Copyright");
        assertEquals(YFinSettingsCopyrightFragment.class, App.shown(main).getClass());
        assertFalse(App.texts(main).isEmpty());
    }

    /** The industries of the server, then the stocks of one industry. */
    @Test
    public void industriesThenTheStocksOfOne() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Industries");
        assertEquals(IndustryListFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("食料品") && texts.contains("輸送用機器"));
        App.tapText(main, "輸送用機器");
        assertEquals(YFinIndustrySearchResultFragment.class, App.shown(main).getClass());
        texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Motor"));
        assertFalse(texts, texts.contains("Aoba Financial"));
    }

    /** The stock ranking lists the server's stocks. */
    @Test
    public void stockRankingListsStocks() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Stock ranking");
        assertEquals(RankingStockFragment.class, App.shown(main).getClass());
        // data.json: Tsubame Software rose most on the last day (1298.6 -> 1377.9); rows show short names
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Tsubame Soft"));
    }

    /** A row of the ranking type select shows that ranking (data.json: 8306.T trades most). */
    @Test
    public void rankingTypeIsSelected() throws Exception {
        MainActivity main = menu();
        App.tap(main.findViewById(R.id.textViewMenuTopStockRanking));
        App.tap(main.findViewById(R.id.fragment_ranking_stock_ranking_title));
        App.tapText(main, "Volume");
        String texts = App.texts(main);
        assertTrue(texts, texts.startsWith("Finance\nSearch\nVolume\n") && texts.contains("Volume ranking\nPrice\n+3\nTokyo Prime\n1\n8306.T\n"));
    }

    /** The fund ranking by total return lists the server's funds. */
    @Test
    public void fundRankingListsFunds() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Fund ranking");
        assertEquals(RankingFundFragment.class, App.shown(main).getClass());
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Sakura Global Equity Index Fund"));
        // by net assets, in millions of yen (data.json: 3,719,000,000,000 yen)
        ((Spinner) main.findViewById(R.id.spinnerFragmentRankingFundSpinner)).setSelection(1, true);
        App.settle();
        texts = App.texts(main);
        assertTrue(texts, texts.contains("3,719,000"));
    }

    /** Fund screening from the menu shows the funds the server finds. */
    @Test
    public void fundScreeningShowsResults() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Fund screening");
        assertEquals(ScreeningResultFundFragment.class, App.shown(main).getClass());
        // data.json: of the four funds, Sakura Global Equity Index Fund has the largest net assets
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("4 items") && texts.contains("Sakura Global Equity Index Fund"));
        // its net assets in hundreds of millions of yen, as the conditions count them (over1000: 100 billion yen)
        assertTrue(texts, texts.contains("\n37,190\n"));
        // each of the 19 display columns has a height a user can tap
        App.tap(main.findViewById(R.id.textViewFragmentScreeningFundResult));
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(main.getWindow().getDecorView()));
        int radios = 0;
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof RadioButton) assertTrue(++radios + " of 19", view.getHeight() > 10);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
        }
        assertEquals(19, radios);
        // net inflow in the same unit (data.json: Minato US Tech Growth took in 3,000,000,000 yen)
        App.tapText(main, "Net inflow");
        texts = App.texts(main);
        assertTrue(texts, texts.contains("\n+30\n"));
    }

    /** The economic calendar opens on its weekly pager. */
    @Test
    public void economicCalendarOpens() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Economic calendar");
        assertEquals(PagerFragment2.class, App.shown(main).getClass());
    }

    /** The menu's lines read as what they open: the notes, terms and help pages in the browser. */
    @Test
    public void menuLinesOpenTheirPages() throws Exception {
        MainActivity main = menu();
        String[][] lines = {{"Notes on using this app", "/app/consideration"}, {"Terms of use", "/terms"},
                {"Media statement", "/media/statement"}, {"Privacy policy", "/privacy/policy"},
                {"Privacy center", "/privacy/center"}, {"Software guidelines", "/software/guideline"},
                {"Disclaimer", "/disclaimer"}, {"Help", "/help"}, {"Send feedback", "/feedback"}};
        for (String[] line : lines) {
            App.tapText(main, line[0]);
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(line[0], Intent.ACTION_VIEW, browser.getAction());
            assertTrue(line[0], browser.getDataString().contains(line[1]));
        }
        App.tapText(main, "Stock screening");
        assertEquals(ScreeningFragment.class, App.shown(main).getClass());
    }

    /** Turning the US off lists the week again without its indicators (data.json: CPI, FOMC). */
    @Test
    public void economicCalendarCountryToggleFilters() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Economic calendar");
        App.shows(main, "Nov CPI [YoY]");
        App.tap(main.findViewById(R.id.us));
        // the week's answer comes late on a busy machine
        App.until(() -> App.texts(main).contains("Dec BOJ policy rate") && !App.texts(main).contains("CPI"));
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Dec BOJ policy rate") && !texts.contains("CPI") && !texts.contains("FOMC"));
    }

    /**
     * Importance 1-4 unticked, the week lists only its level-5 rows (data.json: FOMC, with no
     * unit and so no brackets); 4 ticked and 5 unticked, only its level-4 row, the US's CPI.
     */
    @Test
    public void economicCalendarImportanceToggleFilters() throws Exception {
        MainActivity main = menu();
        App.tapText(main, "Economic calendar");
        for (String level : new String[] {"1", "2", "3", "4"}) App.tapText(main, "Importance " + level);
        App.until(() -> App.texts(main).contains("Dec FOMC rate decision\n") && !App.texts(main).contains("CPI"));
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Dec FOMC rate decision\n") && !texts.contains("CPI") && !texts.contains("GDP"));
        // FOMC at 04:00 today (data.json: 12/16, moved to today) reads 28:00 under yesterday's row
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd (E)", Locale.JAPANESE));
        assertTrue(texts, texts.contains(yesterday + "\n28:00\nDec FOMC"));
        App.tapText(main, "Importance 4");
        App.tapText(main, "Importance 5");
        assertEquals(View.VISIBLE, main.findViewById(R.id.flag_priority4).getVisibility());
        App.until(() -> App.texts(main).contains("Nov CPI [YoY]\nUS\n") && !App.texts(main).contains("FOMC"));
        texts = App.texts(main);
        assertTrue(texts, texts.contains("Nov CPI [YoY]\nUS\n") && !texts.contains("FOMC") && !texts.contains("Nonfarm"));
    }
}
