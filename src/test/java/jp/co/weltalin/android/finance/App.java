package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.squareup.picasso.PicassoProvider;

import financeserver.FinanceServer;
import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.customlog.CustomLogActivityLifecycleContentProvider;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.OneTapLoginActivity;
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program as the job tests drive it, the way Start does: the stand-in server, MainActivity
 * launched from the home screen or by a push's fragment_type, the first-run guide skipped, then
 * taps and the screens' own switchFragment; what a screen shows is read as its visible texts.
 */
final class App {

    private static FinanceServer server;

    static {
        // Spinners report a selection once laid out, as on a device, not from within setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private App() {
    }

    /**
     * Starts the stand-in server once, before the application makes its first request, and points
     * the app at it (another test class may have pointed it at its own server since).
     */
    static FinanceServer server() throws Exception {
        if (server == null) server = FinanceServer.start(0);
        System.setProperty("finance.server", server.url());
        return server;
    }

    /**
     * What a device does when it starts the app's process and Robolectric leaves out: creates the
     * content providers of the manifest (Picasso's, which gives Picasso.get() its context; the log
     * SDK's, which times the launch and sends the log when the app goes to the background), and
     * grants the install-time permission the manifest asks for (INTERNET, which the ad SDK checks).
     */
    static void providers() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(PicassoProvider.class, "jp.co.weltalin.android.finance.com.squareup.picasso");
        Robolectric.setupContentProvider(CustomLogActivityLifecycleContentProvider.class, "jp.co.weltalin.android.finance.customlogactivitylifecycle");
    }

    /** The MainActivity launched last, to take it off the screen and back (as another app's screen does). */
    static ActivityController<MainActivity> screen;

    /** MainActivity opened with fragment_type and extras given as key, value pairs. */
    static MainActivity launch(String fragmentType, String... extras) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        providers();
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(application, MainActivity.class);
        if (fragmentType != null) intent.putExtra("fragment_type", fragmentType);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = screen.get();
        settle();
        Intent guide = shadowOf(application).getNextStartedActivity();
        if (guide != null && guide.getComponent() != null
                && guide.getComponent().getClassName().equals(YFinWelcomeActivity.class.getName())) {
            shadowOf(main).receiveResult(guide, Activity.RESULT_CANCELED, null);
            settle();
        }
        return main;
    }

    /**
     * Signs the user in the way the app does: its login entry opens the SDK's screens, whose sign-in
     * page (the stand-in's) the user posts with ID and password; the page's redirect (code, ID token,
     * state) goes to the SDK's web view client, and the SDK gets its tokens from the server.
     */
    static void login(String user, String password) throws Exception {
        YFinTopActivity.Utils.startOneTapLogin(launch(null), 200);
        loginStarted(user, password);
    }

    /** The user signs in at the login screens a screen of the app has just started. */
    static void loginStarted(String user, String password) throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(OneTapLoginViewActivity.class, shadowOf(application).getNextStartedActivity()).setup();
        settle();
        OneTapLoginActivity sdk = Robolectric.buildActivity(OneTapLoginActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        settle();
        signIn(sdk.loginRequest.getWebView(), user, password);
        if (!until(() -> YJLoginManager.isLoggedIn(application))) throw new AssertionError("the SDK did not complete the sign-in");
    }

    /**
     * The SDK's web view at its sign-in page: the user posts it with ID and password, or (user null)
     * the page is fetched with the cookies the web view holds; the redirect goes to its client.
     */
    static void signIn(WebView page, String user, String password) throws Exception {
        URL url = new URL(shadowOf(page).getLastLoadedUrl());
        HttpURLConnection request = (HttpURLConnection) new URL(server.url() + url.getFile()).openConnection();
        request.setInstanceFollowRedirects(false);
        if (user == null) {
            // the cookies of the page's host and its parent domains (Robolectric's store matches hosts alone)
            StringBuilder cookies = new StringBuilder();
            for (String host = url.getHost(); host.split("\\.").length > 2; host = host.substring(host.indexOf('.') + 1)) {
                String those = CookieManager.getInstance().getCookie("https://" + host);
                if (those != null) cookies.append(cookies.length() > 0 ? "; " : "").append(those);
            }
            request.setRequestProperty("Cookie", cookies.toString());
        } else {
            request.setDoOutput(true);
            request.getOutputStream().write(("login=" + user + "&passwd=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String redirect = request.getHeaderField("Location");
        if (redirect == null) throw new AssertionError("sign-in refused: " + request.getResponseCode());
        // the browser keeps the session cookies the page sets
        request.getHeaderFields().forEach((name, values) -> {
            if ("Set-Cookie".equalsIgnoreCase(name)) values.forEach(cookie -> CookieManager.getInstance().setCookie(url.toString(), cookie));
        });
        // a redirect the client does not take over is loaded, which starts a page
        if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect)) {
            shadowOf(page).getWebViewClient().onPageStarted(page, redirect, null);
        }
        settle();
    }

    /** MainActivity from the home screen, then a tap on the tab. */
    static MainActivity tab(MainActivityContract.NavigationItem item) throws Exception {
        MainActivity main = launch(null);
        tap(main.findViewById(item.getResourceId()));
        return main;
    }

    /** A screen opened the way the screens open each other (MainContentFragment.showInMainActivity). */
    static Fragment open(MainActivity main, Fragment fragment) throws Exception {
        main.switchFragment(fragment);
        settle();
        return fragment;
    }

    static void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    /** Taps the first visible text that starts with the given text (a list row, a menu line). */
    static void tapText(Activity activity, String text) throws Exception {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no text on the screen: " + text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list view: the list reports the item click, as a touch on the row does
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Scrolls a pulldown into sight, opens it with a tap and taps its choice that starts with the given words. */
    static void choose(View pulldown, String text) throws Exception {
        pulldown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pulldown.getWidth(), pulldown.getHeight()), true);
        settle();
        tap(pulldown);
        View item = find(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView(), text);
        if (item == null) throw new AssertionError("no choice in the pulldown: " + text);
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Taps the visible icon that the given word describes (a toolbar's action icon). */
    static void tapIcon(View root, String description) throws Exception {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && view.getWidth() > 0) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("no icon on the screen: " + description);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** MainActivity with the detail screen of the stock (type: its kind, or null) open on that tab. */
    static MainActivity stockDetail(String code, String type, StockDetailFragment.TabType tab) throws Exception {
        MainActivity main = launch(null);
        Bundle args = new Bundle();
        args.putString("code", code);
        if (type != null) args.putString("type", type);
        args.putInt("current_item_id", tab.ordinal());
        StockDetailFragment detail = StockDetailFragment.newInstance(args);
        open(main, detail);
        // its tabs (and its menu's actions) come with the stock's answer
        until(() -> detail.pagerAdapter != null);
        return main;
    }

    /** Asserts that the activity's visible texts hold the text. */
    static void shows(MainActivity main, String text) throws InterruptedException {
        until(() -> texts(main).contains(text));
        String texts = texts(main);
        assertTrue(texts, texts.contains(text));
    }

    /** The screen in the main container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The fragment of that class anywhere under the activity (a pager's page, a dialog), or null. */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main thread while the server's answers come in on background threads. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main thread until the condition holds, 30 s at most (on a busy machine answers come late); whether it holds. */
    static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    /** The visible texts of the activity's window, one a line. */
    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts of the dialog shown last. */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
