package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment.AssetManagementTab;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Linked securities account and fund trading screens (jobs 99, 105, 107-110). */
@RunWith(RobolectricTestRunner.class)
public class AssetsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Job 99: the connection check for a broker opens. */
    @Test
    public void connectionCheckOpens() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, ConnectionCheckFragment.Companion.newInstance(SecId.SBI));
        assertEquals(ConnectionCheckFragment.class, App.shown(main).getClass());
    }

    /**
     * Jobs 105, 107-109: the asset-management screen opens on the asked tab with the fund account's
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

    /** Job 110: the fund trade screen loads the app's buy page in its web view. */
    @Test
    public void fundTradeLoadsAPage() throws Exception {
        MainActivity main = App.launch(null);
        String buy = main.getString(R.string.trade_url_fund_buy);
        App.open(main, FundTradeWebViewFragment.Companion.newInstance(Uri.parse(buy)));
        WebView web = webView(App.shown(main).getView());
        assertNotNull(web);
        assertEquals(buy, shadowOf(web).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
