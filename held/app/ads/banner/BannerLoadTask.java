/*
 * Builds a banner ad view from one ad response when run. run() passes the JSON body to c().a and
 * reports a JSONException or an empty list to the client and stops; otherwise it builds a banner.a
 * view-data object from the first entry. It then puts an AdSdkWebView in an f_2 container, sizes
 * and styles it, loads the HTML (injecting OM SDK script under the Controller class lock when
 * allowed), and finally passes adResponse.i, and for one ad type adViewData.g, to client.a.c. The
 * constructor only stores the five values run() reads.
 */
package app.ads.banner;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.ads.adrequest.k_2;
import jp.co.weltalin.android.ads.banner.AdSdkWebView;
import jp.co.weltalin.android.ads.banner.b;
import jp.co.weltalin.android.ads.banner.c;
import jp.co.weltalin.android.ads.banner.f$d;
import jp.co.weltalin.android.ads.banner.f_2;
import jp.co.weltalin.android.ads.client.a$c$a;
import jp.co.weltalin.android.ads.sharedlib.omsdk.Controller;
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;

import kotlin.text.Regex;
import kotlin.text.StringsKt__IndentKt;

import app.reflect.support.e_2;

import org.json.JSONException;

public final class BannerLoadTask implements Runnable {
  public final k_2 adResponse;

  public final jp.co.weltalin.android.ads.client.a client;

  public final String slotId;

  public final String adUnitId;

  public final Context context;

  @Override
  public final void run() {
    k_2 adResponse = this.adResponse;
    jp.co.weltalin.android.ads.client.a client = this.client;
    String slotId = this.slotId;
    String adUnitId = this.adUnitId;
    Context context = this.context;
    e_2.f(client, "this$0");
    e_2.f(adUnitId, "$adUnitId");
    String adType = adResponse.b;
    String adJson = adResponse.e;
    // A null JSON body is handed on as an empty string rather than as null.
    String adJsonString = adJson == null ? "" : adJson;
    List<b> adList;
    try {
      // Makes the JSONException catch below compile.
      if (false) {
        throw (JSONException) null;
      }
      adList = new c().a(adJsonString);
    } catch (JSONException e) {
      jp.co.weltalin.android.ads.core.a.d("failed to parse ad JSON", null, 2);
      Regex regex = jp.co.weltalin.android.ads.client.a.a;
      // A parse failure goes to the client with code 104, and no view is built.
      jp.co.weltalin.android.ads.client.a.b(client, adResponse, 104, "failed to parse ad JSON", null, 8);
      return;
    }
    ArrayList<b> adList1 = (ArrayList) adList;
    Integer count = Integer.valueOf(adList1.size());
    // An empty list is not treated as an error: client.a gets null code and message with a count
    // of 0, and no view is created.
    if (adList1.isEmpty()) {
      Regex regex = jp.co.weltalin.android.ads.client.a.a;
      client.a(adResponse, null, null, count);
      return;
    }
    Regex regex = jp.co.weltalin.android.ads.client.a.a;
    b adData1 = adList1.isEmpty() ? null : adList1.get(0);
    // The list is non-empty here, so this branch runs only when its first element is null; code
    // 114 and the count reach the client before the throw.
    if (adData1 == null) {
      jp.co.weltalin.android.ads.core.a.d("Ads is not found", null, 2);
      client.a(adResponse, 114, "Ads is not found", count);
      throw null;
    }
    // Only the first parsed entry is used; later entries are ignored by this task.
    jp.co.weltalin.android.ads.banner.a adViewData = new jp.co.weltalin.android.ads.banner.a(slotId,
        adResponse.f,
        adData1.a_4,
        adData1.b,
        adData1.c,
        adData1.d,
        adData1.e,
        adData1.f,
        adData1.g);
    f_2 adContainer = new f_2(context, null, 0, adUnitId, 6);
    a$c$a adViewListener = new a$c$a(client, adContainer);
    e_2.f(context, "context");
    e_2.f(adUnitId, "adUnitId");
    e_2.f("9.1.0", "adsdkVersionName");
    e_2.f(adViewData, "adViewData");
    if (e_2.a("auction_banner_carousel", adData1.f)) {
      adContainer.r = true;
    }
    AdSdkWebView createdView;
    try {
      createdView = new AdSdkWebView(context);
    } catch (NullPointerException e) {
      jp.co.weltalin.android.ads.core.a.d("Failed to create AD View", null, 2);
      createdView = null;
    }
    adContainer.n_3 = createdView;
    WebSettings settings = createdView.getSettings();
    if (settings != null) {
      settings.setTextZoom(100);
    }
    WebView webView1 = adContainer.n_3;
    if (webView1 != null) {
      webView1.setWebViewClient(new f$d(adViewListener));
    }
    WebView webView2 = adContainer.n_3;
    if (webView2 != null) {
      webView2.setVerticalScrollbarOverlay(true);
    }
    // Width is -1 (the int value of LayoutParams.MATCH_PARENT) when e is null or negative,
    // otherwise e times adContainer.a(); for e = 320 and a() = 2.0 the width is 640.
    double width = adViewData.e == null ? -1.0
        : adViewData.e.intValue() >= 0 ?
            adViewData.e.intValue() * adContainer.a() :
            -1.0;
    // Height falls back to 50 when d is null or negative and, unlike the width fallback, is always
    // multiplied by a(): d = null with a() = 3.0 gives 150. The int casts truncate both sizes.
    double height = adViewData.d == null ? 50.0
        : adViewData.d.intValue() >= 0 ?
            adViewData.d.intValue() :
            50.0;
    double heightCalc = height * adContainer.a();
    WebView webView3 = adContainer.n_3;
    if (webView3 != null) {
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width,
          (int) heightCalc);
      // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
      layoutParams.gravity = 1;
      webView3.setLayoutParams(layoutParams);
    }
    WebView webView4 = adContainer.n_3;
    if (webView4 != null) {
      webView4.setBackgroundColor(0);
    }
    // setForceDarkAllowed exists only from API 29, so older devices skip it.
    if (Build.VERSION.SDK_INT >= 29) {
      adContainer.setForceDarkAllowed(false);
    }
    adContainer.s = adViewData.a_4;
    String html = adViewData.c;
    // When c is null or fails the n check, no HTML is loaded, but the WebView is still added to
    // the container.
    if (html != null && !StringsKt__IndentKt.n(html)) {
      String adResponseHtml = adViewData.c;
      String omsdkJs = adViewData.a_4;
      WebView webView5 = adContainer.n_3;
      if (webView5 != null) {
        if (omsdkJs != null && !StringsKt__IndentKt.n(omsdkJs)) {
          // Script is injected only when omsdkJs passes the n check, Controller.h() holds under
          // the lock, and both strings are non-empty; if f0 throws IllegalArgumentException or
          // IllegalStateException, Controller.j gets the error and the HTML stays unmodified.
          synchronized (Controller.class) {
            if (Controller.h()) {
              if (!TextUtils.isEmpty(omsdkJs) && !TextUtils.isEmpty(adResponseHtml)) {
                try {
                  adResponseHtml = h.d.a.d.e.l.n.a.f0(omsdkJs, adResponseHtml);
                } catch (IllegalArgumentException e) {
                  Controller.j(e, "injecting OM SDK js");
                } catch (IllegalStateException e) {
                  Controller.j(e, "injecting OM SDK js");
                }
                YJAdSdkLog.a("OM SDK JS has been injected to adResponseHtml successfully.");
              } else {
                YJAdSdkLog.b("InjectOmsdkJs failed due to null OM SDK JS or null adResponseHtml.");
              }
            }
          }
        }
        // Loads whichever HTML resulted, injected or not, with no base or history URL.
        webView5.loadDataWithBaseURL(null, adResponseHtml, "text/html", "utf-8", null);
      }
    }
    adContainer.addView(adContainer.n_3);
    List<String> mList = adViewData.g;
    jp.co.weltalin.android.ads.client.a.c(client, adResponse.i, adResponse.f);
    // adViewData.g is passed only when e_2.a accepts adType with "ydn_banner"; adResponse.i above
    // is passed in every case.
    if (e_2.a(adType, "ydn_banner")) {
      jp.co.weltalin.android.ads.client.a.c(client, mList, adResponse.f);
    }
  }

  public BannerLoadTask(
      k_2 adResponse,
      jp.co.weltalin.android.ads.client.a client,
      String slotId,
      String adUnitId,
      Context context) {
    this.adResponse = adResponse;
    this.client = client;
    this.slotId = slotId;
    this.adUnitId = adUnitId;
    this.context = context;
  }
}
