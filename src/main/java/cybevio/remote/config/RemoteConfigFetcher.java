/*
 * Fetches the remote configuration with an HTTP GET and stores the response as a
 * RemoteConfiguration in the configuration field. A network failure, any status other than 200, or
 * unparsable JSON each become a RemoteConfigurationException. The cache lifetime comes from the
 * Cache-Control max-age and defaults to 15 minutes.
 */
package cybevio.remote.config;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.http.client.HttpRequester2;
import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.core.http.HttpHeaders;
import jp.co.weltalin.cybevio.core.http.HttpParameters;
import jp.co.weltalin.cybevio.sso.api.remoteconfiguration.RemoteConfigurationException;

import org.json.JSONException;

public class RemoteConfigFetcher {

    public static final String LOG_TAG = "b";
    public String url;
    public String clientId;
    /**
     * Stays null until a fetch succeeds. A failed fetch throws before assigning it, so any earlier
     * configuration is kept.
     */
    public RemoteConfiguration configuration;
    /**
     * One requester is reused: fetch reads its statusCode, responseHeaders and body after sendGet.
     */
    public HttpRequester2 httpClient;

    public RemoteConfigFetcher(String url, String clientId) {
        this.url = url;
        this.clientId = clientId;
        this.httpClient = new HttpRequester2();
    }

    public void fetch() throws RemoteConfigurationException {

        // パラメーターの設定
        HttpParameters params = new HttpParameters();
        params.put("client_id", clientId);
        params.put("sdk_version", "6.8.0");
        params.put("os", "Android");

        // ヘッダーの設定
        HttpHeaders headers = new HttpHeaders();

        try {
            httpClient.sendGet(url, params, headers);
        } catch (IOException e) {
            LogLevel2.error(LOG_TAG, "network error has occurred.");
            throw new RemoteConfigurationException("network_error", "network error has occurred");
        }

        // Any status other than 200, including other 2xx codes, is treated as an error.
        if (httpClient.statusCode != 200) {
            LogLevel2.error(LOG_TAG, "An unexpected error has occurred.");
            throw new RemoteConfigurationException("remote_configuration_error", "An unexpected error has occurred");
        }

        Map<String, String> responseHeader = httpClient.responseHeaders;

        // Cache-Control ヘッダーの値から有効期限を抽出する
        Integer expiresSeconds = null;
        // Only the header stored under the exact key Cache-Control is read. For example, "public,
        // max-age=300" gives 300 seconds, which becomes 300000 ms.
        String cacheControlVal = responseHeader.get("Cache-Control");
        if (cacheControlVal != null) {
            Matcher matcher = Pattern.compile("max-age=([0-9]+)").matcher(cacheControlVal);
            if (matcher.find()) {
                expiresSeconds = Integer.valueOf(matcher.group(1));
            }
        }

        // A missing header, or a header without max-age, gives 900 seconds.
        if (expiresSeconds == null) {
            expiresSeconds = (60 * 15);
        }

        String data = httpClient.body;
        try {
            configuration = new RemoteConfiguration(data, expiresSeconds * 1000L);
        } catch (JSONException e) {
            LogLevel2.error(LOG_TAG, "JSON parse error has occurred.");
            throw new RemoteConfigurationException("remote_configuration_error", "An unexpected error has occurred");
        }

    }

}
