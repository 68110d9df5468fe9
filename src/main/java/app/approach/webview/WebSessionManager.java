/*
 * Keeps one process-wide session that builds the WebView user-agent string and copies a stored
 * cookie into the WebView cookie store. startRequest rate-limits callers and then does its work on
 * the main thread. There it reads the system user agent once, appends the extra string accepted by
 * setExtraUserAgent and a fixed suffix, creates a fresh BCookieStore, and starts a PvRequestTask
 * on its own thread with that state. syncCookies rereads the saved cookie and writes it for the
 * site's https origin, using the cookie store from the last startRequest.
 */
package app.approach.webview;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.util.Locale;

import app.analytics.internal.AppSharedIdStore;
import app.approach.webview.cookie.ApproachLogger;
import app.approach.webview.cookie.BCookieStore;
import app.approach.webview.cookie.PvRequestTask;
import app.approach.webview.cookie.UserAgentState;

public class WebSessionManager {

  /**
   * Class level variables for web-view functionality.
   */
  public static WebSessionManager instance;

  public BCookieStore cookieHelper;

  public AppSharedIdStore config;
  /**
   * The value -1 means no request yet, so the first rate-limited call always passes.
   */
  public long lastRequestTime = -1;
  public UserAgentState userAgentState = new UserAgentState();

  /**
   * Creates the instance lazily. The method is synchronized so that two first calls cannot create
   * two instances.
   */
  public static synchronized WebSessionManager getInstance() {

    if (null == instance) {
      instance = new WebSessionManager();
    }
    return instance;
  }

  public String getUserAgent() {

    // Returns the combined string built in startRequest, not the bare system default.
    return (userAgentState != null) ? userAgentState.userAgent : null;
  }

  public void setExtraUserAgent(String extraUserAgent) {

    if (userAgentState == null)  {

      return;
    }

    if (extraUserAgent == null) {

      ApproachLogger.warn("Failed to set extra user-agent string. This string is null.");
      return;
    }

    // Checks run in order: null, then length, then characters. A 51-character string is rejected
    // before its characters are examined.
    if (extraUserAgent.length() > 50) {

      ApproachLogger.warn("Failed to set extra user-agent string. This string is too long.");
      return;
    }

    // Allows letters, digits, space and ! , . + - _ ; : [ ] / ( ). Because of the +, an empty
    // string fails here, while "MyApp/2.1 (beta)" passes.
    String pattern = "[0-9a-zA-Z!,\\.\\+\\- _;:\\[\\]/\\(\\)]+";
    if (extraUserAgent.matches(pattern) == false) {

      ApproachLogger.warn("Failed to set extra user-agent string. This string contains wrong characters.");
      return;
    }

    // The trailing space separates this part from the suffix appended later. The flag makes the
    // next startRequest rebuild userAgent.
    userAgentState.extraUserAgent = extraUserAgent + " ";
    userAgentState.extraUserAgentChanged = true;

    ApproachLogger.debug("Set extra user-agent string: " + userAgentState.extraUserAgent);
  }

  @SuppressWarnings("deprecation")
  public void syncCookies(final Context context) {

    // This is the helper made by the last startRequest. Before any startRequest has run it is null
    // and nothing is synced.
    BCookieStore helper = this.cookieHelper;
    if (null == helper) {
      return;
    }

    // The cookie is reread from shared preferences on every call and stored on the helper.
    helper.bCookie = BCookieStore.getBCookie(context);
    if (helper.bCookie == null) {
      ApproachLogger.debug("Sync failed because BCookie is null");
      return;
    }

    try {
      // CookieSyncManager is started before the write and sync() is called after it, so the new
      // cookie is pushed to persistent storage where that older class is in use.
      BCookieStore.cookieSyncManager = CookieSyncManager.createInstance(context);
      BCookieStore.cookieSyncManager.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      cookieManager.removeExpiredCookie();

      String cookie =
          String.format(
              "B=%s; expires=Tue, 02-Jun-2037 20:00:00 GMT; path=/; domain=.weltalin.co.jp; Secure",
              helper.bCookie);
      cookieManager.setCookie("https://weltalin.co.jp", cookie);
      BCookieStore.cookieSyncManager.sync();
      ApproachLogger.debug("Sync Bcookie: " + cookie);
      ApproachLogger.debug("Sync BCookie start");
    } catch (Throwable e) {
      ApproachLogger.debug("SyncOnce failed because webview not found");
    }
  }



  public final void startRequest(final Context context, final String serviceId,
                            final String spaceId, final String appid, final String guid,
                            final boolean rateLimit, final boolean loggable) {

    // With rateLimit set, calls within 5000 ms of the last accepted one are dropped. E.g. after a
    // call accepted at t=10000, a call at 14000 returns and one at 15001 passes. Without rateLimit
    // the time is neither checked nor updated.
    if (rateLimit) {
      long now = System.currentTimeMillis();
      if (now - lastRequestTime > 5000L) {
        lastRequestTime = System.currentTimeMillis();
      } else {
        return;
      }
    }
    // The logger switch is static, so this changes debug output for the whole process, not just
    // this request.
    ApproachLogger.debugEnabled = loggable;

    // The work is posted to the main looper because a WebView must be created on the main thread.
    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
    handler.post(new Runnable() {

      @Override public void run() {

        UserAgentState state = userAgentState;

        // Read the system user-agent once, from a WebView or built by hand if none can be made
        if ("".equals(state.defaultUserAgent)) {
          try {
            WebView webView = new WebView(context);
            state.defaultUserAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
          } catch (Throwable e) {
            String fallback;
            try {
              StringBuffer buffer = new StringBuffer();
              String release = Build.VERSION.RELEASE;
              // Fallback example: release 13, language en, country US, model X1 and build ABC give
              // "Mozilla/5.0 (Linux; U; Android 13; en-us; X1 Build/ABC)".
              buffer.append(release.length() <= 0 ? "1.0" : release);
              buffer.append("; ");
              Locale locale = Locale.getDefault();
              String language = locale.getLanguage();
              if (language != null) {
                buffer.append(language.toLowerCase());
                String country = locale.getCountry();
                if (country != null) {
                  buffer.append("-");
                  buffer.append(country.toLowerCase());
                }
              } else {
                buffer.append("ja-jp");
              }
              String model = Build.MODEL;
              if (model.length() > 0) {
                buffer.append("; ");
                buffer.append(model);
              }
              String buildId = Build.ID;
              if (buildId.length() > 0) {
                buffer.append(" Build/");
                buffer.append(buildId);
              }
              fallback = String.format("Mozilla/5.0 (Linux; U; Android %s)", buffer);
            } catch (Exception ex) {
              fallback = "";
            }
            state.defaultUserAgent = fallback;
          }
        }

        // The string is rebuilt only when the extra part changed or none exists yet. E.g. default
        // "D" and extra "App/1 " give "D App/1 " followed by the fixed suffix.
        if (state.extraUserAgentChanged || state.userAgent == null) {
          if (state.extraUserAgent == null) {
            state.extraUserAgent = "";
          }
          state.userAgent = state.defaultUserAgent + " " + state.extraUserAgent + "YJAd-ANDROID/" + "1.0.6";
          ApproachLogger.debug("Phone's user-agent is: " + state.userAgent);
          state.extraUserAgentChanged = false;
        }

        // Each request replaces the cookie helper that syncCookies later uses. The new task shares
        // this helper and userAgentState with the manager.
        cookieHelper = new BCookieStore();
        new Thread(new PvRequestTask(context, serviceId, spaceId, appid,
            guid, loggable, cookieHelper, userAgentState, config)).start();
      }
    });
  }
}
