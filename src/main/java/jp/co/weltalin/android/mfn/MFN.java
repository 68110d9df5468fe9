/*
 * Holds process-wide experiment settings in static fields and uses them to fetch and read
 * experiment buckets. Setters validate and store the user ID, bucket overrides, timeout, app ID,
 * cache lifetime, environment and flags, and clean() puts most of them back. subscribe() must run
 * before experiment() or getMtestId(), which otherwise throw IllegalStateException. subscribe()
 * fills in a user ID when none was set, prunes expired cache entries, drops invalid namespaces
 * (and, in Production, already cached ones), and hands the rest to ExperimentRequester.
 * experiment() and subscribe() copy the current settings, so setter calls made afterwards do not
 * change a request already built.
 */
package jp.co.weltalin.android.mfn;

import android.content.Context;
import android.text.TextUtils;

import app.mfn.cache.CacheEntry;
import app.mfn.cache.Environment2;
import app.mfn.cache.ExperimentBuckets;
import app.mfn.cache.ExperimentCache;
import app.mfn.cache.ExperimentCallback;
import app.mfn.cache.ExperimentCallbackUtil;
import app.mfn.cache.ExperimentManager;
import app.mfn.cache.ExperimentRequest;
import app.mfn.cache.ExperimentRequester;
import app.mfn.cache.Experimentable;
import app.mfn.cache.MfnBucket;
import app.mfn.cache.MfnLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class MFN {
    private static Environment2 environment = Environment2.Production;
    /**
     * Passed unchanged to ExperimentRequest and ExperimentRequester; setTimeout accepts zero and
     * above.
     */
    private static int timeout = 1000;
    /**
     * Stays null until setUserId or subscribe assigns it; clean() sets it back to null.
     */
    private static String userId = null;
    /**
     * Bucket overrides keyed by mutex ID, filled by setBucketId; readers take a copy, and clean()
     * replaces the map instead of clearing it.
     */
    private static Map<String, String> bucketMap = new HashMap<>();
    private static String appid = null;
    /**
     * Seconds: 60 * 60 * 12 = 43200, the upper end of the range setCacheTTL accepts; clean() does
     * not reset it.
     */
    private static int cacheTtl = 60 * 60 * 12;
    private static boolean isSubscribed = false;
    /**
     * Set by setUserId; while true, subscribe leaves userId as it is and skips the cookie lookup.
     */
    private static boolean isCustomUserId = false;
    private static boolean isChangeCallThread = false;
    /**
     * Passed to ExperimentManager.getExperiment and to each ExperimentRequest; clean() leaves it
     * unchanged.
     */
    private static boolean forceCacheUpdateFlg = false;
    /**
     * Whole-string match of letters, digits, underscore, slash and hyphen; the * lets an empty ID
     * through, so "" is accepted while "a b" is rejected.
     */
    private static final Pattern USER_ID_PATTERN = Pattern.compile("^[A-Z0-9a-z_/-]*$");
    /**
     * The lookahead makes find() succeed when at least one character in 0x00-0x1F or 0x7F appears
     * anywhere; DOTALL lets .* cross line breaks, so "ns\t1" matches and is rejected.
     */
    private static final Pattern ID_CTRL_PATTERN = Pattern.compile("^(?=.*[\\x00-\\x1F\\x7F]).*$", Pattern.DOTALL);
    public static boolean enableKeepAlive = true;
    /**
     * Prefix that setAppid puts in front of the caller's value before storing it in appid.
     */
    private static final String APPID_HEADER_VALUE_TITLE = "Yahoo AppID: ";

    /**
     * リスナーのコールバックを別スレッドで呼び出すかどうかを設定します<br>
     *
     * @param isChangeCallThread [in] 別スレッドで呼び出す場合はtrue
     */
    public static void changeListenerCallThread(boolean isChangeCallThread) {
        MFN.isChangeCallThread = isChangeCallThread;
    }

    // 主な設定を初期値に戻す
    public static void clean() {
        // Resets what experiment() and subscribe() read, except cacheTtl, forceCacheUpdateFlg,
        // enableKeepAlive and ExperimentRequester.endpointUrl, which keep their values; with
        // isSubscribed false, experiment() and getMtestId() throw until subscribe() runs again.
        environment = Environment2.Production;
        timeout = 1000;
        userId = null;
        bucketMap = new HashMap<String, String>();
        isCustomUserId = false;
        isSubscribed = false;
        isChangeCallThread = false;
        appid = null;
    }

    /**
     * ExperimentRequestオブジェクトを取得します
     *
     * @param context [in] コンテキスト
     * @param namespace [in] namespace
     *
     * @return ExperimentRequestオブジェクト
     */
    public static ExperimentRequest experiment(Context context, String namespace) {
        // Only subscribe() sets isSubscribed to true, so this guard fails before the first
        // subscribe() or after clean().
        if (!isSubscribed) {
            MfnLog.logInfo("subscribeが実行されていません");
            throw new IllegalStateException("subscribeが実行されていません");
        }
        // The bucket map is copied so later setBucketId calls do not alter this request; cacheTtl
        // is widened to long for the constructor.
        return new ExperimentRequest(context, namespace
            , environment
            , userId
            , new HashMap<String, String>(bucketMap)
            , timeout
            , appid
            , (long) cacheTtl
            , forceCacheUpdateFlg
        );
    }
    /**
     * コールバックスレッド変更設定の取得<br>
     *
     * @see #changeListenerCallThread(boolean)
     */
    public static boolean getChangeThreadFlg() {
        return isChangeCallThread;
    }

    /**
     * mtestIdを取得します<br>
     *
     * @param context [in] コンテキスト
     * @param mutexList [in] ミューテック番号のリスト
     * @return バケット情報から生成したmtestId
     */
    public static String getMtestId(Context context, List<String> mutexList) {
        if (!isSubscribed) {
            MfnLog.logInfo("subscribeが実行されていません");
            throw new IllegalStateException("subscribeが実行されていません");
        }
        // An empty list yields "" before any bucket lookup.
        if(mutexList.size() == 0) {
            return "";
        }
        // 重複したミューテック番号は消去(順番は考慮しない)
        List<String> mutexListTmpSorted = new ArrayList<>(new HashSet<>(mutexList));
        // Sorting makes the output independent of input order and HashSet iteration, e.g.
        // ["b","a","b"] becomes ["a","b"].
        Collections.sort(mutexListTmpSorted);

        StringBuilder mtestId = new StringBuilder("");

        for(String group: mutexListTmpSorted) {
            // Empty group names add nothing to the result.
            if(group.length() == 0) {
                continue;
            }
            MfnBucket bucket = ExperimentManager.getExperiment(context, group, environment, forceCacheUpdateFlg, appid);
            // Only buckets with status "200" are written; a null bucket or another status leaves
            // the group out, while a null bucketId still writes the key with an empty value.
            if(bucket != null && bucket.status.equals("200")) {
                if(bucket.bucketId != null) {
                    mtestId.append(group + "=" + bucket.bucketId + "&");
                } else {
                    mtestId.append(group + "=&");
                }
            }
        }
        // Drops the trailing '&': with a at 200 and bucketId 1 and b at 200 with a null bucketId,
        // "a=1&b=&" becomes "a=1&b="; if nothing was appended, "" is returned.
        if(mtestId.length() > 0) {
            mtestId.deleteCharAt(mtestId.length() - 1);
        }
        return mtestId.toString();
    }

    /**
     * UserIdを指定します<br>
     *
     * @param userId [in] ユーザーID
     */
    public static void setUserId(String userId) {
        // With this flag set, subscribe no longer looks up a cookie-based ID.
        isCustomUserId = true;
        // null or any character outside USER_ID_PATTERN throws IllegalArgumentException, and the
        // stored ID is left unchanged.
        if(userId == null || !USER_ID_PATTERN.matcher(userId).find()) {
            MfnLog.logInfo("このユーザIDは無効です");
            throw new IllegalArgumentException("このユーザIDは無効です");
        }
        MFN.userId = userId;
    }

    /**
     * 実験サーバのAPIホストをステージング環境にします<br>
     */
    public static void setStagingApiServer() {
        // Changes the static endpoint on ExperimentRequester for the whole process; nothing in
        // this class sets it back.
        ExperimentRequester.endpointUrl = "https://mfn-stg.api.example/v2/experiment";
    }

    /**
     * APIタイムアウトを設定します<br>
     *
     * @param timeout [in] タイムアウト時間
     */
    public static void setTimeout(int timeout) {
        // Zero is allowed; only negative values are rejected.
        if(timeout < 0) {
            MfnLog.logInfo("このタイムアウト時間は無効です");
            throw new IllegalArgumentException("このタイムアウト時間は無効です");
        }
        MFN.timeout = timeout;
    }
    /**
     * 取得APIに渡すbucketパラメータの設定<br>
     *
     * @param mutexId [in] ミューテック名
     * @param bucketId [in] バケットID
     */
    public static void setBucketId(String mutexId, String bucketId) {
        // Both values must be non-null; a repeated mutexId replaces the earlier bucketId.
        if(mutexId == null || bucketId == null) {
            MfnLog.logInfo("引数にnullが含まれています");
            throw new IllegalArgumentException("引数にnullが含まれています");
        }
        bucketMap.put(mutexId, bucketId);
    }

    /**
     * MFNのキャッシュに保存される時間(秒)を設定します<br>
     * <br>
     * 上記キャッシュ時間は<strong>設定しない場合は12時間、3600秒(1時間)～43200秒(12時間)</strong>の間で指定が可能です。<br>
     * <br>
     *
     * @param cacheTtl [in] MFNのキャッシュに保存される時間を設定します。(秒) 3600秒(1時間)～43200秒(12時間)
     */
    public static void setCacheTTL(int cacheTtl) {
        // Bounds are inclusive: 3600 and 43200 are stored, 3599 or 43201 throws.
        if(cacheTtl < 3600 || cacheTtl > 43200) {
            throw new IllegalArgumentException("このCacheTTLは無効です");
        }

        MFN.cacheTtl = cacheTtl;
    }

    /**
     * 取得先環境を設定します<br>
     *
     * @param environment [in] 取得先環境
     */
    public static void setEnvironment(Environment2 environment) {
        MFN.environment = environment;
    }

    /**
     * キャッシュの強制更新フラグを設定します<br>
     *
     * @param flg [in] 強制更新フラグ
     */
    public static void setForceCacheUpdateFlag(boolean flg) {
        // Read by getMtestId and subscribe for their cache lookups and passed into each
        // ExperimentRequest.
        forceCacheUpdateFlg = flg;
    }

    /**
     * Keep-Aliveを有効にするかどうかを設定します<br>
     *
     * @param flg [in] 有効にする場合はtrue
     */
    public static void setEnableKeepAlive(boolean flg) {
        enableKeepAlive = flg;
    }
    /**
     * リクエストに使うappidを設定します<br>
     *
     * @param appid [in] appid
     */
    public static void setAppid(String appid) {
        // Null or empty values are rejected; otherwise the prefix is prepended, so setAppid("abc")
        // stores APPID_HEADER_VALUE_TITLE + "abc".
        if(appid == null || appid.isEmpty()) {
            MfnLog.logInfo("このappidは無効です");
            throw new IllegalArgumentException("このappidは無効です");
        }
        MFN.appid = APPID_HEADER_VALUE_TITLE + appid;
    }
    /**
     * 指定した名前空間の実験情報をMFNの実験サーバから取得します<br>
     *
     * @param context [in] コンテキスト
     * @param namespaceList [in] 名前空間のリスト
     * @param callback [in] コールバック
     */
    public static void subscribe(Context context, List<String> namespaceList, ExperimentCallback callback) {
        isSubscribed = true;
        // A null context or a null or empty namespace list throws IllegalArgumentException before
        // any cache access or request.
        if(context == null || namespaceList == null || namespaceList.size() == 0) {
            MfnLog.logInfo("無効な引数が含まれています");
            throw new IllegalArgumentException("無効な引数が含まれています");
        }

        // UserId未指定の場合はCustomLogのクッキーを利用する
        if(MFN.userId == null && !isCustomUserId) {
            String euid;
            try {
                // The class is looked up by reflection, so there is no compile-time dependency on
                // it; any Throwable, such as a missing class or method, counts as no cookie.
                Class<?> si = Class.forName("jp.co.weltalin.android.customlog.CustomLogEICookieManager");
                Constructor<?> siConstructor = si.getConstructor(Context.class);
                Object siInstance = siConstructor.newInstance(context);
                Method siGetMethod = si.getDeclaredMethod("getEICookie");
                euid = (String) siGetMethod.invoke(siInstance);
            } catch (Throwable th) {
                MfnLog.logVerbose("CustomLogEICookieManagerクラスが見つかりません。");
                euid = null;
            }
            // The second class is tried only when the first gave null or an empty string; its
            // failures likewise leave the value null.
            if(TextUtils.isEmpty(euid)) {
                String pvEuid = null;
                try {
                    Class<?> si = Class.forName("jp.co.weltalin.android.customlog.CustomLogPvRequest");
                    Constructor<?> siConstructor = si.getConstructor(Context.class);
                    Object siInstance = siConstructor.newInstance(context);
                    Method siGetMethod = si.getDeclaredMethod("getEICookie");
                    pvEuid = (String) siGetMethod.invoke(siInstance);
                } catch (Throwable th) {
                    MfnLog.logVerbose("CustomLogPvRequestクラスが見つかりません。");
                }
                euid = pvEuid;
            }
            // Storing "" rather than null makes userId non-null, so later subscribe() calls skip
            // this lookup until clean() runs.
            MFN.userId = euid != null ? euid : "";
        }
        // Settings are copied into locals and the bucket map into a new HashMap, so the whole
        // request is built from one set of values.
        Environment2 environment = MFN.environment;
        int timeout = MFN.timeout;
        String userId = MFN.userId;
        HashMap<String, String> _bucketMap = new HashMap<>(bucketMap);
        String appid = MFN.appid;
        boolean forceCacheUpdateFlg = MFN.forceCacheUpdateFlg;
        Long cacheTtl = (long) MFN.cacheTtl;

        // 重複した名前空間は消去(順番は保持)
        ArrayList<String> realRequestList = new ArrayList<String>(new LinkedHashSet<String>(namespaceList));

        // キャッシュ期限切れの名前空間を削除
        synchronized (ExperimentManager.class) {
            // Read, prune and write happen under the ExperimentManager class lock, so another
            // block locking the same class cannot write the cache in between.
            ExperimentCache cache = ExperimentManager.readCache(context);
            for(Map.Entry<String, CacheEntry> entry : cache.entrySet()) {
                String key = entry.getKey();
                if (ExperimentManager.isExpired(entry.getValue())) {
                    cache.remove(key);
                }
            }
            ExperimentManager.writeCache(context, cache);
        }

        // Removal goes through the iterator so the list can shrink while it is walked.
        for(Iterator<String> itrNameSpace = realRequestList.iterator(); itrNameSpace.hasNext(); ) {
            String id = itrNameSpace.next();
            if("".equals(id) || ID_CTRL_PATTERN.matcher(id).find()) {
                MfnLog.logInfo("IDに空白または制御文字が含まれています。id=" + id);
                itrNameSpace.remove();
            }

            // 本番環境で取得済みのバケットがあるものはリクエスト対象から除く
            if(environment == Environment2.Production && ExperimentManager.getExperiment(context, id, environment, forceCacheUpdateFlg, appid) != null) {
                itrNameSpace.remove();
           }
        }

        // When every namespace was filtered out, the callback is still notified with the original
        // list and no request is sent.
        if(realRequestList.size() == 0) {
            MfnLog.logInfo("リクエストを中止しました。リクエスト対象が1件も存在しません");
            ExperimentCallbackUtil.notifyCallback(callback, namespaceList);
            return;
        }

        // The JSON body carries only the filtered namespaces, with the bucket overrides,
        // environment and app version.
        JSONObject data = ExperimentBuckets.toJson(ExperimentBuckets
            .create(environment, _bucketMap, realRequestList, ExperimentCallbackUtil.getAppVersion(context)));
        // A null result from toJson ends the call like an empty list: callback notified, no
        // request.
        if (data == null) {
            MfnLog.logInfo("リクエストを中止しました。パラメータの形式が不正です");
            ExperimentCallbackUtil.notifyCallback(callback, namespaceList);
            return;
        }

        // The requester gets a copy of the full original namespace list, cached and invalid
        // entries included, while only the filtered list went into the body.
        ExperimentRequester requester = new ExperimentRequester(context, timeout, callback, new ArrayList<>(namespaceList));
        requester.sendRequest(userId, data.toString(), environment, appid, cacheTtl);
    }
    /**
     * SDKのログを出力するかどうかを設定します<br>
     * <br>
     *
     * @param flg [in] このフラグがtrueの場合はSDKがログ出力を行います
     */
    public static void setDebugLog(boolean flg) {
        // Turns MfnLog output on or off for the whole process.
        MfnLog.enabled = flg;
    }

    /**
     * 独自のSDKのログ出力先を設定したい場合に使用します<br>
     *
     * @param experimentable [in] ログ出力先
     */
    public static void setDebugLog(Experimentable experimentable) {
        // Replaces the MfnLog logger with the given object for the whole process.
        MfnLog.logger = experimentable;
    }
}
