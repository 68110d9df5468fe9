/*
 * Finds a Chrome build that offers a Custom Tabs service and decides whether Custom Tabs may be
 * used. It opens URIs in a Custom Tab, optionally after binding to the service to warm it up. A
 * lazily created singleton holds the session and the listener used by bindAndLaunch, and the
 * package lookup is cached in a static field. bindAndLaunch launches nothing itself. It calls
 * onWarmUpFailed when no package is found or binding fails, and onReadyToLaunch after warm-up,
 * leaving the launch to the listener.
 */
package login.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import app.tracking.util.LogLevel2;
import androidx.browser.customtabs.CustomTabsClient;
import g.d.a.e_2;
import g.d.a.f_2;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ChromeCustomTabs {
    public static final String TAG = "b";
    /**
     * findCustomTabsPackage accepts only these three packages, so other Custom Tabs providers are
     * never chosen.
     */
    public static final String[] chromePackages = {"com.android.chrome",
            "com.chrome.beta", "com.chrome.dev",};
    public static ChromeCustomTabs instance = null;

    // セッションの情報
    public f_2 session;

    /**
     * Only a non-empty value is reused. When the lookup finds nothing, null is stored, so every
     * later call queries PackageManager again.
     */
    public static String cachedPackageName = null;

    public WeakReference<Context> contextRef;

    public ChromeLaunchListener callback;

    /**
     * インスタンス取得メソッド
     *
     * @return ChromeCustomTab
     */
    public static ChromeCustomTabs getInstance() {
        // Created on first use. Later calls return the same object, whose session and callback
        // fields are shared.
        if (instance == null) {
            instance = new ChromeCustomTabs();
        }
        return instance;
    }

    /**
     * Custom Tabが使えるか判定するメソッド
     *
     * @param context コンテキスト
     * @return 使用するかどうかを返却する
     */
    public static boolean supportsCustomTabs(final Context context) {
        boolean isSupportCustomTabs = false;

        final String version = "45";

        final String packageName = findCustomTabsPackage(context);

        if (!TextUtils.isEmpty(packageName)) {
            try {
                final String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;

                // The major version is the text before the first dot: "120.0.6099.230" gives 120
                // and passes the check, while "44.0.2403" gives 44 and fails it.
                final String[] versionArray = versionName.split("\\.", 0);
                final int majorVersion = Integer.parseInt(versionArray[0]);

                isSupportCustomTabs = majorVersion >= Integer.parseInt(version);

            } catch (final PackageManager.NameNotFoundException e) {
                // NOP
            }
        }
        if (!isSupportCustomTabs) return false;

        // On API 26 and newer, passing the version check is enough.
        if (Build.VERSION.SDK_INT >= 26) return true;

        final String packageName_ = findCustomTabsPackage(context);
        boolean isInstalledDevMode = false;

        if (!TextUtils.isEmpty(packageName_)) {
            // Below API 26, beta and dev builds are accepted at once. Stable Chrome is accepted
            // only when FLAG_UPDATED_SYSTEM_APP is set, meaning it is a system app that has been
            // updated.
            if (!packageName_.equals("com.android.chrome")) {
                return true;
            }
            try {
                ApplicationInfo info_ = context.getPackageManager().getApplicationInfo(packageName_, 0);
                if ((info_.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                    isInstalledDevMode = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // NOP
            }

            return isInstalledDevMode;
        } else {
            return false;
        }
    }

    /**
     * 指定の通りのCustomTabを提供可能なchromeのパッケージ名を提供するメソッド
     *
     * @param context コンテキスト
     * @return パッケージ名
     */
    public static String findCustomTabsPackage(final Context context) {
        // An empty cache does not count as a hit, so an earlier failed lookup is retried.
        if (!TextUtils.isEmpty(cachedPackageName)) {
            return cachedPackageName;
        }

        String packageName = null;

        final Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        final List<ResolveInfo> resolvedServices = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (resolvedServices != null) {

            HashSet<String> chromePackageNames = new HashSet<>(Arrays.asList(chromePackages));

            // The first match in PackageManager's result order wins, not the order of
            // chromePackages.
            for (ResolveInfo resolvedService : resolvedServices) {
                ServiceInfo serviceInfo = resolvedService.serviceInfo;
                if (serviceInfo != null && chromePackageNames.contains(serviceInfo.packageName)) {
                    packageName = serviceInfo.packageName;
                    break;
                }
            }
        }
        cachedPackageName = packageName;

        return packageName;
    }

    /**
     * 指定のURIをCustom Tabで開く
     *
     * @param context    コンテキスト
     * @param packageName パッケージ名
     * @param uri        開くURI
     */
    public void openCustomTab(final Context context,
                              final String packageName,
                              final Uri uri) {
        // FLAG_ACTIVITY_NO_HISTORY keeps the tab activity out of the history stack once the user
        // leaves it.
        final List<Integer> flags = Arrays.asList(Intent.FLAG_ACTIVITY_NO_HISTORY);
        launchCustomTab(context, packageName, uri, flags);
    }

    public void launchCustomTab(final Context context,
                                final String packageName,
                                final Uri uri,
                                final List<Integer> flags) {
        LogLevel2.info(TAG, "perform ChromeCustomTabs.");

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // With a session, the intent carries its callback binder and an optional session id, so
        // the browser links the tab to that session.
        if (session != null) {
            intent.setPackage(session.c.getPackageName());
            final IBinder extraCallbackBinder = session.b.asBinder();
            PendingIntent sessionId = session.d;
            final Bundle bundle = new Bundle();

            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", extraCallbackBinder);
            if (sessionId != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
            }
            intent.putExtras(bundle);
        }

        // The SESSION extra is always added, with a null binder when there is no session; its
        // presence marks the intent as a Custom Tabs request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            final Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }

        // setInstantAppsEnabled相当
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // setExtras相当
        intent.putExtras(new Bundle());

        // setShareState相当
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        // Replaces any package set from the session, so the packageName argument decides which
        // browser opens.
        intent.setPackage(packageName);

        // A null list adds no flags.
        if (flags != null) {
            for (Integer flag : flags) {
                intent.addFlags((int) flag);
            }
        }

        intent.setData(uri);
        ContextCompat.startActivity(context, intent, null);
    }

    public void bindAndLaunch(final Context context,
                              final Uri promisedUri,
                              final ChromeLaunchListener beforeLaunchListener) {
        final String packageName = findCustomTabsPackage(context);

        // With no Chrome package, the listener is told synchronously and nothing is bound.
        if (packageName == null) {
            beforeLaunchListener.onWarmUpFailed();
            return;
        }

        // contextをweakrefで保持

        contextRef = new WeakReference<>(context);
        // The connection reads this shared field, not the parameter. A second bindAndLaunch before
        // the first connects means both connections notify the newer listener.
        callback = beforeLaunchListener;

        final e_2 connection = new e_2() {
            @Override
            public void onCustomTabsServiceConnected(final ComponentName name, final CustomTabsClient client) {
                // Warms up the browser and notifies the listener, then unbinds at once. The
                // binding only lasts long enough to warm the browser.
                client.warmup(0L);
                callback.onReadyToLaunch();
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(final ComponentName name) {
            }
        };

        connection.a_4 = context.getApplicationContext();

        final Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");

        // packageName is non-null here; this check only skips an empty string.
        if (!TextUtils.isEmpty(packageName)) {
            serviceIntent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY does not raise
        // its priority. A false return means no connection callback will come, so failure is
        // reported here.
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
            beforeLaunchListener.onWarmUpFailed();
        }
    }
}
