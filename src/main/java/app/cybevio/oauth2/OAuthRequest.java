/*
 * Shared base for token endpoint calls. Subclasses post a form through httpClient and call
 * shouldRetry, then requestRemoteConfig when the server answers 500 or 503. They then hand the
 * status and parsed JSON to checkResponse, which throws RefreshTokenException for anything but
 * 200. httpClient carries the latest status and body between these steps, so they must run in that
 * order on one instance.
 */
package app.cybevio.oauth2;

import android.content.Context;

import java.io.IOException;

import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;
import jp.co.weltalin.cybevio.sso.api.remoteconfiguration.RemoteConfigurationException;

import org.json.JSONObject;

import app.http.client.HttpRequester2;
import app.http.client.RetryExecutor;
import app.tracking.util.LogLevel2;
import cybevio.remote.config.RemoteConfigFetcher;
import cybevio.remote.config.RemoteConfiguration;
import cybevio.remote.config.Retry;

public abstract class OAuthRequest {
    public static final String TAG = "a";

    public String endpoint;

    public String clientId;

    public String sdkName;

    public HttpRequester2 httpClient;

    public AccessToken token;

    public OAuthRequest(Context context, String endpoint, String clientId, String sdkName) {
        this.endpoint = endpoint;
        this.clientId = clientId;
        this.sdkName = sdkName;
        this.httpClient = new HttpRequester2();
    }

    /**
     * 200 passes. Any other status below 400, such as 302, is a system_error. Status 400 and above
     * must carry an error key, whose value and description become the exception; otherwise it is
     * reported as system_error.
     */
    public void checkResponse(int statusCode, JSONObject json) throws RefreshTokenException {
        if (statusCode == 200) {
            return;
        }
        if (statusCode < 400) {
            String message = "An unexpected HTTP status was returned.";
            LogLevel2.error(TAG, message);
            throw new RefreshTokenException("system_error", message);
        }
        // a missing key yields null so that the fallback below is reachable
        String error = json.optString("error", null);
        if (error != null) {
            String errorDescription = json.optString("error_description");
            String errorCode = json.optString("error_code");
            LogLevel2.error(TAG, error + " / " + errorDescription + " / " + errorCode);
            throw new RefreshTokenException(error, errorDescription);
        } else {
            String message = "Server response dose not have 'error' key.";
            LogLevel2.error(TAG, message);
            throw new RefreshTokenException("system_error", message);
        }
    }

    /**
     * Reads the status of the latest post, so it also serves as the retry loop's condition after
     * each repeated attempt.
     */
    public boolean shouldRetry() {
        int statusCode = this.httpClient.statusCode;
        return statusCode == 500 || statusCode == 503;
    }

    /**
     * Fetches timeout and retry settings from the remote configuration endpoint and applies the
     * timeout to httpClient. It then reposts through RetryExecutor while the status stays 500 or
     * 503.
     */
    public void requestRemoteConfig(HttpParameters httpParameters, HttpHeaders httpHeaders) throws RefreshTokenException {
        RemoteConfigFetcher fetcher = new RemoteConfigFetcher(
                "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/remote-configuration", clientId);
        RemoteConfiguration remoteConfiguration;
        try {
            fetcher.fetch();
            remoteConfiguration = fetcher.configuration;
        } catch (RemoteConfigurationException e) {
            // A failed fetch falls back to a fresh RemoteConfiguration, so the retry path still
            // runs with that object's values.
            remoteConfiguration = new RemoteConfiguration();
        }
        this.httpClient.timeoutMillis = remoteConfiguration.timeoutMillis;

        Retry retry = remoteConfiguration.retry;
        RetryExecutor.RetryConfig retryConfig = new RetryExecutor.RetryConfig();
        retryConfig.initialDelayMs = retry.initialWaitTime;
        retryConfig.maxAttempts = retry.maxAttempts;
        retryConfig.backoffBase = retry.waitMultiplier;
        retryConfig.retryCondition = new RetryExecutor.RetryCondition() {
            @Override
            public boolean isRetryable() {
                return shouldRetry();
            }
        };
        RetryExecutor retryExecutor = new RetryExecutor(retryConfig);
        try {
            // Starting at attempt 0 makes the first repost wait initialWaitTime. An IOException,
            // from a post or from exhausting maxAttempts, is reported as network_error.
            retryExecutor.retry(() -> {
                this.httpClient.sendPost(this.endpoint, httpParameters, httpHeaders);
            }, 0);
        } catch (IOException e) {
            throw new RefreshTokenException("network_error", "Network error has occurred.");
        }
    }
}
