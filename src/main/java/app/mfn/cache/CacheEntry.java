/*
 * Holds one cached experiment assignment, made of a numeric epoch, a user id and an optional
 * bucket, and rebuilds it from a JSONObject.
 */
package app.mfn.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class CacheEntry {

    public final long epoch;

    @NonNull
    public final String userId;

    @Nullable
    public final MfnBucket bucket;

    public CacheEntry(long epoch, @NonNull String userId, @Nullable MfnBucket bucket) {
        this.epoch = epoch;
        this.userId = userId;
        this.bucket = bucket;
    }

    @NonNull
    public static CacheEntry fromJson(@NonNull JSONObject jsonObject) {
        try {
            long epoch = jsonObject.getLong("epoch");
            String userId = jsonObject.getString("user_id");
            MfnBucket bucket =
                MfnBucket.fromJson(jsonObject.getJSONObject("mfn_bucket"));

            return new CacheEntry(epoch, userId, bucket);
        } catch (Exception e) {
            MfnLog.logInfoWithError("JSONのデシリアライズに失敗しました。jsonObject="
                + jsonObject.toString(), e);
        }

        // A missing key or any parse error ends up here and gives epoch 0, an empty user id and a
        // null bucket instead of throwing.
        return new CacheEntry(0, "", null);
    }

}
