// OkHttp interceptor (and, for HttpURLConnection code, url()) that sends the app's requests to the finance stand-in server named by the system property finance.server (e.g. http://127.0.0.1:43123); without it requests pass unchanged.
package financeserver;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps each request's path and query (so ".../bff-app-prices/v1/..." reaches the server as
 * "/bff-app-prices/v1/...") and swaps only scheme, host and port. The app's own base URLs stay as
 * written in its code.
 */
public final class StandInRedirect implements Interceptor {

    public static final StandInRedirect INSTANCE = new StandInRedirect();

    @Override
    public Response intercept(Chain chain) throws IOException {
        String target = System.getProperty("finance.server");
        HttpUrl to = target == null || target.isEmpty() ? null : HttpUrl.parse(target);
        if (to == null) {
            return chain.proceed(chain.request());
        }
        HttpUrl url = chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }

    /** The same swap for code that opens an HttpURLConnection itself: the URL unchanged without the setting. */
    public static URL url(URL url) throws MalformedURLException {
        String target = System.getProperty("finance.server");
        if (target == null || target.isEmpty()) {
            return url;
        }
        URL to = new URL(target);
        return new URL(to.getProtocol(), to.getHost(), to.getPort(), url.getFile());
    }
}
