/*
 * Holds the request timeout, retry policy and absolute expiry time of a remote configuration,
 * taken either from defaults or from a JSON body.
 */
package cybevio.remote.config;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfiguration {

    public int timeoutMillis = 10000;
    public Retry retry;
    public long expirationDate;

    public RemoteConfiguration() {
        expirationDate = System.currentTimeMillis() + (15 * 60 * 1000);
        retry = new Retry(4, 1000, 1.5);
    }

    @Override
    public String toString() {
        return "RemoteConfiguration{" +
                "timeoutMillis=" + timeoutMillis +
                ", expirationDate=" + expirationDate +
                ", retry=" + retry +
                '}';
    }

    /**
     * The retry object is required, and its absence throws JSONException. Its fields and
     * timeoutMillis fall back to the defaults. expirationDate is the current wall-clock millis
     * plus expiresMillisec.
     */
    public RemoteConfiguration(String json, long expiresMillisec) throws JSONException {
        JSONObject read = new JSONObject(json);
        JSONObject retry = read.getJSONObject("retry");
        this.retry = new Retry(retry.optInt("max_attempts", 4), retry.optInt("initial_wait_time", 1000), retry.optDouble("wait_multiplier", 1.5D));
        this.timeoutMillis = read.optInt("timeoutMillis", 10000);
        this.expirationDate = System.currentTimeMillis() + expiresMillisec;
    }

}
