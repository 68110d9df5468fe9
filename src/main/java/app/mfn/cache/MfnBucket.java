/*
 * Represents one experiment bucket, holding ids, status, start and end times, a retry duration and
 * a string-to-string value map, and converts it to and from a JSONObject. fromJson never throws. A
 * null input or any parse error returns a placeholder with empty strings, zero longs and an empty
 * map. toJson writes the fields back under the same keys that fromJson reads.
 */
package app.mfn.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class MfnBucket {

    public final String bucketId;

    public final String experimentId;

    public final String status;

    public final Long startTime;

    /**
     * retryDuration is the only non-final field, so it can be reassigned after construction.
     */
    public Long retryDuration;

    public final Long endTime;

    public final Map<String, String> values;

    public MfnBucket(String bucketId,
                     String experimentId,
                     String status,
                     Long startTime,
                     Long endTime,
                     Long retryDuration,
                     Map<String, String> values) {
        this.bucketId = bucketId;
        this.experimentId = experimentId;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.retryDuration = retryDuration;
        this.values = values;
    }

    @NonNull
    public static MfnBucket fromJson(@Nullable JSONObject jsonObject){
        if (jsonObject == null) {
            MfnLog.logInfo("JSONのデシリアライズに失敗しました。jsonObject is null");
            return new MfnBucket("", "", "", 0L, 0L, 0L, new HashMap<>());
        }

        try {
            // bucket_id, start_time, end_time and values are optional and become null when absent.
            // experiment_id, status and retry_duration are required, and a missing one sends
            // control to the catch.
            String bucketId = jsonObject.has("bucket_id") ? jsonObject.getString("bucket_id") : null;
            String experimentId = jsonObject.getString("experiment_id");
            String status =jsonObject.getString("status");
            Long retryDuration = jsonObject.getLong("retry_duration");

            Long startTime = jsonObject.has("start_time") ?
                jsonObject.getLong("start_time") : null;

            Long endTime = jsonObject.has("end_time") ?
                jsonObject.getLong("end_time") : null;

            // values stays null rather than empty when the key is absent, and toJson then omits
            // "values".
            Map<String, String> values = null;

            if (jsonObject.has("values")) {
                values = new HashMap<String, String>();
                JSONObject valuesJson = jsonObject.getJSONObject("values");
                Iterator<String> keys = valuesJson.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    // getString turns non-string values into their text form, so {"a":1} stores
                    // "1".
                    values.put(key, valuesJson.getString(key));
                }
            }
            return new MfnBucket(bucketId, experimentId, status, startTime, endTime, retryDuration, values);
        } catch (Exception e) {
            MfnLog.logInfoWithError("JSONのデシリアライズに失敗しました。jsonObject=" + jsonObject.toString(), e);
        }

        // This is the same placeholder as the null-input case, so callers cannot tell the two
        // apart.
        return new MfnBucket("", "", "", 0L, 0L, 0L, new HashMap<>());
    }

    @Nullable
    public static JSONObject toJson(@NonNull MfnBucket bucket) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("bucket_id", bucket.bucketId);
            jsonObject.put("experiment_id", bucket.experimentId);
            jsonObject.put("status", bucket.status);
            // Putting a null value removes the key in org.json, so a null start or end time is
            // left out and reads back as null.
            jsonObject.put("start_time", bucket.startTime);
            jsonObject.put("end_time", bucket.endTime);
            jsonObject.put("retry_duration", bucket.retryDuration);

            if (bucket.values != null) {
                JSONObject values = new JSONObject();

                for (String key : bucket.values.keySet()) {
                    values.put(key, bucket.values.get(key));
                }
                jsonObject.put("values", values);
            }

            return jsonObject;
        } catch (Exception e) {
            MfnLog.logInfoWithError("JSONのシリアライズに失敗しました", e);
            return null;
        }
    }
}
