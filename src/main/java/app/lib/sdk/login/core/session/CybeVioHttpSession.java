package app.lib.sdk.login.core.session;

import android.content.Context;

import account.store.AccountStore;
import jp.co.weltalin.cybevio.YJLoginManager;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by refreshing the account's access token once and repeating the request with the
 * new token; gives up (null) when the refresh yields none or the retry is refused again.
 */
public class CybeVioHttpSession implements Authenticator {
    private final Context context;
    private final String yid;

    public CybeVioHttpSession(Context context) {
        this(context, null);
    }

    public CybeVioHttpSession(Context context, String yid) {
        this.context = context.getApplicationContext();
        this.yid = yid;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (response.priorResponse() != null) {
            return null;
        }
        String target = yid != null ? yid : AccountStore.getInstance().getLoginYid(context);
        String accessToken = YJLoginManager.getInstance().refreshAccessToken(context, target, true);
        if (accessToken == null) {
            return null;
        }
        return response.request().newBuilder().header("Authorization", "Bearer " + accessToken).build();
    }
}
