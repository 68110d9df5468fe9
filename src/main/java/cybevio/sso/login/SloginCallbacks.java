/*
 * Connects the loader framework to a LoginCallback: it builds a SloginRequestLoader from bundle
 * arguments and maps the loader's string result to success or error.
 */
package cybevio.sso.login;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;

public class SloginCallbacks implements LoaderManager.LoaderCallbacks<String> {

    public Context context;
    public LoginCallback listener;

    public SloginCallbacks(Context context, LoginCallback listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String authCode) {
        // Only the exact string "success" counts as success. Null or any other value, such as an
        // error code taken from the redirect URL, is passed to onError unchanged.
        if (authCode == null || !authCode.equals("success")) {
            this.listener.onError(authCode);
        } else {
            this.listener.onSuccess();
        }
    }

    @Override
    public Loader<String> onCreateLoader(int id, Bundle args) {
        // The keys must match those that SuggestLoginHelper.start puts. A missing version reads as
        // 0, which SloginRequest treats as v2.
        String idToken = args.getString("idToken");
        String snonce = args.getString("snonce");
        String loginType = args.getString("loginType");
        String redirectUri = args.getString("redirectUri");
        String clientId = args.getString("clientId");
        String sdk = args.getString("sdk");
        SSOLoginTypeDetail loginTypeDetail = (SSOLoginTypeDetail) args.get("loginTypeDetail");
        int version = args.getInt("version");

        return new SloginRequestLoader(context, idToken, snonce, loginType, redirectUri, clientId, sdk, loginTypeDetail, version);
    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        // Do nothing
    }

}
