/*
 * Keeps a cookie value in the private SharedPreferences file and writes it into the WebView
 * CookieManager. saveBCookie stores the value under two keys along with its timestamp, and
 * getBCookie reads it back. syncBCookie loads the value into this instance, sets it for the site's
 * https origin and flushes the store at once.
 */
package app.approach.webview.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class BCookieStore {

  public String bCookie = null;
  /**
   * The field is static, so the sync manager created in WebSessionManager.syncCookies is shared by
   * every instance.
   */
  public static CookieSyncManager cookieSyncManager = null;

  public static String getBCookie(final Context context) {

    SharedPreferences sharedPref =
        context.getSharedPreferences("YJADSDK", Context.MODE_PRIVATE);
    // Returns null when nothing has been saved, and the callers then skip syncing.
    return sharedPref.getString("SHAREDBCOOKIE", null);
  }

  public static void saveBCookie(final Context context,
                                 final String bCookie,
                                 final long timestamp) {

    SharedPreferences sharedPref =
        context.getSharedPreferences("YJADSDK", Context.MODE_PRIVATE);

    SharedPreferences.Editor edit = sharedPref.edit();
    edit.putString("SHAREDBCOOKIE", bCookie);
    edit.putLong("SHAREDBCOOKIETIMESTAMP", timestamp);
    edit.putString("APPBCOOKIE", bCookie);
    // commit writes synchronously and blocks the caller until the preferences are stored.
    edit.commit();
  }

  public void setBCookie(final String bCookie) {

    this.bCookie = bCookie;
  }

  public void syncBCookie(final Context context) {

    bCookie = getBCookie(context);
    if (bCookie == null) {
      ApproachLogger.debug("SyncOnce failed because BCookie is null");
      return;
    }

    try {
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);

      String cookie =
          String.format(
              "B=%s; expires=Tue, 02-Jun-2037 20:00:00 GMT; path=/; domain=.weltalin.co.jp; Secure",
              bCookie);
      cookieManager.setCookie("https://weltalin.co.jp", cookie);
      // flush writes the cookie store to storage now rather than leaving it for a later write.
      cookieManager.flush();
      ApproachLogger.debug("SyncOnce Bcookie: " + cookie);
    } catch (Throwable e) {
      ApproachLogger.debug("SyncOnce failed because webview not found");
    }
  }
}
