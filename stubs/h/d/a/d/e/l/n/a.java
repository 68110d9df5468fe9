// Stand-in for a shrinker-merged class of library statics, h.d.a.d.e.l.n.a: RxKotlin's addTo (h), the Open Measurement
// SDK's argument checks (c, e) and script injection (f0), the ad SDK's optional JSON reads (a, n, w), and the emergency
// notice library's check whether a notice shows (w0).
package h.d.a.d.e.l.n;

import io.reactivex.rxjava3.disposables.Disposable;

import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.CloseTimeStore;
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {
    // Tags the script goes after, in order of preference: <head>, <html>, <!DOCTYPE>.
    private static final Pattern[] ANCHORS = {
            Pattern.compile("<head\\b[^>]*>", Pattern.CASE_INSENSITIVE),
            Pattern.compile("<html\\b[^>]*>", Pattern.CASE_INSENSITIVE),
            Pattern.compile("<!doctype\\b[^>]*>", Pattern.CASE_INSENSITIVE)};

    public static Disposable h(Disposable disposable, k.b.a.c.a disposables) {
        disposables.c(disposable);
        return disposable;
    }

    public static void c(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void e(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    // Puts the Open Measurement script into the page, as early as its markup allows.
    public static String f0(String script, String html) {
        e(script, "ScriptContent is null or empty");
        e(html, "HTML is null or empty");
        String tag = "<script type=\"text/javascript\">" + script + "</script>";
        for (Pattern anchor : ANCHORS) {
            Matcher matcher = anchor.matcher(html);
            if (matcher.find()) {
                return html.substring(0, matcher.end()) + tag + html.substring(matcher.end());
            }
        }
        return tag + html;
    }

    // The optional reads give null for a missing key, a JSON null or a value of the wrong kind.
    public static String w(JSONObject json, String name) {
        try {
            return json.isNull(name) ? null : json.getString(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject n(JSONObject json, String name) {
        try {
            return json.isNull(name) ? null : json.getJSONObject(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Integer a(JSONObject json, String name) {
        try {
            return json.isNull(name) ? null : json.getInt(name);
        } catch (JSONException e) {
            return null;
        }
    }

    /** A notice shows unless the user closed it: the close stores the notice's own date, so a newer one shows again. */
    public static boolean w0(Emg emg, CloseTimeStore closeTimeStore) {
        return closeTimeStore.loadCloseTime(emg) < emg.getDate().getTime();
    }
}
