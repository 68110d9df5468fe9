/*
 * Fetches or refreshes an A-Cookie over HTTPS and reports the result to a ResponseCallback. fetch
 * hands its arguments to the inner CookieRequester, which builds a GET URL and headers and runs
 * the call synchronously on the shared static OkHttpClient, so fetch blocks its calling thread.
 * fetch then reads the body once and parses the top-level JSON and the nested acookie JSON into an
 * ACookieResponse. From the HTTP status and the response_code field it calls onRefreshed,
 * onSuccess or onError. A field that fails to parse is ignored and left null.
 */
package app.cookie;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import acookie.sync.ACookieError;
import acookie.sync.ACookieResponse;
import acookie.sync.AckRequest;
import acookie.sync.DebugLogger;
import acookie.sync.ResponseCallback;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A-Cookieの取得・更新をします.
 */
public final class CookieFetcher implements AckRequest {
  /* ------------------------------------------------
   * public
   * ------------------------------------------------
   */
  /**
   * A-Cookieを取得・更新します.
   *
   * @param context       コンテキスト
   * @param aCookie       取得・更新条件(A-Cookie)
   * @param preId         取得・更新条件(PRE-ID)
   * @param gaid          デバイス識別子
   * @param isOptoutAdId  広告識別ID Opt Out
   * @param secret        Authorizationヘッダのトークン(空の場合はアプリIDで取得)
   * @param type          typeパラメータ
   * @param priority      priorityパラメータ
   * @param isTest        テスト環境へ接続する場合true
   * @param listener      コールバック
   */
  @Override
  public void fetch(@NonNull final Context context, final String aCookie, final String preId,
                    @NonNull final String gaid, final boolean isOptoutAdId, final String secret,
                    final int type, final int priority, final boolean isTest,
                    @NonNull final ResponseCallback listener) {
    // CookieRequester is an inner class, so it is created from this CookieFetcher instance; it
    // holds no fields of its own.
    final CookieRequester fetcher = new CookieRequester();

    /* リクエスト */
    if (DebugLogger.debugEnabled) {
      Log.d("YJACookieLibrary", "A-Cookie request.");
    }
    Response acookieResponse;
    // Any exception from building or executing the request becomes a null response, which is
    // reported below as a communication error. This covers a malformed URL, a timeout, a network
    // failure, or a secret shorter than 12 characters stopped by the masking step.
    try {
      acookieResponse = fetcher.execute(context, aCookie, preId, gaid, isOptoutAdId, secret,
          type, priority, isTest);
    } catch (Exception e) {
      acookieResponse = null;
    }

    /* HTTP通信エラー */
    if (acookieResponse == null) {
      Log.w("YJACookieLibrary", "Failed to fetch.");
      // A communication failure has no HTTP status, so every code in the error is -1 and the
      // response argument is null.
      listener.onError(null, new ACookieError(-1, "", -1, ""));
      return;
    }
    if (DebugLogger.debugEnabled) {
      Log.d("YJACookieLibrary", "httpCode=" + acookieResponse.code()
          + ", httpMessage=" + acookieResponse.message());
    }
    final ResponseBody responseBody = acookieResponse.body();
    String resBody;
    try {
      // The body is read only once and kept in resBody. An IOException is reported like the
      // communication error above.
      resBody = (responseBody != null) ? acookieResponse.body().string() : null;
    } catch (IOException e) {
      listener.onError(null, new ACookieError(-1, "", -1, ""));
      return;
    }
    if (DebugLogger.debugEnabled) {
      Log.d("YJACookieLibrary", "response: " + resBody);
    }
    // Releases the body once its text is held in resBody; the later steps use only resBody and the
    // status line.
    if (acookieResponse.body() != null) {
      acookieResponse.body().close();
    }

    /* レスポンス解析 */
    ACookieResponse response = null;

    // Only an absent or zero-length body leaves response null. A non-empty body that is not JSON
    // still produces an ACookieResponse with all fields null, which then reaches onError through
    // the response_code check.
    final boolean isResBodyEmpty = resBody == null || resBody.length() == 0;
    if (!isResBodyEmpty) {
      JSONObject rootJson = null;
      try {
        rootJson = new JSONObject(resBody);
      } catch (JSONException e) {
        // do nothing.
      }

      Integer responseCode = null;
      String message = null;
      Integer status = null;
      Long expire = null;
      String acookie = null;
      // Each top-level field is read in its own try block, so a missing or non-convertible field
      // becomes null without discarding the others. For example, a body holding only response_code
      // 20010 yields a response with that code and a null message, status and expire.
      try {
        responseCode = rootJson != null ? rootJson.getInt("response_code") : null;
      } catch (JSONException e) {
        // do nothing.
      }
      try {
        message = rootJson != null ? rootJson.getString("message") : null;
      } catch (JSONException e) {
        // do nothing.
      }
      try {
        status = rootJson != null ? rootJson.getInt("status") : null;
      } catch (JSONException e) {
        // do nothing.
      }
      try {
        expire = rootJson != null ? rootJson.getLong("expire") : null;
      } catch (JSONException e) {
        // do nothing.
      }
      try {
        acookie = rootJson != null ? rootJson.getString("acookie") : null;
      } catch (JSONException e) {
        // do nothing.
      }

      // The acookie field holds a second JSON object as text. When it is absent or empty, the
      // name, value, webview and pre_id parts of the response stay null.
      if (acookie == null || acookie.length() == 0) {
        response = new ACookieResponse(responseCode, message, status, expire, null, null, null,
            null);
      } else {
        String cookieAcookie = null;
        String cookiePreId = null;
        ArrayList<String> webviewList = null;
        String cookieName = null;
        JSONObject acookieJson = null;
        try {
          // Text that is not a JSON object leaves acookieJson null, so name, value, webview and
          // pre_id all stay null while the top-level fields are kept.
          acookieJson = new JSONObject(acookie);
        } catch (JSONException e) {
          // do nothing.
        }

        try {
          cookieName = acookieJson != null ? acookieJson.getString("name") : null;
        } catch (JSONException e) {
          // do nothing.
        }
        try {
          cookieAcookie = acookieJson != null ? acookieJson.getString("value") : null;
        } catch (JSONException e) {
          // do nothing.
        }
        String webview = null;
        try {
          webview = acookieJson != null ? acookieJson.getString("webview") : null;
        } catch (JSONException e) {
          // do nothing.
        }

        // webview is itself JSON array text. A missing or empty value gives a null list, and text
        // that is not an array also gives null. An array of two strings gives a two-element list
        // of their toString forms.
        if (webview == null || webview.length() == 0) {
          webviewList = null;
        } else {
          JSONArray webviewArr = null;
          try {
            webviewArr = new JSONArray(webview);
          } catch (JSONException e) {
            // do nothing.
          }
          if (webviewArr != null) {
            webviewList = new ArrayList<>();
            for (int i = 0, l = webviewArr.length(); i < l; i++) {
              try {
                webviewList.add(webviewArr.get(i).toString());
              } catch (JSONException e) {
                // A JSONException here is rethrown unchecked through sneakyThrow, so unlike the
                // other parse steps it leaves fetch without calling the listener.
                throw sneakyThrow(e);
              }
            }
          }
        }

        try {
          cookiePreId = acookieJson != null ? acookieJson.getString("pre_id") : null;
        } catch (JSONException e) {
          // do nothing.
        }

        response = new ACookieResponse(responseCode, message, status, expire, cookieName,
            cookieAcookie, webviewList, cookiePreId);
      }
    }

    // This branch is reached only when the body was empty or absent. The error carries the HTTP
    // status and message, with -1 and an empty string in place of the response code and message.
    if (response == null) {
      Log.w("YJACookieLibrary", "Failed to parse response.");
      listener.onError(null, new ACookieError(acookieResponse.code(), acookieResponse.message(),
          -1, ""));
      return;
    }

    if (DebugLogger.debugEnabled) {
      Log.d("YJACookieLibrary",
          "aagCode=" + response.responseCode + ", aagMessage=" + response.message);
    }

    /* ステータスコード判定 */
    if (acookieResponse.code() != 200) {
      Log.w("YJACookieLibrary", "Failed to http request.");
      listener.onError(response, new ACookieError(acookieResponse.code(),
          acookieResponse.message(), response.responseCode, response.message));
      return;
    }

    final Integer resCode = response.responseCode;

    // With HTTP 200, response_code picks the callback: 20000 to 20009 inclusive calls onRefreshed,
    // and 20010 to 20019 calls onSuccess. Anything else, including a missing code, calls onError;
    // for example, 20015 goes to onSuccess and 20020 to onError.
    if ((resCode != null) && (20000 <= resCode) && (resCode <= 20009)) {
      listener.onRefreshed(response);
    } else if ((resCode != null) && (20010 <= resCode) && (resCode <= 20019)) {
      listener.onSuccess(response);
    } else {
      listener.onError(response, new ACookieError(acookieResponse.code(),
          acookieResponse.message(), response.responseCode, response.message));
    }
  }

  /**
   * 検査例外をラップせずにそのまま再送出します.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T {
    // The cast to T is erased at runtime, so the checked exception is thrown unchanged without
    // callers declaring it. The RuntimeException return type only lets call sites write throw.
    throw (T) thrown;
  }


  /**
   * A-Cookie取得HTTPリクエスタ
   *
   * <p>
   * HTTP接続してA-Cookieを取得・更新します。
   * </p>
   */
  public final class CookieRequester {

    /* ------------------------------------------------
     * public
     * ------------------------------------------------
     */
    /**
     * HTTP接続
     *
     * @param context 　コンテキスト
     * @param aCookie　取得・更新条件(A-Cookie)
     * @param preId　取得・更新条件(PRE-ID)
     * @param gaid　デバイス識別子
     * @param isOptoutAdId   広告識別ID Opt Out
     * @param secret　Authorizationヘッダのトークン(空の場合はアプリIDで取得)
     * @param type　typeパラメータ
     * @param priority　priorityパラメータ
     * @param isTest　テスト環境へ接続する場合true
     * @return 　Responseオブジェクト
     * @throws MalformedURLException　　URLエラー
     */
    public final Response execute(@NonNull final Context context, final String aCookie,
                                  final String preId, @NonNull final String gaid,
                                  final boolean isOptoutAdId, final String secret,
                                  final int type, final int priority, final boolean isTest)
        throws MalformedURLException {
      Response response;
      Request.Builder requestBuilder;
      String host;
      String path;

      requestBuilder = new Request.Builder();

      // isTest switches only the host; the path, query and headers are built the same way for both
      // hosts.
      if (isTest) {
        host = "aagtest.example";
      } else {
        host = "aag-api.example";
      }

      // A null or empty secret selects the lookup path plus an appid query parameter. A non-empty
      // secret selects the elookup path plus an Authorization header instead.
      final boolean isSecretEmpty = secret == null || secret.length() == 0;
      if (isSecretEmpty) {
        path = "/v2/acookie/lookup";
      } else {
        path = "/v2/acookie/elookup";
      }
      // The URL constructor taking protocol, host and file can throw MalformedURLException, which
      // execute declares and fetch catches.
      URL url = new URL("https", host, path);
      String str;
      if (isSecretEmpty) {
        str = url + "?appid=YOUR_APP_ID&type=";
      } else {
        str = url + "?type=";
      }
      // The query is built by concatenation, so type and priority are written as plain decimal
      // integers. For example, type 1 and priority 2 give type=1&priority=2&output=json after the
      // path.
      str = str + type + "&priority=" + priority + "&output=json"; // NOPMD

      requestBuilder.url(str);
      DebugLogger.logDebug("Request URL: " + str);

      requestBuilder.addHeader("Host", host);
      DebugLogger.logDebug("Host: " + host);

      // The User-Agent is this device's default WebView agent with the library token appended
      // after a space.
      String userAgent = WebSettings.getDefaultUserAgent(context);
      userAgent = userAgent + " YJACookie-ANDROID/1.6.0";
      requestBuilder.addHeader("User-Agent", userAgent);
      DebugLogger.logDebug("User-Agent: " + userAgent);

      requestBuilder.addHeader("X-Ysma-Appname", context.getPackageName());
      DebugLogger.logDebug("X-Ysma-Appname: " + context.getPackageName());

      // The B-Cookie header is always sent, with an empty value.
      requestBuilder.addHeader("X-YahooJ-B-Cookie", "");
      DebugLogger.logDebug("X-YahooJ-B-Cookie: " + "");

      String cookieVal;
      // A null aCookie still sends the A-Cookie header with an empty value, whereas a null preId
      // leaves its header out entirely.
      if (aCookie != null) {
        cookieVal = aCookie;
      } else {
        cookieVal = "";
      }
      requestBuilder.addHeader("X-YahooJ-A-Cookie", cookieVal);
      DebugLogger.logDebug("X-YahooJ-A-Cookie: " + cookieVal);

      if (preId != null) {
        requestBuilder.addHeader("X-YahooJ-A-Cookie-Pre-ID", preId);
        DebugLogger.logDebug("X-YahooJ-A-Cookie-Pre-ID: " + preId);
      }

      requestBuilder.addHeader("X-Ysma-Ifa", gaid);
      DebugLogger.logDebug("X-Ysma-Ifa: " + gaid);

      // The opt-out flag is sent as the text true or false.
      requestBuilder.addHeader("X-Ysma-Optout", String.valueOf(isOptoutAdId));
      DebugLogger.logDebug("X-Ysma-Optout: " + isOptoutAdId);


      // auth is built even without a secret, but it is added as a header only when the secret is
      // non-empty.
      String auth = "Bearer " + secret;
      if (!isSecretEmpty) {
        requestBuilder.addHeader("Authorization", auth);

        /* ログ出力用に末尾12文字を残し、'*'で埋めてマスクする */
        String authMask = StringsKt.takeLast(auth, 12);
        // The mask starts from the last 12 characters of the Bearer value and is padded with '*'
        // until it is secret.length() - 12 characters long. A 30-character secret gives maskLength
        // 18, so six stars follow the 12 kept characters; a secret shorter than 12 characters
        // throws here.
        final int maskLength = secret.length() - 12;
        if (maskLength < 0) {
          throw new IllegalArgumentException(
              "Desired length " + maskLength + " is less than zero.");
        }
        final StringBuilder maskBuilder = new StringBuilder(authMask);
        while (maskBuilder.length() < maskLength) {
          maskBuilder.append('*');
        }
        authMask = maskBuilder.toString();

        DebugLogger.logDebug("Authorization: " + authMask);
      }

      String appVersion = "";
      try {
        // Reads the app's own versionName from the package manager; a missing package or a null
        // versionName sends an empty header value.
        final PackageInfo pInfo = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), 0);
        appVersion = pInfo.versionName != null ? pInfo.versionName : "";
      } catch (PackageManager.NameNotFoundException e) {
        // do nothing.
      }
      requestBuilder.addHeader("X-Ysma-Appversion", appVersion);
      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "X-Ysma-Appversion: " + appVersion);
      }

      requestBuilder.addHeader("X-Ysma-SDKversion", "1.6.0");
      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "X-Ysma-SDKversion: 1.6.0");
      }

      requestBuilder.addHeader("X-Ysma-OS", "Android");
      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "X-Ysma-OS: Android");
      }

      String androidVersion;
      // A null or empty release string is replaced by a fixed fallback, so this header is never
      // empty.
      if (Build.VERSION.RELEASE != null && !Build.VERSION.RELEASE.isEmpty()) {
        androidVersion = Build.VERSION.RELEASE;
      } else {
        androidVersion = "1.0";
      }
      requestBuilder.addHeader("X-Ysma-OSversion", androidVersion);
      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "X-Ysma-OSversion: " + androidVersion);
      }

      String deviceName = Build.MODEL;
      requestBuilder.addHeader("X-Ysma-Device", deviceName);
      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "X-Ysma-Device: " + deviceName);
      }

      // GET is set with a null body because OkHttp rejects a request body for GET.
      requestBuilder.method("GET", null);

      Request request = requestBuilder.build();

      // uptimeMillis is monotonic, so wall-clock changes do not distort the logged request time.
      long time = SystemClock.uptimeMillis();
      // The call runs synchronously on the caller's thread and returns once the response headers
      // arrive, leaving the body for fetch to read and close.
      response = ((RealCall) client.newCall(request)).execute();
      long requestTime = SystemClock.uptimeMillis() - time;

      if (DebugLogger.debugEnabled) {
        Log.d("YJACookieLibrary", "Request time: " + requestTime + " ms");
      }

      return response;
    }

  }


  /**
   * One client is shared by every CookieFetcher and CookieRequester, so its connection pool and
   * timeouts apply to all A-Cookie requests.
   */
  public static final OkHttpClient client;

  static {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Connect and read each time out after 20 seconds; a timeout throws from execute, and fetch
    // reports it as a communication error.
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(20L, TimeUnit.SECONDS);
    client = new OkHttpClient(builder);
  }
}
