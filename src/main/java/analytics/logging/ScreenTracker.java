/*
 * Sends a screen-view log to each configured tracker whose auto-logging settings enable screen
 * views, skipping excluded screens and a repeat of the previous call's screen name. The session id
 * sent is the screen's configured alias, or else the last dot-separated part of its name. When a
 * tracker also enables campaign logging and a notification URI is given, campaign values are read
 * from the URI's query, or from a URL carried in its mdl parameter, and sent in a hand-built JSON
 * record in place of the plain screen-view call. It depends on AnalyticsConfig having filled the
 * static tracker, alias and exclusion collections.
 */
package analytics.logging;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ScreenTracker {
    /**
     * Name passed to the previous call, shared by all trackers and set after every call whether or
     * not anything was sent.
     */
    public static String lastScreenName;

    /**
     * 画面遷移をログとして送信する
     * @param screenName 画面名
     * @param notificationUri キャンペーンパラメータを含む URI
     */
    public static void trackScreenView(String screenName, Uri notificationUri) {
        // With no trackers configured the loop does nothing, but lastScreenName is still updated
        // below.
        for(Map.Entry<EventLogger, AutoLoggingSettings> tracker : AnalyticsConfig.getTrackers().entrySet()) {
            if(tracker.getValue().screenView) {
                // 除外画面の判定
                List<String> exclusions;
                synchronized (AnalyticsConfig.excludedLock) {
                    // The shared list is taken under excludedLock but searched after the lock is
                    // released.
                    exclusions = (AnalyticsConfig.excludedScreens.size() == 0) ?
                            new ArrayList<String>() : AnalyticsConfig.excludedScreens;
                }
                // Exact, case-sensitive match on the full screen name.
                if (exclusions.indexOf(screenName) >= 0) {
                    continue;
                }
                // セッションIDの設定 (セッションIDの別名登録がある場合は、その名称で上書きする)
                String sessionId;
                Map<String, String> aliases;
                synchronized (AnalyticsConfig.aliasesLock) {
                    aliases = (AnalyticsConfig.screenAliases.size() == 0) ?
                            new HashMap<String, String>() : AnalyticsConfig.screenAliases;
                }
                if (aliases.get(screenName) != null) {
                    sessionId = aliases.get(screenName);
                } else {
                    // Pattern.quote is needed because split takes a regex in which a bare dot
                    // matches any character. com.app.MainActivity gives MainActivity, a name with
                    // no dot gives itself, and a name of only dots splits to an empty array so the
                    // full name is used.
                    String[] screenNameComponents = screenName.split(Pattern.quote("."), 0);
                    sessionId = (screenNameComponents.length > 0) ? screenNameComponents[screenNameComponents.length - 1] : screenName;
                }

                // Consecutive calls with the same name send nothing to any tracker, since the
                // comparison is against the previous call, not per tracker.
                if(!screenName.equals(lastScreenName)) {
                    // The session id is set on the logger before either send path so the record
                    // sent carries it.
                    tracker.getKey().sessionId = sessionId;
                    // The campaign path needs both the tracker's campaign switch and a non-null
                    // URI; otherwise the plain screen view is sent.
                    if(tracker.getValue().campaign && notificationUri != null) {
                        Map<String, Object> ioxData = new HashMap<>();
                        List<String> ioxDataKeys = new ArrayList<>();
                        // パラメータの取得
                        String url = notificationUri.toString();

                        String urlFromMdl = notificationUri.getQueryParameter("mdl");
                        if(urlFromMdl != null) {
                            Gson gson = new Gson();
                            // Once mdl is present the URI's own query is ignored: the url becomes
                            // custom_url from the mdl JSON, and a parse failure or missing key
                            // leaves it null so no campaign values are found.
                            url = null;
                            // 「mdl」パラメータの展開
                            try {
                                Map<String, Object> urlJson = gson.fromJson(urlFromMdl, Map.class);
                                url = urlJson.get("custom_url").toString();
                            } catch (Exception e) {
                                // pass (url: null)
                            }
                        }

                        String cps = null;
                        String cpn = null;
                        String cpm = null;
                        String cpk = null;
                        String cpc = null;
                        // パラメータを解析
                        if (url != null && !url.isEmpty()) {
                            String query = null;
                            // パラメータが無い場合は null を返す
                            try {
                                // getEncodedQuery keeps percent-escapes, so values are decoded
                                // below; it returns null when the URL has no query.
                                query = Uri.parse(url).getEncodedQuery();
                            } catch (NullPointerException e) {
                                // pass
                            }
                            if (query != null) {
                                Map<String, String[]> params = null;
                                if (!query.isEmpty()) {
                                    // Each piece must split into exactly two parts on '='. For
                                    // cpt_s=a%20b&flag&x=1=2 only cpt_s is kept, since flag has
                                    // one part and x=1=2 has three; a repeated key keeps its last
                                    // value.
                                    String[] keyvals = query.split("&");
                                    if(keyvals.length != 0) {
                                        params = new HashMap<>();
                                        for(String keyval : keyvals) {
                                            String[] kv = keyval.split("=", -1);
                                            if(kv.length == 2) {
                                                params.put(kv[0], new String[]{ kv[1] });
                                            }
                                        }
                                    }
                                }
                                if(params != null) {
                                    // URLデコードを行う
                                    String[] tmp_s = params.get("cpt_s");
                                    if(tmp_s != null && tmp_s.length == 1) {
                                        try {
                                            // URLDecoder turns both %20 and + into spaces, so
                                            // cpt_s=a%20b+c yields "a b c".
                                            cps = URLDecoder.decode(tmp_s[0], "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            Log.e("YahooAnalytics", "デコードできません");
                                        }
                                    }
                                    String[] tmp_n = params.get("cpt_n");
                                    if(tmp_n != null && tmp_n.length == 1) {
                                        try {
                                            cpn = URLDecoder.decode(tmp_n[0], "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            Log.e("YahooAnalytics", "デコードできません");
                                        }
                                    }
                                    String[] tmp_m = params.get("cpt_m");
                                    if(tmp_m != null && tmp_m.length == 1) {
                                        try {
                                            cpm = URLDecoder.decode(tmp_m[0], "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            Log.e("YahooAnalytics", "デコードできません");
                                        }
                                    }
                                    String[] tmp_k = params.get("cpt_k");
                                    if(tmp_k != null && tmp_k.length == 1) {
                                        try {
                                            cpk = URLDecoder.decode(tmp_k[0], "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            Log.e("YahooAnalytics", "デコードできません");
                                        }
                                    }
                                    String[] tmp_c = params.get("cpt_c");
                                    if(tmp_c != null && tmp_c.length == 1) {
                                        try {
                                            cpc = URLDecoder.decode(tmp_c[0], "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            Log.e("YahooAnalytics", "デコードできません");
                                        }
                                    }
                                }
                            }
                        }

                        EventLogger logger = tracker.getKey();
                        try {
                            // 「ini」には「false」固定、「ht」には「"screenview"」固定値を入れる。
                            JSONObject object = new JSONObject();
                            object.put("ht", "screenview");
                            object.put("ini", false);
                            for (Map.Entry<String, Object> data : ioxData.entrySet()) {
                                object.put(data.getKey(), data.getValue());
                            }
                            // org.json's put with a null value removes the key, so campaign fields
                            // not found in the query are left out of the record rather than sent
                            // as null.
                            object.put("cps", cps);
                            object.put("cpn", cpn);
                            object.put("cpm", cpm);
                            object.put("cpk", cpk);
                            object.put("cpc", cpc);
                            logger.sendLog(object);
                        } catch (Throwable e) {
                            Log.e("YahooAnalytics", "予期せぬエラーでログの送信に失敗しました。");
                        }
                        continue;
                    } else {
                        // 通常の画面遷移として送信
                        tracker.getKey().sendScreenView(null, false);
                    }
                }
            }
        }

        // Updated even when the screen was excluded or skipped by every tracker, so an immediate
        // repeat of the same name is still treated as a repeat.
        lastScreenName = screenName;
    }
}
