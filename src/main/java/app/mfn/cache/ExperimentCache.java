/*
 * Maps experiment ids to CacheEntry values in a concurrent map and converts the whole map to and
 * from a JSON array. Each array element is an object holding "experiment_id" and
 * "cache_experiment". fromJson and toJson mirror each other: both skip entries with an empty id or
 * no cache object. Neither throws; each logs its failures only while MfnLog.enabled is set. An
 * entry that fails inside CacheEntry.fromJson still yields a fallback entry rather than being
 * dropped.
 */
package app.mfn.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExperimentCache
    extends ConcurrentHashMap<String, CacheEntry> {

    /**
     * デシリアライズ
     */
    @NonNull
    public static ExperimentCache fromJson(@NonNull String jsonStr) {
        ExperimentCache cache = new ExperimentCache();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);

            int length = jsonArray.length();;
            for (int i = 0; i < length; i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String experimentId = jsonObject.optString("experiment_id");
                JSONObject cacheJson = jsonObject.optJSONObject("cache_experiment");

                // optString returns "" for an absent key, so the empty check is what filters out
                // missing ids. Elements without a "cache_experiment" object are skipped.
                if (experimentId != null && !"".equals(experimentId)
                    && cacheJson != null) {
                    cache.put(experimentId, CacheEntry.fromJson(cacheJson));
                }
            }
        } catch (Exception e) {
            // A bad element stops the loop but keeps earlier work: if element 2 is not an object,
            // entries 0 and 1 remain in the returned cache.
            if (MfnLog.enabled) {
                ((MfnLog.LogcatLogger) MfnLog.logger)
                    .log("キャッシュデータが不正なフォーマットでした", e, 3);
            }
        }
        // Never null; an unparsable string yields an empty cache.
        return cache;
    }

    /**
     * シリアライズ
     * @param mfnCache mfn_cache
     * @return jsonString
     */
    @Nullable
    public static String toJson(@NonNull ExperimentCache mfnCache) {
        try {
            JSONArray jsonArray = new JSONArray();

            for (Map.Entry<String, CacheEntry> entry : mfnCache.entrySet()) {
                String experimentId = entry.getKey();
                CacheEntry cacheEntry = entry.getValue();
                JSONObject cacheJson;
                try {
                    cacheJson = new JSONObject();
                    cacheJson.put("epoch", cacheEntry.epoch);
                    cacheJson.put("user_id", cacheEntry.userId);
                    cacheJson.put("mfn_bucket", MfnBucket.toJson(cacheEntry.bucket));
                } catch (Exception e) {
                    MfnLog.logInfoWithError("JSONのシリアライズに失敗しました", e);
                    cacheJson = null;
                }

                if (experimentId != null && !"".equals(experimentId)
                    && cacheJson != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("experiment_id", experimentId);
                    jsonObject.put("cache_experiment", cacheJson);
                    jsonArray.put(jsonObject);
                }
            }
            return jsonArray.toString();
        } catch (Exception e) {
            if (MfnLog.enabled) {
                ((MfnLog.LogcatLogger) MfnLog.logger)
                    .log("キャッシュデータが不正なフォーマットでした", e, 3);
            }
            // Null only when building the outer array fails, so callers must handle a null result.
            return null;
        }
    }

}
