/*
 * Holds the four inputs of one experiment request, and toJson serialises them into the body sent
 * to the server. create is a plain factory with the same effect as the constructor. Fields are
 * stored as given, with no copy or check; validation happens only in toJson.
 */
package app.mfn.cache;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 実験サーバへのリクエスト内容: 実行環境、アプリが指定したバケット、取得する実験ID、アプリのバージョン
 */
public class ExperimentBuckets {
    public final Environment2 environment;
    public final Map<String, String> buckets;
    public final List<String> experimentIds;
    public final String appVersion;

    public ExperimentBuckets(Environment2 environment, Map<String, String> buckets, List<String> experimentIds, String appVersion) {
        this.environment = environment;
        this.buckets = buckets;
        this.experimentIds = experimentIds;
        this.appVersion = appVersion;
    }

    public static ExperimentBuckets create(Environment2 environment, Map<String, String> buckets, List<String> experimentIds, String appVersion) {
        return new ExperimentBuckets(environment, buckets, experimentIds, appVersion);
    }

    /** The request body, or null when a bucket has an empty id or value. */
    public static JSONObject toJson(ExperimentBuckets request) {
        try {
            JSONObject bucketsJson = new JSONObject();
            for (Map.Entry<String, String> bucket : request.buckets.entrySet()) {
                // One bad entry discards the whole body. With buckets {a: "1", b: ""}, the loop
                // puts a, reaches b and returns null, so no partial request is built. The map
                // itself must be non-null.
                if (bucket.getKey() == null || bucket.getKey().isEmpty() || bucket.getValue() == null || bucket.getValue().isEmpty()) {
                    return null;
                }
                bucketsJson.put(bucket.getKey(), bucket.getValue());
            }
            JSONObject json = new JSONObject();
            // Only Develop maps to development; every other Environment2 value, and null, is sent
            // as production.
            json.put("environment", request.environment == Environment2.Develop ? "development" : "production");
            json.put("experiment_ids", new JSONArray(request.experimentIds));
            json.put("buckets", bucketsJson);
            json.put("app_version", request.appVersion);
            return json;
        } catch (JSONException e) {
            // A JSONException yields null, the same result as an invalid bucket, so callers see a
            // single failure signal.
            MfnLog.logInfoWithError("リクエストの作成に失敗しました", e);
            return null;
        }
    }
}
