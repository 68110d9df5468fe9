/*
 * Starts a suggest-type slogin through the loader framework and forwards its outcome to the
 * listener, which the caller must set before start. Errors reach the listener as null; for codes
 * below 11000, the shared login data is deleted first. The listener is cleared once it has been
 * notified.
 */
package cybevio.sso.login;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import app.shareddata.sync.DeleteCallback;
import app.shareddata.sync.DeleteSharedData;
import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;

public class SuggestLoginHelper implements LoginCallback {
    public static final String TAG = SuggestLoginHelper.class.getSimpleName();
    public Context context;

    public LoginCallback listener;

    @Override
    public void onError(String errorCode) {
        LogLevel2.info(TAG, "Slogin failed. errorCode:" + errorCode);
        // For example, "10500" deletes shared data before reporting, while null or "11000" reports
        // at once. In both branches the listener is given null, not the code.
        if (errorCode == null || Integer.parseInt(errorCode) >= 11000) {
            if (listener != null) {
                listener.onError(null);
                listener = null;
            }
            return;
        }

        new DeleteSharedData(context).start(new DeleteCallback() {

            @Override
            public void onFinished() {
                if (listener != null) {
                    listener.onError(null);
                    listener = null;
                }
            }
        });
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
        listener = null;
    }

    public void start(final FragmentActivity activity, final String idToken, final String snonce, final SSOLoginTypeDetail loginTypeDetail) {
        // The application context is kept for DeleteSharedData in onError.
        this.context = activity.getApplicationContext();
        YJLoginManager manager = YJLoginManager.getInstance();
        Bundle args = new Bundle();
        args.putString("idToken", idToken);
        args.putString("snonce", snonce);
        args.putString("loginType", "suggest");
        args.putString("redirectUri", manager.getCustomUriScheme());
        args.putString("clientId", manager.getClientId());
        args.putString("sdk", "6.8.0");
        args.putSerializable("loginTypeDetail", loginTypeDetail);

        // The ID token's version picks the v1 or v2 slogin endpoint. If the token can't be parsed,
        // onError(null) reports failure without deleting shared data or starting a loader.
        try {
            IdToken token = new IdToken(idToken);
            int version = token.getVersion();
            args.putInt("version", version);
        } catch (IdTokenException e) {
            onError(null);
            return;
        }

        SloginCallbacks callbacks = new SloginCallbacks(activity, this);
        // Uses loader id 1. If a loader with this id already exists, initLoader reuses it with
        // these callbacks instead of creating a new one.
        LoaderManager.getInstance(activity).initLoader(1, args, callbacks);
    }

}
