package app.lib.sdk.login.core.session;

import android.content.Context;

import java.io.IOException;

import account.store.AccountStore;
import app.cybevio.oauth2.AccessToken;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the access token of an account: the given yid, or the logged-in one
 * when none is given. Without a stored token the request goes out unsigned.
 */
public class CybeVioHttpClient implements Interceptor {
    private final Context context;
    private final String yid;

    public CybeVioHttpClient(Context context) {
        this(context, null);
    }

    public CybeVioHttpClient(Context context, String yid) {
        this.context = context.getApplicationContext();
        this.yid = yid;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AccountStore store = AccountStore.getInstance();
        AccessToken token = yid == null ? store.getLoginAccessToken(context) : store.getAccessToken(context, yid);
        Request request = chain.request();
        if (token != null && token.accessToken != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token.accessToken).build();
        }
        return chain.proceed(request);
    }
}
