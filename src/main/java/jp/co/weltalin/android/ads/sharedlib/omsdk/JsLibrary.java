/*
 * Keeps the OM SDK JavaScript library in SharedPreferences and refreshes it over HTTP using
 * conditional requests. fetchJsLibrary holds the JsLibrary class lock, reads the stored body, URL,
 * expiry and Last-Modified values, and downloads again when the URL changed, the body is empty or
 * the stored expiry is no longer valid; it then saves the new body and headers and exposes the
 * result through jsContent. isExpired compares the current time with the stored Expires value
 * through parseRfc1123Date, so stored expiry values must be in the RFC 1123 format with a GMT zone
 * to count.
 */
package jp.co.weltalin.android.ads.sharedlib.omsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jp.co.weltalin.android.ads.sharedlib.beacon.HttpHeader;
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;
import jp.co.weltalin.android.ads.sharedlib.util.httprequest.HttpRequester;
import jp.co.weltalin.android.ads.sharedlib.util.httprequest.HttpResponseData;

/**
 * OM SDKのためのJSLIBクラス<br>
 */
public class JsLibrary {

    /**
     * fetchJsLibrary reads this field to open the preferences, so it must be non-null before
     * fetching.
     */
    public Context context = null;
    private static final String OMID_PREF_NAME = "jp.co.weltalin.android.ads.sharedlib.omsdk.response_history";
    public String jsContent;

    public JsLibrary(Context context) {
        this.context = context;
        SharedPreferences omsdkPref = ResponseHistory.getPreferences(context, JsLibrary.OMID_PREF_NAME);
    }

    public static Date parseRfc1123Date(String date) {
        try {
            // The pattern expects a day name, day, month name, four-digit year, time and zone;
            // Locale.US keeps day and month names in English regardless of the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE',' dd' 'MMM' 'yyyy HH':'mm':'ss zzz", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            sdf.setCalendar(new GregorianCalendar());
            Date results = sdf.parse(date);
            return results;
        } catch(AssertionError e) {
            YJAdSdkLog.errorWithCause("Failed to convert RFC1123ToDate due to a AssertionError.", e);
        } catch (ParseException e) {
            YJAdSdkLog.errorWithCause("Failed to convert RFC1123ToDate due to a ParseException.", e);
        } catch (Exception e) {
            YJAdSdkLog.errorWithCause("Failed to convert RFC1123ToDate due to a Exception.", e);
        }
        return null;
    }

    // 保存済みの有効期限内であればtrueを返す
    public static Boolean isExpired(Context context) {
        SharedPreferences omsdkPref = ResponseHistory.getPreferences(context, JsLibrary.OMID_PREF_NAME);
        String expiresDate =
                ResponseHistory.getValue(omsdkPref,
                                "om_sdk_expires");
        // Only values containing GMT are compared; a missing value or any other format returns
        // false.
        if(!TextUtils.isEmpty(expiresDate) &&
                expiresDate.contains("GMT")) {
            Date nowDate = new Date();
            String nowDateStr = null;
            try {
                // The current time is formatted and then parsed back with the same pattern, so
                // both dates are compared at the same one-second precision.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE',' dd' 'MMM' 'yyyy HH':'mm':'ss zzz", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                nowDateStr = sdf.format(nowDate);
            } catch(AssertionError e) {
                YJAdSdkLog.errorWithCause("Failed to convert RFC1123ToDate due to a AssertionError.", e);
            } catch (Exception e) {
                YJAdSdkLog.errorWithCause("Failed to convert RFC1123ToDate due to a Exception.", e);
            }
            // If formatting failed, nowDateStr is null; parseRfc1123Date then logs and returns
            // null, and the method returns false.
            nowDate = parseRfc1123Date(nowDateStr);
            Date expire = parseRfc1123Date(expiresDate);
            if(expire != null && nowDate != null) {
                // Example: an expiry one hour ahead gives true; an expiry equal to now, to the
                // second, gives false, because before is strict.
                return nowDate.before(expire);
            }
        }
        return false;
    }

    /**
     * JSLIBをダウンロードして、jsContentに保持します。<br>
     *
     * @param jsUrl
     *            JSLIBのダウンロードURLを指定します。<br>
     * @return JSLIBダウンロードに成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public boolean fetchJsLibrary(String jsUrl) {
        Context context = this.context;
        String body = null;
        // The class lock serializes the read, check and write of the shared preference keys across
        // all instances.
        synchronized(JsLibrary.class) {
            SharedPreferences omsdkPref = ResponseHistory.getPreferences(context, JsLibrary.OMID_PREF_NAME);
            body = ResponseHistory.getValue(omsdkPref,
                            "om_sdk_js");
            String cachedUrl =
                    ResponseHistory.getValue(omsdkPref,
                                    "om_sdk_js_url");
            // A download is attempted when no URL is stored, the URL differs, isExpired reports
            // false because the stored expiry has passed or is unusable, or no body is stored.
            if(cachedUrl == null ||
                    !cachedUrl.equals(jsUrl) ||
                    !isExpired(context) ||
                    TextUtils.isEmpty(body)) {
                HttpHeader h = new HttpHeader(jsUrl, "AdSharedlib-ANDROID", "4.17.1");
                Map<String, String> headers = new HashMap<String, String>();
                if(!TextUtils.isEmpty(h.userAgent)) {
                    headers.put("User-Agent", h.userAgent);
                }
                String lastModified =
                        ResponseHistory.getValue(omsdkPref,
                                        "om_sdk_last_modified");
                // If-Modified-Since is sent only when a stored body exists, so a 304 answer leaves
                // a body to keep using.
                if(!TextUtils.isEmpty(lastModified) &&
                        !TextUtils.isEmpty(body)) {
                    headers.put("If-Modified-Since", lastModified);
                }
                HttpResponseData data = HttpRequester.execute(context, 1, jsUrl, headers, null, null);
                if(data != null && data.statusCode == 200) {
                    YJAdSdkLog.debug("JsLibrary request response is 200.");
                    String body2 = data.body;
                    // An empty 200 body is not stored, yet body is still replaced by it, so this
                    // call returns false while the older stored body stays in preferences.
                    if(!TextUtils.isEmpty(body2)) {
                        ResponseHistory.putValue(omsdkPref,
                                        "om_sdk_js", body2);
                    }
                    body = body2;
                    Map<String, String> headers2 = data.headers;
                    String lastModified2 = headers2.get("Last-Modified");
                    if(lastModified2 != null) {
                        ResponseHistory.putValue(omsdkPref,
                                        "om_sdk_last_modified", lastModified2);
                    }
                    String expires = headers2.get("Expires");
                    if(!TextUtils.isEmpty(expires)) {
                        ResponseHistory.putValue(omsdkPref,
                                        "om_sdk_expires", expires);
                    }
                } else if(data != null && data.statusCode == 304) {
                    YJAdSdkLog.debug("JsLibrary request response is 304.");
                    String expires = data.headers.get("Expires");
                    if(!TextUtils.isEmpty(expires)) {
                        ResponseHistory.putValue(omsdkPref,
                                        "om_sdk_expires", expires);
                    }
                }
                // The URL is recorded only when the response confirmed a stored body for it, so
                // a later call with a URL that failed downloads again.
                if(!TextUtils.isEmpty(jsUrl) && data != null &&
                        (data.statusCode == 304 ||
                                (data.statusCode == 200 && !TextUtils.isEmpty(data.body)))) {
                    ResponseHistory.putValue(omsdkPref,
                                    "om_sdk_js_url", jsUrl);
                }
            } else {
                YJAdSdkLog.debug("The OM SDK JS in Preference is still valid,keep using it.");
            }
        }
        // When the request fails or returns any other status, body still holds the stored value
        // read above, so jsContent falls back to the previous download.
        this.jsContent = body;
        return !TextUtils.isEmpty(body);
    }
}
