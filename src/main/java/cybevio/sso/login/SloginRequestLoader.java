/*
 * Runs a SloginRequest on a background thread and reduces it to one string: "success" when cookies
 * were obtained and saved, the code from an error redirect, or null.
 */
package cybevio.sso.login;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.io.IOException;
import java.util.List;

import app.presenter.CollectionUtils;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;

@SuppressLint("SetJavaScriptEnabled")
public class SloginRequestLoader extends AsyncTaskLoader<String> {

    public String idToken;
    public String snonce;
    public String loginType;
    public String redirectUri;
    public String clientId;
    public String sdk;
    public String userAgent;
    public SSOLoginTypeDetail loginTypeDetail;
    public int version;
    public Context context;

    public SloginRequestLoader(Context context, String idToken, String snonce, String loginType, String redirectUri, String clientId, String sdk, SSOLoginTypeDetail loginTypeDetail, int version) {
        super(context);
        this.context = context;
        this.idToken = idToken;
        this.snonce = snonce;
        this.loginType = loginType;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.sdk = sdk;
        this.loginTypeDetail = loginTypeDetail;
        this.version = version;
        // The user agent is read once, at construction, from the given context.
        this.userAgent = CollectionUtils.getUserAgent(context);
    }

    @Override
    public void onStartLoading() {
        // Starts a background load whenever the loader is started.
        forceLoad();
    }

    @Override
    public String loadInBackground() {
        String result = null;
        SloginRequest request = new SloginRequest(idToken, snonce, loginType, redirectUri, clientId, sdk, loginTypeDetail, version);

        String location = null;
        try {
            // An IOException leaves location null. isErrorUrl treats null as an error, and
            // extractAuthCode then returns null.
            location = request.fetchRedirectUrl();
        } catch (IOException e) {
            // ignore
        }

        // The code from an error redirect becomes the result, and SloginCallbacks passes it to
        // onError.
        if (request.isErrorUrl(location)) {
            result = request.extractAuthCode(location);
        } else {
            List<String> newCookies;
            try {
                newCookies = request.fetchCookies(location, userAgent);
            } catch (IOException e) {
                // A failed cookie request returns null.
                return result;
            }

            // Only a non-empty cookie list is saved and counts as success; no cookies leaves the
            // result null.
            if (!CollectionUtils.isNullOrEmpty(newCookies)) {
                CollectionUtils.saveCookies(context, newCookies);
                result = "success";
            }
        }

        return result;
    }

}
