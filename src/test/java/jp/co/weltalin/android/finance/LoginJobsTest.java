package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.bbs.post.BbsPostFragment;

import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.AccountManagementActivity;
import jp.co.weltalin.cybevio.sso.AccountManagementWebActivity;
import jp.co.weltalin.cybevio.sso.IssueCookieActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;
import jp.co.weltalin.cybevio.sso.PromotionLoginActivity;
import jp.co.weltalin.cybevio.sso.SelectAccountLoginActivity;
import jp.co.weltalin.cybevio.sso.ShowPromotionViewActivity;
import jp.co.weltalin.cybevio.sso.SwitchAccountActivity;
import jp.co.weltalin.cybevio.sso.ZeroTapLoginActivity;
import jp.co.weltalin.cybevio.sso.browsersync.BrowserSyncActivity;
import jp.co.weltalin.cybevio.sso.deeplink.DeepLinkLoginActivity;
import jp.co.weltalin.cybevio.sso.deeplink.ShowUserSelectViewActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoRegisterActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoSignActivity;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sdk.SharedDataService;
import jp.co.weltalin.cybevio.sso.logout.ShowLogoutDialogActivity;
import lib.auth.core.common.util.CookieUtil;
import m.a.a.e.sharedata.SharedDataService2;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The login SDK's screens, signing in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** Each test's application stands in a new process, as on a device: the view models' factory does not keep an earlier one. */
    @Before
    public void newProcess() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The next activity started for that class (or, for a browser, that package), skipping others. */
    private static Intent started(String name) {
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (name.equals(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getPackage())) return intent;
        }
        throw new AssertionError("not started: " + name);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity(type, started(type.getName())).setup();
        App.settle();
        return screen;
    }

    /** The page's alert(message), as the SDK's HTML pages report a tap. */
    private static void alert(WebView page, String message) throws Exception {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object done = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (p, m, a) -> null);
        JsResult result = ReflectionHelpers.callConstructor(JsResult.class, ClassParameter.from(receiver, done));
        shadowOf(page).getWebChromeClient().onJsAlert(page, "file:///android_asset/", message, result);
        App.settle();
    }

    /** An ID token the server gives when the user signs in on the web for another client. */
    private static String webIdToken(String user, String password) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(App.server().url() + "/cybevio/v2/authorization").openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(("client_id=web&redirect_uri=https://example.jp/&nonce=n&login=" + user + "&passwd=" + password).getBytes(StandardCharsets.UTF_8));
        String location = post.getHeaderField("Location");
        return URLDecoder.decode(location.replaceAll(".*id_token=([^&]*).*", "$1"), "UTF-8");
    }

    /**
     * Another of the maker's apps is installed and logged in as the user: its shared-data service
     * hands out its ID token and the shared snonce (as that app's binder does on a device).
     */
    private static void otherAppLoggedIn(String user, String password) throws Exception {
        String token = webIdToken(user, password);
        ComponentName other = new ComponentName("jp.co.weltalin.android.other", SharedDataService.class.getName());
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addServiceIfNotPresent(other);
        pm.addIntentFilterForService(other, new IntentFilter(SharedDataService.class.getName()));
        SharedDataService2.SharedDataServiceStub binder = new SharedDataService2.SharedDataServiceStub() {
            @Override
            public SharedData getSharedData() {
                return new SharedData("", "snonce-of-other-app", token, "");
            }

            @Override
            public void setSharedData(SharedData sharedData) {
            }

            @Override
            public void clearSharedData() {
            }
        };
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SharedDataService.class.getName()).setComponent(other), other, binder);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(other), other, binder);
    }

    /**
     * The first start: the guide's next button runs zero-tap login, which takes the other app's
     * login (session login, then the silent authorization in its hidden web view).
     */
    private static void zeroTapLogin() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        App.settle();
        ActivityController<YFinWelcomeActivity> welcome = open(YFinWelcomeActivity.class);
        App.tap(welcome.get().findViewById(R.id.go_next_page));
        Intent zeroTapIntent = started(ZeroTapLoginActivity.class.getName());
        ZeroTapLoginActivity zeroTap = Robolectric.buildActivity(ZeroTapLoginActivity.class, zeroTapIntent).setup().get();
        App.settle();
        App.signIn(zeroTap.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_webview_authorization), null, null);
        assertTrue(zeroTap.isFinishing());
        assertTrue(YJLoginManager.isLoggedIn(app()));
        shadowOf(welcome.get()).receiveResult(zeroTapIntent, shadowOf(zeroTap).getResultCode(), shadowOf(zeroTap).getResultIntent());
    }

    /** The user of the web session cookie the app holds (the session token's subject). */
    private static String webSessionUser() {
        String cookie = CookieManager.getInstance().getCookie(CookieUtil.LOGIN_URL);
        assertNotNull(cookie);
        String payload = cookie.replaceAll(".*SSID=[^.]*\\.([^.]*)\\..*", "$1");
        return new String(java.util.Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8).replaceAll(".*\"sub\":\"([^\"]*)\".*", "$1");
    }

    /** Chrome with its Custom Tabs service is installed (the service does not bind here, so the tab opens unwarmed). */
    private static void chromeInstalled() {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.versionName = "120.0.6099.43";
        pm.installPackage(chrome);
        ComponentName service = new ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        shadowOf(app()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** The guide's next button logs in without a tap, as the user another app is logged in with. */
    @Test
    public void zeroTapLoginTakesTheOtherAppsLogin() throws Exception {
        otherAppLoggedIn("hanako", "aoba-8306");
        zeroTapLogin();
        assertEquals("hanako", YJLoginManager.getInstance().getYid(app()));
        started(MainActivity.class.getName());
    }

    /** The promotion's login button opens the sign-in page; the user signs in there. */
    @Test
    public void promotionLoginSignsTheUserIn() throws Exception {
        App.launch(null);
        ShowPromotionViewActivity promotion = Robolectric.buildActivity(ShowPromotionViewActivity.class,
                new Intent(app(), ShowPromotionViewActivity.class).putExtra("StatusBarColor", "#FF0033")).setup().get();
        assertTrue(shadowOf(promotion.webView).getLastLoadDataWithBaseURL().data.contains("login"));
        alert(promotion.webView, "login");
        PromotionLoginActivity login = open(PromotionLoginActivity.class).get();
        App.signIn(login.loginRequest.getWebView(), "hanako", "aoba-8306");
        assertEquals("hanako", YJLoginManager.getInstance().getYid(app()));
    }

    /** The one-tap page offers the user another app is logged in with; its login button signs that user in without a password. */
    @Test
    public void oneTapPageSignsInTheOtherAppsUser() throws Exception {
        otherAppLoggedIn("hanako", "aoba-8306");
        YFinTopActivity.Utils.startOneTapLogin(App.launch(null), 200);
        OneTapLoginViewActivity page = open(OneTapLoginViewActivity.class).get();
        alert(page.webView, "login");
        OneTapLoginActivity sdk = open(OneTapLoginActivity.class).get();
        App.until(() -> sdk.loginRequest != null);
        App.signIn(sdk.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_webview_authorization), null, null);
        assertEquals("hanako", YJLoginManager.getInstance().getYid(app()));
    }

    /** From the menu's user line, "log in with another ID" signs in a second user. */
    @Test
    public void anotherAccountLoginFromTheMenu() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.relativeLayoutMenuTopUser));
        open(ShowLogoutDialogActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        App.settle();
        SelectAccountLoginActivity login = open(SelectAccountLoginActivity.class).get();
        App.signIn(login.loginRequest.getWebView(), "hanako", "aoba-8306");
        assertEquals("hanako", YJLoginManager.getInstance().getYid(app()));
        assertTrue(login.isFinishing());
    }

    /** A deep link for another user asks which user to keep; choosing the link's user signs it in. */
    @Test
    public void deepLinkLoginOfAnotherUser() throws Exception {
        App.login("taro", "sakura-7001");
        String token = webIdToken("hanako", "aoba-8306");
        DeepLinkLoginActivity link = Robolectric.buildActivity(DeepLinkLoginActivity.class, new Intent(app(), DeepLinkLoginActivity.class)
                .putExtra("telvoVan", token).putExtra("snonce", "web-snonce")).setup().get();
        App.settle();
        Intent selectIntent = started(ShowUserSelectViewActivity.class.getName());
        assertEquals("taro", selectIntent.getStringExtra("yid_dst"));
        ShowUserSelectViewActivity select = Robolectric.buildActivity(ShowUserSelectViewActivity.class, selectIntent).setup().get();
        alert(select.webView, "login_src");
        shadowOf(link).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        App.settle();
        App.signIn(link.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_webview_authorization), null, null);
        assertEquals("hanako", YJLoginManager.getInstance().getYid(app()));
    }

    /** Back on the user choice ends the deep link and keeps the app's user signed in. */
    @Test
    public void deepLinkUserChoiceBackKeepsTheUser() throws Exception {
        App.login("taro", "sakura-7001");
        DeepLinkLoginActivity link = Robolectric.buildActivity(DeepLinkLoginActivity.class, new Intent(app(), DeepLinkLoginActivity.class)
                .putExtra("telvoVan", webIdToken("hanako", "aoba-8306")).putExtra("snonce", "web-snonce")).setup().get();
        App.settle();
        Intent selectIntent = started(ShowUserSelectViewActivity.class.getName());
        ShowUserSelectViewActivity select = Robolectric.buildActivity(ShowUserSelectViewActivity.class, selectIntent).setup().get();
        select.onBackPressed();
        shadowOf(link).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        App.settle();
        assertTrue(link.isFinishing());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    /** Browser login sync: the user agrees, Chrome opens the session login and comes back signed in. */
    @Test
    public void browserSyncSignsTheBrowserIn() throws Exception {
        otherAppLoggedIn("hanako", "aoba-8306");
        zeroTapLogin();
        chromeInstalled();
        ActivityController<BrowserSyncActivity> sync = Robolectric.buildActivity(BrowserSyncActivity.class,
                new Intent(app(), BrowserSyncActivity.class).putExtra("browsersync_urischeme", "yfinance://browsersync")).setup();
        App.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        Intent tab = started("com.android.chrome");
        HttpURLConnection get = (HttpURLConnection) new URL(App.server().url() + new URL(tab.getDataString()).getFile()).openConnection();
        get.setInstanceFollowRedirects(false);
        String back = get.getHeaderField("Location");
        assertTrue(get.getHeaderField("Set-Cookie").startsWith("SSID="));
        sync.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back))).resume();
        assertEquals("Hanako Satoでブラウザーにログインしました", ShadowToast.getTextOfLatestToast());
    }

    /** Account management checks the device's sign-in setting and opens the device list page. */
    @Test
    public void accountManagementShowsTheSettingAndDeviceList() throws Exception {
        App.login("taro", "sakura-7001");
        AccountManagementActivity screen = Robolectric.buildActivity(AccountManagementActivity.class,
                new Intent(app(), AccountManagementActivity.class)).setup().get();
        App.settle();
        Intent signIntent = started(FidoSignActivity.class.getName());
        FidoSignActivity sign = Robolectric.buildActivity(FidoSignActivity.class, signIntent).setup().get();
        App.settle();
        shadowOf(screen).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        App.settle();
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("生体認証が使えません"));
        App.tap(screen.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_textview_device_list));
        AccountManagementWebActivity web = open(AccountManagementWebActivity.class).get();
        WebView page = web.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_webview);
        assertEquals("https://account.edit.weltalin.co.jp/manage_auth_device", shadowOf(page).getLastLoadedUrl());
    }

    /** On a device without the FIDO service, setting up biometric login says that it cannot be used. */
    @Test
    public void accountManagementSetUpWithoutFidoService() throws Exception {
        App.login("taro", "sakura-7001");
        AccountManagementActivity screen = Robolectric.buildActivity(AccountManagementActivity.class,
                new Intent(app(), AccountManagementActivity.class)).setup().get();
        App.settle();
        App.tap(screen.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_button_setting));
        Intent registerIntent = started(FidoRegisterActivity.class.getName());
        FidoRegisterActivity register = Robolectric.buildActivity(FidoRegisterActivity.class, registerIntent).setup().get();
        App.settle();
        shadowOf(screen).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        App.settle();
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("生体認証が使えません"));
    }

    /** Switching to the stored account gives the web the app's user again. */
    @Test
    public void switchAccountSetsTheWebSession() throws Exception {
        otherAppLoggedIn("hanako", "aoba-8306");
        zeroTapLogin();
        CookieManager.getInstance().removeAllCookies(null);
        SwitchAccountActivity screen = Robolectric.buildActivity(SwitchAccountActivity.class,
                new Intent(app(), SwitchAccountActivity.class).putExtra("EXTRA_YID", "hanako")).setup().get();
        App.settle();
        assertTrue(screen.isFinishing());
        assertEquals("onSwitchSuccess", YJLoginManager.getInstance().getLiveData().getValue().get("event"));
        assertEquals("hanako", webSessionUser());
    }

    /** After a web logout, issuing the cookie gives the logged-in user the web session again. */
    @Test
    public void issueCookieGivesTheWebSession() throws Exception {
        otherAppLoggedIn("hanako", "aoba-8306");
        zeroTapLogin();
        CookieManager.getInstance().removeAllCookies(null);
        IssueCookieActivity screen = Robolectric.buildActivity(IssueCookieActivity.class, new Intent(app(), IssueCookieActivity.class)).setup().get();
        App.settle();
        assertTrue(screen.isFinishing());
        assertEquals("hanako", webSessionUser());
    }

    /**
     * A login from the menu given up (Back on the sign-in page) leaves nothing behind:
     * signed in later from a stock board's post button, the board opens its form.
     */
    @Test
    public void cancelledMenuLoginThenLoginFromABoard() throws Exception {
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopLogin));
        open(OneTapLoginViewActivity.class);
        open(OneTapLoginActivity.class).get().onBackPressed();
        App.tap(main.findViewById(NavigationItem.BBS.getResourceId()));
        App.tap(main.findViewById(R.id.relativeLayoutRanking0));
        App.tapText(main, "BBS");
        App.tap(main.findViewById(R.id.fabStockDetail));
        App.loginStarted("taro", "sakura-7001");
        App.screen.pause().resume();
        App.settle();
        assertEquals(BbsPostFragment.class, App.shown(main).getClass());
    }

    /** Signed out, a login link in the fund trade page opens the app's login; signed in there, the page loads the link. */
    @Test
    public void webLoginLinkLoadsThePageAfterSignIn() throws Exception {
        MainActivity main = App.launch(null);
        String buy = main.getString(R.string.trade_url_fund_buy);
        App.open(main, FundTradeWebViewFragment.Companion.newInstance(Uri.parse(buy)));
        WebView web = main.findViewById(R.id.webViewFundTrade);
        String link = "https://login.example/config/login?.done=" + Uri.encode(buy);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        App.loginStarted("taro", "sakura-7001");
        App.settle();
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}
