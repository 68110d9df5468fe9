package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sdk.SharedDataService;
import jp.co.weltalin.cybevio.sso.DeleteIdActivity;
import jp.co.weltalin.cybevio.sso.GetTokenAsyncTaskActivity;
import jp.co.weltalin.cybevio.sso.IssueRefreshTokenActivity;
import jp.co.weltalin.cybevio.sso.LoginResult;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoPromotionActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoPromotionCompletionFragment;
import jp.co.weltalin.cybevio.sso.fido.FidoRegisterActivity;
import jp.co.weltalin.cybevio.sso.fido.FidoSignActivity;
import jp.co.weltalin.cybevio.sso.update.UpdateToV2TokenActivity;
import jp.co.weltalin.cybevio.sso.RegisterNewAccountActivity;

import account.store.AccountStore;
import app.cybevio.oauth2.AccessToken;
import m.a.a.e.sharedata.SharedDataService2;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The login SDK's own screens against the stand-in sign-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SsoJobsTest.Page.class, FidoDevice.class})
public class SsoJobsTest {

    /** The device's web view as far as these jobs need it: the page it was last told to load. */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        static WebView last;
        @RealObject
        WebView real;

        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            last = real;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /** The activity the app started last, created as the system does. */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        App.settle();
        return activity;
    }

    /** The web view (with the browser's cookies) goes where the stand-in's answer to its page sends it and starts loading it. */
    private static void follow(WebView page) throws Exception {
        URL url = new URL(shadowOf(page).getLastLoadedUrl());
        HttpURLConnection get = (HttpURLConnection) new URL(App.server().url() + url.getFile()).openConnection();
        get.setInstanceFollowRedirects(false);
        get.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url.toString()));
        String location = get.getHeaderField("Location");
        if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, location)) {
            shadowOf(page).getWebViewClient().onPageStarted(page, location, null);
        }
        App.settle();
    }

    /**
     * Leaving the linked broker, the login button runs the SDK's re-authorization with the sign-in
     * page; the user signs in and the SDK keeps the tokens the server issued. Later the SDK gets them again
     * silently (GetTokenAsyncTaskActivity) from the browser's session.
     */
    @Test
    public void loginButtonReissuesTheTokens() throws Exception {
        MainActivity main = App.launch(null);
        App.open(main, new LeaveConfirmFragment());
        App.tap(main.findViewById(R.id.textViewYidLoginButton));
        IssueRefreshTokenActivity sdk = next(IssueRefreshTokenActivity.class);
        assertEquals("login", Uri.parse(shadowOf(Page.last).getLastLoadedUrl()).getQueryParameter("prompt"));
        App.signIn(Page.last, "hanako", "aoba-8306");
        assertTrue(sdk.isFinishing());
        assertTrue(YJLoginManager.isLoggedIn(main));
        assertEquals("hanako", YJLoginManager.getInstance().getYid(main));
        Activity silent = Robolectric.buildActivity(GetTokenAsyncTaskActivity.class).setup().get();
        App.settle();
        assertFalse(YJLoginManager.isLoggedIn(main));
        assertEquals("none", Uri.parse(shadowOf(Page.last).getLastLoadedUrl()).getQueryParameter("prompt"));
        follow(Page.last);
        assertTrue(silent.isFinishing());
        assertEquals("hanako", YJLoginManager.getInstance().getYid(main));
    }

    /**
     * The access token the app holds has expired (the server refuses it): the portfolio tab renews it
     * silently and lists the user's portfolios; once the server has ended the user's sessions, the renewal fails
     * and the tab offers the login; signed in again, it lists them. A tall screen: the list ends with its ad.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void portfolioTabRenewsAnExpiredTokenElseOffersTheLogin() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        App.login("taro", "sakura-7001");
        AccountStore.getInstance().saveAccessToken(application, "taro", new AccessToken("expired", System.currentTimeMillis() / 1000 - 60));
        MainActivity main = App.tab(NavigationItem.PORTFOLIO);
        App.shows(main, "Growth");
        App.server().signOutEverywhere("taro");
        main = App.tab(NavigationItem.PORTFOLIO);
        App.shows(main, main.getString(R.string.yfin_common_login_or_signup_to_stock));
        assertEquals(OneTapLoginViewActivity.class.getName(), shadowOf(application).peekNextStartedActivity().getComponent().getClassName());
        App.loginStarted("taro", "sakura-7001");
        App.screen.pause().resume();
        App.settle();
        App.shows(main, "Growth");
    }

    /**
     * The stand-in's ID tokens are of version 2, so the SDK asks for no update; the update screen needs
     * the snonce that only sibling apps signed with the family's key share, and without it ends the migration,
     * leaving the user signed in.
     */
    @Test
    public void tokenUpdateToV2EndsTheMigration() throws Exception {
        App.login("taro", "sakura-7001");
        Application application = ApplicationProvider.getApplicationContext();
        assertFalse(YJLoginManager.getInstance().checkTokenMigration(application));
        Activity update = Robolectric.buildActivity(UpdateToV2TokenActivity.class).setup().get();
        App.settle();
        assertTrue(update.isFinishing());
        assertFalse(YJLoginManager.getInstance().checkTokenMigration(application));
        assertTrue(YJLoginManager.isLoggedIn(application));
    }

    /**
     * The ID page (menu, delete ID) links to the sign-up; the SDK opens the sign-in page in its
     * create mode, the user posts a new ID and password, and the app is signed in with the new ID.
     */
    @Test
    public void registerANewAccount() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopYidDelete));
        next(DeleteIdActivity.class);
        WebView account = Page.last;
        shadowOf(account).getWebViewClient().shouldOverrideUrlLoading(account, "https://account.edit.weltalin.co.jp/signup");
        RegisterNewAccountActivity sdk = next(RegisterNewAccountActivity.class);
        assertEquals("create", Uri.parse(shadowOf(Page.last).getLastLoadedUrl()).getQueryParameter("prompt"));
        App.signIn(Page.last, "jiro", "kaede-2121");
        assertTrue(sdk.isFinishing());
        assertEquals("jiro", YJLoginManager.getInstance().getYid(main));
    }

    /**
     * The sign-in data the app shares with its sibling apps goes only to apps signed with the
     * family's key: a sibling signed with another key gets nothing, and what it sends is not stored.
     */
    @Test
    public void sharedLoginDataRefusesAForeignSignature() throws Exception {
        App.login("taro", "sakura-7001");
        Application application = ApplicationProvider.getApplicationContext();
        String snonce = AccountStore.getInstance().getSharedSnonce(application);
        PackageInfo sibling = new PackageInfo();
        sibling.packageName = "jp.co.weltalin.android.sibling";
        sibling.signatures = new Signature[] {new Signature("30820105")};
        shadowOf(application.getPackageManager()).installPackage(sibling);
        shadowOf(application.getPackageManager()).setPackagesForUid(20001, sibling.packageName);
        ShadowBinder.setCallingUid(20001);
        SharedDataService2 service = SharedDataService2.SharedDataServiceStub.asInterface(
                Robolectric.buildService(SharedDataService.class).create().get().onBind(new Intent(SharedDataService.class.getName())));
        service.setSharedData(new SharedData("v1", "snonce-of-the-sibling", "id", ""));
        assertEquals(snonce, AccountStore.getInstance().getSharedSnonce(application));
        assertNull(service.getSharedData());
    }

    /**
     * On a device with a screen lock the signed-in user registers a FIDO key (the fingerprint releases
     * the authenticator's answer, the server keeps the key), then signs in again with that key.
     */
    @Test
    public void fidoRegistersAKeyThenSignsInWithIt() throws Exception {
        App.login("hanako", "aoba-8306");
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        FidoRegisterActivity registering = Robolectric.buildActivity(FidoRegisterActivity.class,
                FidoRegisterActivity.Companion.createIntent(application, null, true)).setup().get();
        App.settle();
        shadowOf(registering).callOnActivityResult(100, Activity.RESULT_OK, FidoDevice.answer);
        App.settle();
        follow(Page.last);
        assertTrue(LoginResult.fromIntent(shadowOf(registering).getResultIntent()) instanceof LoginResult.Success);
        FidoSignActivity signing = Robolectric.buildActivity(FidoSignActivity.class,
                FidoSignActivity.Companion.createIntent(application, null, true, "login")).setup().get();
        App.settle();
        shadowOf(signing).callOnActivityResult(100, Activity.RESULT_OK, FidoDevice.answer);
        App.settle();
        follow(Page.last);
        assertTrue(LoginResult.fromIntent(shadowOf(signing).getResultIntent()) instanceof LoginResult.Success);
        assertEquals("hanako", YJLoginManager.getInstance().getYid(application));
    }

    /**
     * The promotion of biometric login: "set up" registers a FIDO key on a device with a screen lock,
     * the completion page follows, and "next" closes the promotion with the service URL it was opened for.
     */
    @Test
    public void fidoPromotionRegistersAKey() throws Exception {
        App.login("taro", "sakura-7001");
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        FidoPromotionActivity promotion = Robolectric.buildActivity(FidoPromotionActivity.class,
                FidoPromotionActivity.Companion.createIntent(application, "https://finance.weltalin.co.jp/")).setup().get();
        App.settle();
        App.tap(promotion.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_promotion_setting));
        Intent register = shadowOf(application).peekNextStartedActivity();
        FidoRegisterActivity registering = next(FidoRegisterActivity.class);
        shadowOf(registering).callOnActivityResult(100, Activity.RESULT_OK, FidoDevice.answer);
        App.settle();
        follow(Page.last);
        shadowOf(promotion).receiveResult(register, Activity.RESULT_OK, shadowOf(registering).getResultIntent());
        App.settle();
        assertEquals(FidoPromotionCompletionFragment.class,
                promotion.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
        App.tap(promotion.findViewById(jp.co.weltalin.cybevio.sdk.R.id.appsso_promotion_completion_next));
        assertTrue(promotion.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(promotion).getResultCode());
        assertEquals("https://finance.weltalin.co.jp/", shadowOf(promotion).getResultIntent().getStringExtra("service_url"));
    }

    /** The menu's ID line asks "log out?"; yes ends the session through the web logout, and the menu offers the login again. */
    @Test
    public void logoutFromTheMenu() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.relativeLayoutMenuTopUser));
        Activity ask = next(jp.co.weltalin.cybevio.sso.logout.ShowLogoutDialogActivity.class);
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("ログアウトしますか？"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        Activity logout = next(jp.co.weltalin.cybevio.sso.logout.LogoutInvisibleActivity.class);
        follow(Page.last);
        assertTrue(logout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(logout).getResultCode());
        assertFalse(YJLoginManager.isLoggedIn(main));
        assertNull(AccountStore.getInstance().getLoginYid(main));
        main = App.tab(NavigationItem.MENU);
        assertEquals(View.VISIBLE, main.findViewById(R.id.textViewMenuTopLogin).getVisibility());
    }

    /** The ID page's deletion, once complete, logs the user out, then shows the deletion's completion page. */
    @Test
    public void deleteIdLogsOutAndShowsTheCompletion() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.textViewMenuTopYidDelete));
        next(DeleteIdActivity.class);
        WebView account = Page.last;
        String complete = "https://account.edit.weltalin.co.jp/delete_user/complete";
        shadowOf(account).getWebViewClient().shouldOverrideUrlLoading(account, complete);
        Activity logout = next(jp.co.weltalin.cybevio.sso.logout.LogoutInvisibleActivity.class);
        follow(Page.last);
        assertTrue(logout.isFinishing());
        assertFalse(YJLoginManager.isLoggedIn(main));
        assertEquals(complete, shadowOf(account).getLastLoadedUrl());
    }

    /** Turned while it asks "log out?", the screen's restored dialog still ends the session on yes. */
    @Test
    public void logoutAfterTheAskIsTurned() throws Exception {
        App.login("taro", "sakura-7001");
        MainActivity main = App.tab(NavigationItem.MENU);
        App.tap(main.findViewById(R.id.relativeLayoutMenuTopUser));
        Application application = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(jp.co.weltalin.cybevio.sso.logout.ShowLogoutDialogActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().recreate();
        App.settle();
        assertTrue(App.dialogTexts(), App.dialogTexts().contains("ログアウトしますか？"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        assertNotNull("no logout started", shadowOf(application).peekNextStartedActivity());
        Activity logout = next(jp.co.weltalin.cybevio.sso.logout.LogoutInvisibleActivity.class);
        follow(Page.last);
        assertTrue(logout.isFinishing());
        assertFalse(YJLoginManager.isLoggedIn(main));
    }
}
