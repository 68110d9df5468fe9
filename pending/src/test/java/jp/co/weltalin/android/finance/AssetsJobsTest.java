package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** Jobs 105, 107-109: the asset-management screen opens on the asked tab. */
    @Test
    public void assetManagementOpensOnTheAskedTab() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.ORDER_HISTORY));
        assertNotNull(App.find(main, OrderHistoryFragment.class));
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.TRADE_HISTORY));
        assertNotNull(App.find(main, TradeHistoryFragment.class));
        App.open(main, AssetManagementFragment.Companion.newInstance(AssetManagementTab.PERIODIC_STATE));
        assertNotNull(App.find(main, PeriodicStateFragment.class));
    }

    /** Job 110: the fund trade screen loads a page in its web view. */
    @Test
    public void fundTradeLoadsAPage() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, FundTradeWebViewFragment.Companion.newInstance(Uri.parse("https://finance.example/fund/0331418A/buy")));
        WebView web = webView(App.shown(main).getView());
        assertNotNull(web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.startsWith("https://"));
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
