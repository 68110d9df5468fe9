package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment.AssetManagementTab;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionValueFormatter;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment;
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionValueFormatter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Linked securities account and fund trading screens. */
@RunWith(RobolectricTestRunner.class)
public class AssetsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The connection check for a broker opens. */
    @Test
    public void connectionCheckOpens() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, ConnectionCheckFragment.Companion.newInstance(SecId.SBI));
        assertEquals(ConnectionCheckFragment.class, App.shown(main).getClass());
    }

    /**
     * The asset-management screen opens on the asked tab with the fund account's
     * orders and recurring purchases (data.json); logged out, it also sends the user to the sign-in.
     */
    @Test
    public void assetManagementOpensOnTheAskedTab() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.ORDER_HISTORY));
        assertNotNull(App.find(main, OrderHistoryFragment.class));
        Intent login = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(OneTapLoginViewActivity.class.getName(), login.getComponent().getClassName());
        // The newest order: 50,000 yen of the Sakura fund, still cancelable.
        assertTrue(App.texts(main), App.texts(main).contains("Sakura Global Equity Index Fund\n")
                && App.texts(main).contains("50,000\n"));
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.TRADE_HISTORY));
        assertNotNull(App.find(main, TradeHistoryFragment.class));
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.PERIODIC_STATE));
        assertNotNull(App.find(main, PeriodicStateFragment.class));
        // 30,000 yen on the 27th: next debit after the base date 2026-12-11.
        assertTrue(App.texts(main), App.texts(main).contains("30,000\n") && App.texts(main).contains("2026/12/27\n"));
    }

    /**
     * The holdings tab shows the fund account's total (cash 180,000 yen and data.json's two
     * holdings at their funds' closes) with its chart, hides and shows the amounts by the mask, and
     * lists each category's total and funds.
     */
    @Test
    public void holdingsShowTheCategoriesAndFundsBehindTheMask() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.RETENTION));
        View holdings = App.find(main, FundRetentionFragment.class).getView();
        assertTrue(App.texts(holdings), App.texts(holdings).contains("4,894,800\n180,000\n"));
        // the amount invested and the two categories' values
        assertEquals(3, ((LineChart) holdings.findViewById(R.id.summary_chart)).getData().getDataSetCount());
        App.tap(holdings.findViewById(R.id.imageViewMaskHide));
        assertFalse(App.texts(holdings), App.texts(holdings).contains("4,894,800"));
        assertTrue(App.texts(holdings).contains("********\n"));
        App.tap(holdings.findViewById(R.id.imageViewMaskShow));
        // the user scrolls down to each category: rows 2 and 4, below the total and its chart
        LinearLayoutManager list = (LinearLayoutManager) ((RecyclerView) holdings.findViewById(R.id.recyclerViewFundRetention)).getLayoutManager();
        list.scrollToPositionWithOffset(2, 0);
        App.settle();
        assertTrue(App.texts(holdings), App.texts(holdings).contains(main.getString(R.string.asset_management_foreign_stock)
                + "\n3,460,800 yen\n+160,800\nSakura Global Equity Index Fund\n"));
        list.scrollToPositionWithOffset(4, 0);
        App.settle();
        assertTrue(App.texts(holdings), App.texts(holdings).contains(main.getString(R.string.asset_management_domestic_stock)
                + "\n1,254,000 yen\n+54,000\nAoba Japan Dividend Open\n"));
    }

    /** A holdings chart whose axis reaches a billion yen labels it in hundreds of millions (one billion: 10). */
    @Test
    public void fundHoldingsChartLabelsBillionsInHundredsOfMillions() {
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        axis.setAxisMaximum(2_000_000_000f);
        assertEquals("10 hundred million yen", new FundRetentionValueFormatter(ApplicationProvider.getApplicationContext(),
                new MutableLiveData<>()).getAxisLabel(1_000_000_000f, axis));
    }

    /**
     * The trade history's filter set to sales shows the tab again with the fund account's
     * one sale (data.json: Aoba Japan Dividend Open), not its purchase of the Sakura fund.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void tradeHistoryFilterShowsSales() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.TRADE_HISTORY));
        App.tap(main.findViewById(R.id.imageButtonTradeHistorySettingHeaderFilter));
        ((Spinner) main.findViewById(R.id.orderTypeSpinner)).setSelection(2, true);
        App.settle();
        App.tap(main.findViewById(R.id.submitButton));
        assertNotNull(App.find(main, TradeHistoryFragment.class));
        String texts = App.texts(main);
        assertTrue(texts, texts.contains("Aoba Japan Dividend Open") && !texts.contains("Sakura Global Equity Index Fund"));
    }

    /** The fund trade screen loads the app's buy page in its web view. */
    @Test
    public void fundTradeLoadsAPage() throws Exception {
        MainActivity main = App.launch(null);
        String buy = main.getString(R.string.trade_url_fund_buy);
        App.open(main, FundTradeWebViewFragment.Companion.newInstance(Uri.parse(buy)));
        WebView web = first(App.shown(main).getView(), WebView.class, View.NO_ID);
        assertNotNull(web);
        assertEquals(buy, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The link button on home opens the broker's consent page in the aggregation web
     * view; declined, the callback without a code shows why, and Try again opens the page again; the
     * consent's redirect to the app's callback links the account and shows the done screen, from
     * which Back goes to the menu. Each page's toolbar, on top, names it.
     */
    @Test
    public void linkingShowsTheConsentPageThenDone() throws Exception {
        App.login("hanako", "aoba-8306");
        MainActivity main = App.launch(null);
        App.tap(main.findViewById(R.id.buttonAggregationPromotion));
        assertEquals(AggregationWebViewFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(App.shown(main).getView()).startsWith("Link your SBI account\n"));
        WebView web = first(App.shown(main).getView(), WebView.class, View.NO_ID);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith(App.server().url() + "/sbi/oauth/authorize"));
        consent(main, "decline=1");
        assertFalse(web.isShown());
        App.shows(main, "Your account was not linked.\nTry again\n");
        App.tapText(main, "Try again");
        assertTrue(web.isShown());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        consent(main, "");
        assertEquals(AuthorizedFragment.class, App.shown(main).getClass());
        assertTrue(App.texts(App.shown(main).getView()).startsWith("SBI account linked\n"));
        App.shows(main, "Your SBI account is linked.");
        main.onBackPressed();
        App.settle();
        assertEquals(YFinMenuTopFragment.class, App.shown(main).getClass());
    }

    /** With the account linked, home shows its total assets and profit (data.json's holdings at the closes). */
    @Test
    public void homeShowsTheLinkedAccount() throws Exception {
        MainActivity main = linked();
        App.shows(main, "5,076,180\n+396,180\n");
    }

    /**
     * The home card opens the holdings (the summary's captioned figures and chart, the stocks
     * and the fund held); a stock row opens its detail.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void holdingsListTheAccount() throws Exception {
        MainActivity main = linked();
        App.tap(main.findViewById(R.id.constraintLayoutAggregationRetentionSummary));
        assertNotNull(App.find(main, RetentionListFragment.class));
        App.shows(main, "1,250,000\n");
        App.shows(main, "Total assets\n5,076,180\n");
        assertTrue(main.findViewById(R.id.summary_chart).getHeight() > 0);
        App.tapText(main, "Sakura Motor");
        assertEquals(StockDetailFragment.class, App.shown(main).getClass());
    }

    /** The holdings chart whose axis reaches a billion yen labels it in hundreds of millions (one billion: 10). */
    @Test
    public void holdingsChartLabelsBillionsInHundredsOfMillions() {
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        axis.setAxisMaximum(2_000_000_000f);
        assertEquals("10 hundred million yen", new RetentionValueFormatter(ApplicationProvider.getApplicationContext(),
                new MutableLiveData<>()).getAxisLabel(1_000_000_000f, axis));
    }

    /**
     * The holdings' trade history tab lists the month's trades, and its arrows go to the
     * last month (no trades) and back; a trade's row opens the edit screen, whose Save saves a note
     * on the trade, which the history then shows, read back from the server.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void tradeHistoryNoteIsSavedAndShown() throws Exception {
        MainActivity main = linked();
        App.tap(main.findViewById(R.id.constraintLayoutAggregationRetentionSummary));
        App.tapText(main, "Trade history");
        App.shows(main, "12/2\nSakura Motor\n2,700\n");
        App.tapText(main, "Last month");
        App.shows(main, main.getString(R.string.sbi_trade_history_no_item));
        assertFalse(App.texts(main).contains("Sakura Motor"));
        App.tapText(main, "Next month");
        App.tapText(main, "Sakura Motor");
        SbiTradeHistoryEditFragment edit = (SbiTradeHistoryEditFragment) App.shown(main);
        first(edit.getView(), EditText.class, View.NO_ID).setText("Bought ahead of the export figures");
        App.settle();
        App.tapText(main, main.getString(R.string.save));
        assertNotNull(App.find(main, SbiTradeHistoryFragment.class));
        App.shows(main, "Bought ahead of the export figures\n");
    }

    /**
     * A photo attached to a trade on the edit screen (the header's Edit notes) is
     * saved with it; the history row's image button opens the preview of the photo, loaded back from
     * the server.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void tradePhotoOpensThePreview() throws Exception {
        MainActivity main = linked();
        App.tap(main.findViewById(R.id.constraintLayoutAggregationRetentionSummary));
        App.tapText(main, "Trade history");
        App.tapText(main, "Edit notes");
        SbiTradeHistoryEditFragment edit = (SbiTradeHistoryEditFragment) App.shown(main);
        App.tap(first(edit.getView(), View.class, R.id.textViewItemSbiTradehistoryEditItem));
        File photo = new File(main.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        App.settle();
        edit.onOptionsItemSelected(edit.menu.getItem(0));
        App.settle();
        App.tapText(main, main.getString(R.string.trade_history_image_button_text, 1));
        MultiPreviewDialogFragment preview = App.find(main, MultiPreviewDialogFragment.class);
        assertNotNull(preview);
        // the photo itself (8 x 8), not the failure placeholder
        Drawable shown = first(preview.getDialog().getWindow().getDecorView(), ImageView.class, View.NO_ID).getDrawable();
        assertEquals(8, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    /**
     * The holdings' last row stops the service, the leave page goes back to the menu tab, and once
     * unlinked, home offers the link again.
     */
    @Test
    public void leavingUnlinksTheAccount() throws Exception {
        MainActivity main = linked();
        App.tap(main.findViewById(R.id.constraintLayoutAggregationRetentionSummary));
        RecyclerView list = first(App.find(main, RetentionListFragment.class).getView(), RecyclerView.class, View.NO_ID);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.settle();
        App.tapText(main, "Stop using the service");
        assertEquals(LeaveConfirmFragment.class, App.shown(main).getClass());
        App.shows(main, "Once you stop using the service, your SBI account is no longer linked to this app.\nUnlink the account\n");
        App.tapText(main, "Unlink the account");
        assertEquals(LeavedServiceFragment.class, App.shown(main).getClass());
        App.tapText(main, "Back to the menu");
        assertEquals(YFinMenuTopFragment.class, App.shown(main).getClass());
        assertTrue(((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getMenu().findItem(R.id.navigation_menu).isChecked());
        main = App.launch(null);
        assertTrue(main.findViewById(R.id.buttonAggregationPromotion).isShown());
    }

    /** Signs taro in and links his broker account the way the broker link test does, unless it is linked already. */
    private static MainActivity linked() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.launch(null);
        if (main.findViewById(R.id.buttonAggregationPromotion).isShown()) {
            App.tap(main.findViewById(R.id.buttonAggregationPromotion));
            consent(main, "");
            main = App.launch(null);
        }
        return main;
    }

    /**
     * The user answers the broker's page in the web view (form: the button's field, empty to agree);
     * its redirect goes to the web view's client.
     */
    private static void consent(MainActivity main, String form) throws Exception {
        WebView web = first(App.shown(main).getView(), WebView.class, View.NO_ID);
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Uri redirect = Uri.parse(post.getHeaderField("Location"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        App.settle();
    }

    /** The first view of the type under view, of that id (NO_ID: any) and, given an id, with a click listener set. */
    private static <T extends View> T first(View view, Class<T> type, int id) {
        if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id && view.hasOnClickListeners())) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type, id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
