/*
 * Writes and expires cookies in the WebView cookie store through the process-wide CookieManager,
 * turning cookie acceptance on before each change. Any exception is logged and swallowed, so
 * callers get no signal of failure.
 */
package app.cookie;

import android.util.Log;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

public final class CookieSetter {
  /* ------------------------------------------------
   * public
   * ------------------------------------------------
   */

  /**
   * Cookie設定
   * <p>
   * WebView上にCookieを設定します。
   * </p>
   *
   * @param url   URL
   * @param value Cookieの値
   */
  public void setCookie(@NonNull final String url, @NonNull final String value) {
    try {
      final CookieManager manager = CookieManager.getInstance();
      // Acceptance is switched on for all WebViews of the app before the write and stays on
      // afterwards.
      manager.setAcceptCookie(true);
      manager.setCookie(url, value);
    } catch (final Exception e) {
      Log.e("YJACookieLibrary", "Failed to set Cookie.");
    }
  }

  /**
   * Cookie削除
   * <p>
   * WebView上からCookieを削除します。
   * </p>
   *
   * @param url     URL
   * @param name    クッキーの名前
   * @param domain  クッキーのドメイン名
   * @param path    クッキーのパス名
   */
  public void removeCookie(@NonNull final String url, @NonNull final String name,
                           @NonNull final String domain,
                           @NonNull final String path) {
    try {
      final CookieManager manager = CookieManager.getInstance();
      manager.setAcceptCookie(true);

      // Removal writes the same name with an empty value and an expiry in the past, so the store
      // drops the cookie; domain and path must match the stored cookie. With name A, domain d and
      // path /, the string is A=; Expires=...; Domain=d; Path=/.
      final String keyVal = name + "=";
      final String cookieDate = "; Expires=Wed, 1 Jan 2020 00:00:00 GMT";
      final String domainName = "; Domain=" + domain;
      final String pathName = "; Path=" + path;

      final String cookieSetting = keyVal + cookieDate + domainName + pathName;
      manager.setCookie(url, cookieSetting);
    } catch (final Exception e) {
      Log.e("YJACookieLibrary", "Failed to remove Cookie.");
    }
  }
}
