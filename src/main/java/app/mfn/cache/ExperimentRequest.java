/*
 * Holds the inputs of one experiment lookup in final fields: context, key, environment, variant,
 * extra parameters, maximum age in seconds, source, an optional store time that may be null, and
 * the force-refresh flag, all set once by the constructor.
 */
package app.mfn.cache;

import android.content.Context;

import java.util.Map;

public final class ExperimentRequest {

    public final Context context;
    public final String key;
    public final Environment2 mode;
    public final String variant;
    public final Map<String, String> params;
    public final int maxAgeSeconds;
    public final String source;
    public final Long storedAt;
    public final boolean forceRefresh;

    public ExperimentRequest(Context context, String key, Environment2 mode, String variant, Map<String, String> params, int maxAgeSeconds, String source, Long storedAt, boolean forceRefresh) {
        this.context = context;
        this.key = key;
        this.mode = mode;
        this.variant = variant;
        this.params = params;
        this.maxAgeSeconds = maxAgeSeconds;
        this.source = source;
        this.storedAt = storedAt;
        this.forceRefresh = forceRefresh;
    }
}
