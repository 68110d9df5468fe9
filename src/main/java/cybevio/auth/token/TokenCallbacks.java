/*
 * Receives the access token produced by TokenLoader and finishes a login for the host, which is
 * cast to AuthorizationController. A null token, or an ID token whose yid can't be parsed, is
 * reported to the controller's login listener as a failure. Otherwise the stored entries for that
 * yid are replaced, some login-related preference keys are removed, the listener is told the login
 * completed, and the login data is handed to SaveSharedData. On every path the controller's
 * listener and activity references are cleared after the result is reported.
 */
package cybevio.auth.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import account.store.AccountStore;
import app.shareddata.sync.SaveSharedData;
import app.sso.deleteid.AuthorizationController;
import app.sso.deleteid.EmptyAuthorizationListener;
import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import app.cybevio.oauth2.AccessToken;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sso.LoginListener;
import jp.co.weltalin.cybevio.sso.YJLoginException;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

public class TokenCallbacks implements LoaderManager.LoaderCallbacks<AccessToken> {

    public Context context;
    /**
     * Must be an AuthorizationController, because onLoadFinished casts it and would throw
     * ClassCastException otherwise.
     */
    public TokenHost host;

    public TokenCallbacks(Context context, TokenHost host) {
        super();
        this.context = context;
        this.host = host;
    }

    @Override
    public void onLoadFinished(Loader<AccessToken> loader, AccessToken data) {
        AuthorizationController controller = (AuthorizationController) host;
        // TokenLoader yields null when the ID token fails verification or the token request throws
        // RefreshTokenException, so both cases end here as get_token_error.
        if (data == null) {
            YJLoginException e = new YJLoginException("get_token_error", "failed to get token.");
            LoginListener listener = controller.loginListener;
            if (listener != null) {
                listener.onLoginFailed(e);
            }
            controller.loginListener = null;
            controller.activity = null;
        } else {
            AccountStore store = AccountStore.getInstance();
            String idToken = controller.authorizationResult.getIdToken();
            boolean saved;
            String yid = null;
            // saved only records whether the ID token parses. The yid it yields keys every entry
            // stored below.
            try {
                yid = new IdToken(idToken).yid;
                saved = true;
            } catch (IdTokenException e) {
                LogLevel2.error(AuthorizationController.TAG, "error=" + e.getMessage());
                saved = false;
            }
            // Entries already stored for this yid are deleted before the new access token and ID
            // token string are saved. User info from an earlier login is removed and not replaced
            // here.
            if (saved) {
                Context controllerContext = controller.appContext;
                AccountStore clearStore = AccountStore.getInstance();
                clearStore.deleteAccessToken(controllerContext, yid);
                clearStore.deleteIdToken(controllerContext, yid);
                clearStore.deleteUserInfo(controllerContext, yid);
                clearStore.deleteIdTokenString(controllerContext, yid);
                store.saveAccessToken(controller.appContext, yid, data);
                store.saveIdTokenString(controller.appContext, yid, idToken);
                Context yidContext = controller.appContext;
                // An empty yid still has its tokens saved, but it is not recorded as the login
                // yid.
                if (TextUtils.isEmpty(yid)) {
                    LogLevel2.warn(AccountStore.TAG, "Failed to add loginYIDAccountKey. YID is empty.");
                } else {
                    store.getSavedAccountKey(yidContext, yid);
                    store.saveLoginYid(yidContext, yid);
                }
            }

            if (!saved) {
                LogLevel2.error(AuthorizationController.TAG, "failed to save token.");
                YJLoginException e = new YJLoginException("save_token_error", "failed to save token");
                LoginListener listener = controller.loginListener;
                if (listener != null) {
                    listener.onLoginFailed(e);
                }
                controller.loginListener = null;
                controller.activity = null;
            } else {
                // Mode 0 is MODE_PRIVATE. Each key is removed through its own editor, and apply()
                // writes to disk asynchronously.
                SharedPreferences sharedPreferences = controller.appContext.getSharedPreferences("CybevioAppLoginData", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("last_logout_time");
                editor.apply();
                SharedPreferences.Editor promotionEditor = sharedPreferences.edit();
                promotionEditor.remove("login_promotion_dialog_display_time");
                promotionEditor.apply();
                SharedPreferences.Editor launchCountEditor = sharedPreferences.edit();
                launchCountEditor.remove("num_of_launched_app_with_no_credentials");
                launchCountEditor.apply();

                // The listener hears of success before the shared data save starts. A service URL
                // from the authorization result, when one is present, is passed through
                // onLoginCompletedWithUrl.
                LoginListener listener = controller.loginListener;
                if (listener != null) {
                    AuthorizationResult result = controller.authorizationResult;
                    if (result != null) {
                        String p = result.getServiceUrl();
                        if (p != null) {
                            listener.onLoginCompletedWithUrl(p);
                        } else {
                            listener.onLoginCompleted();
                        }
                    } else {
                        listener.onLoginCompleted();
                    }
                }

                // A null FIDO log list is sent as an empty string, and the first SharedData
                // argument is passed as an empty string.
                SharedData sharedData = new SharedData("", YJLoginManager.getInstance().snonce, controller.authorizationResult.getIdToken(),
                        AccountStore.getInstance().getFidoLogList(controller.appContext) == null ? ""
                                : AccountStore.getInstance().getFidoLogList(controller.appContext).toString());
                new SaveSharedData(controller.appContext).start(sharedData, new EmptyAuthorizationListener(controller));
                controller.activity = null;
                controller.loginListener = null;
            }
        }
    }

    @Override
    public Loader<AccessToken> onCreateLoader(int id, Bundle args) {
        // args must be non-null, and a missing key yields null. The values are passed in
        // TokenLoader's constructor order (nonce, ID token, code), not in the order they are read.
        String nonce = args.getString("nonce");
        String code = args.getString("code");
        String idToken = args.getString("id_token");

        return new TokenLoader(context, nonce, idToken, code);
    }

    @Override
    public void onLoaderReset(Loader<AccessToken> loader) {
        // Do nothing.
    }

}
