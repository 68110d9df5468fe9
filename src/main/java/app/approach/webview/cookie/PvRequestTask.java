/*
 * Sends one page-view GET with the service id, space id and, when set, app id and guid. The
 * request carries the built user agent and the stored B cookie. It then looks for a B cookie in
 * the response's Set-Cookie headers. A cookie that is found is saved with the current time, set in
 * cookieStore and synced into the WebView jar, and is passed to config when config is present. An
 * IOException is only logged, and the connection is always disconnected.
 */
package app.approach.webview.cookie;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.analytics.internal.AppSharedIdStore;

/**
 * Sends one PV (page view) request and keeps the B cookie the server sets in its answer: in the
 * cookie store, in the WebView cookie jar and, when given, as the app shared id.
 */
public class PvRequestTask implements Runnable {
  public static final String PV_URL = "https://b.weltalin.co.jp/pv";

  public final Context context;
  public final String serviceId;
  public final String spaceId;
  public final String appid;
  public final String guid;
  public final boolean loggable;
  public final BCookieStore cookieStore;
  public final UserAgentState userAgentState;
  public final AppSharedIdStore config;

  public PvRequestTask(Context context, String serviceId, String spaceId, String appid, String guid,
      boolean loggable, BCookieStore cookieStore, UserAgentState userAgentState, AppSharedIdStore config) {
    this.context = context;
    this.serviceId = serviceId;
    this.spaceId = spaceId;
    this.appid = appid;
    this.guid = guid;
    this.loggable = loggable;
    this.cookieStore = cookieStore;
    this.userAgentState = userAgentState;
    this.config = config;
  }

  @Override
  public void run() {
    HttpURLConnection connection = null;
    try {
      Uri.Builder uri = Uri.parse(PV_URL).buildUpon()
          .appendQueryParameter("s", serviceId)
          .appendQueryParameter("t", spaceId);
      // Optional parameters are added only when they are non-null.
      if (appid != null) {
        uri.appendQueryParameter("a", appid);
      }
      if (guid != null) {
        uri.appendQueryParameter("g", guid);
      }
      connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
      // userAgent stays null until it is built, and the header is then left out.
      if (userAgentState.userAgent != null) {
        connection.setRequestProperty("User-Agent", userAgentState.userAgent);
      }
      String current = BCookieStore.getBCookie(context);
      if (current != null) {
        // Sending the stored value back lets the server see the existing cookie.
        connection.setRequestProperty("Cookie", "B=" + current);
      }
      // This sends the request and waits for the status. The status itself is not checked, so a B
      // cookie in any response is kept.
      connection.getResponseCode();
      String bCookie = findBCookie(connection.getHeaderFields());
      if (bCookie == null) {
        ApproachLogger.debug("PV request returned no BCookie");
        return;
      }
      // The same timestamp is used for the stored cookie and for the shared id.
      long now = System.currentTimeMillis();
      BCookieStore.saveBCookie(context, bCookie, now);
      cookieStore.setBCookie(bCookie);
      cookieStore.syncBCookie(context);
      if (config != null) {
        config.issueSharedId(bCookie, now);
      }
    } catch (IOException e) {
      // Only IOException is caught here; runtime exceptions reach whatever runs this task, after
      // the finally block.
      ApproachLogger.debug("PV request failed: " + e);
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * The status line appears in the map under a null key, and that key is skipped. Header names
   * match without case. The first cookie that starts with "B=" wins. Example: "B=abc123; path=/"
   * gives "abc123", and "B=xyz" gives "xyz". "b=" and "BX=" do not match.
   */
  private static String findBCookie(Map<String, List<String>> headers) {
    for (Map.Entry<String, List<String>> header : headers.entrySet()) {
      if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")) {
        continue;
      }
      for (String cookie : header.getValue()) {
        if (cookie.startsWith("B=")) {
          int end = cookie.indexOf(';');
          return end < 0 ? cookie.substring(2) : cookie.substring(2, end);
        }
      }
    }
    return null;
  }
}
