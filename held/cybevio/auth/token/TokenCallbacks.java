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

/**
 * Receives the TokenLoader result. The host is cast to AuthorizationController on every result, so
 * it must be one.
 */
public class TokenCallbacks implements LoaderManager.LoaderCallbacks<AccessToken> {

    public Context context;
    public TokenHost host;

    public TokenCallbacks(Context context, TokenHost host) {
        super();
        this.context = context;
        this.host = host;
    }

    @Override
    public void onLoadFinished(Loader<AccessToken> loader, AccessToken data) {
        AuthorizationController controller = (AuthorizationController) host;
        // Null means validation or the token request failed. The listener is told once, then
        // cleared with the pending login so no later result reaches it.
        if (data == null) {
            YJLoginException e = new YJLoginException("get_token_error", "failed to get token.");
            LoginListener listener = controller.listener;
            if (listener != null) {
                listener.j4(e);
            }
            controller.listener = null;
            controller.pendingLogin = null;
        } else {
            AccountStore store = AccountStore.getInstance();
            String idToken = controller.authorizationResult.o;
            boolean saved;
            String yid = null;
            // If the yid cannot be parsed from the ID token, nothing is stored and
            // save_token_error is reported.
            try {
                yid = new IdToken(idToken).yid;
                saved = true;
            } catch (IdTokenException e) {
                LogLevel2.error(AuthorizationController.TAG, "error=" + e.getMessage());
                saved = false;
            }
            if (saved) {
                Context controllerContext = controller.context;
                // The old tokens, cache and state for this yid are cleared before the new ones are
                // saved, so no data from an earlier login for this yid remains.
                AccountStore clearStore = AccountStore.getInstance();
                clearStore.clearAccessToken(controllerContext, yid);
                clearStore.clearIdToken(controllerContext, yid);
                clearStore.clearAccountCache(controllerContext, yid);
                clearStore.clearAccountState(controllerContext, yid);
                store.saveAccessToken(controller.context, yid, data);
                store.saveIdToken(controller.context, yid, idToken);
                Context yidContext = controller.context;
                // With an empty yid the tokens are still saved, but the yid is not added as a
                // login nor made current.
                if (TextUtils.isEmpty(yid)) {
                    LogLevel2.warn(AccountStore.TAG, "Failed to add loginYIDAccountKey. YID is empty.");
                } else {
                    store.addLoginYid(yidContext, yid);
                    store.saveCurrentYid(yidContext, yid);
                }
            }

            if (!saved) {
                LogLevel2.error(AuthorizationController.TAG, "failed to save token.");
                YJLoginException e = new YJLoginException("save_token_error", "failed to save token");
                LoginListener listener = controller.listener;
                if (listener != null) {
                    listener.j4(e);
                }
                controller.listener = null;
                controller.pendingLogin = null;
            } else {
                // After a successful login, the logout time, the promotion dialog time and the
                // no-credential launch count are removed. Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = controller.context.getSharedPreferences("CybevioAppLoginData", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("last_logout_time");
                editor.apply();
                SharedPreferences.Editor promotionEditor = sharedPreferences.edit();
                promotionEditor.remove("login_promotion_dialog_display_time");
                promotionEditor.apply();
                SharedPreferences.Editor launchCountEditor = sharedPreferences.edit();
                launchCountEditor.remove("num_of_launched_app_with_no_credentials");
                launchCountEditor.apply();

                // Which listener method runs depends only on whether the authorization result and
                // its field p are present.
                LoginListener listener = controller.listener;
                if (listener != null) {
                    AuthorizationResult result = controller.authorizationResult;
                    if (result != null) {
                        String p = result.p;
                        if (p != null) {
                            listener.I0(p);
                        } else {
                            listener.H1();
                        }
                    } else {
                        listener.H1();
                    }
                }

                // The shared login data is sent as an empty string when none is stored.
                SharedData sharedData = new SharedData("", YJLoginManager.getInstance().b_4, controller.authorizationResult.o,
                        AccountStore.getInstance().getSharedLoginData(controller.context) == null ? ""
                                : AccountStore.getInstance().getSharedLoginData(controller.context).toString());
                new SaveSharedData(controller.context).save(sharedData, new EmptyAuthorizationListener(controller));
                // The pending login and the listener are cleared once the save has started, not
                // when it finishes.
                controller.pendingLogin = null;
                controller.listener = null;
            }
        }
    }

    @Override
    public Loader<AccessToken> onCreateLoader(int id, Bundle args) {
        // Args must not be null. A missing key gives a null value here.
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
