package cybevio.auth.token;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Date;

import app.cybevio.idtoken.IdTokenVerifier;
import app.cybevio.oauth2.AccessToken;
import app.cybevio.oauth2.AuthorizationCodeRequest;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException;

/**
 * Loads an access token from the Authorization Server and returns the result
 * as an "AccessToken".  The loader will return NULL if the ID token cannot be
 * validated or the token request fails.
 */
public class TokenLoader extends AsyncTaskLoader<AccessToken> {

    public final String nonce;
    public final String idToken;
    public final String code;

    /**
     * Constructs an instance of "TokenLoader".
     *
     * @param context The context instance.
     * @param nonce The nonce.
     * @param idToken The id token.
     * @param code The authorization code.
     */
    public TokenLoader(Context context, String nonce, String idToken, String code) {
        super(context);
        this.nonce = nonce;
        this.idToken = idToken;
        this.code = code;
    }

    @Override
    public void onStartLoading() {
        // Every start forces a new background load, so each start sends a fresh token request.
        forceLoad();
    }

    /**
     * Invoked on the background thread.
     *
     * @return The AccessToken.
     */
    @Override
    public AccessToken loadInBackground() {
        AccessToken result = null;

        try {
            final YJLoginManager manager = YJLoginManager.getInstance();
            // The authorization code is exchanged only after the ID token passes validation; a
            // failed check leaves the result null.
            boolean validated = IdTokenVerifier.verify(
                    idToken,
                    manager.getClientId(),
                    nonce,
                    code,
                    null,
                    null
            );

            if (validated) {
                Context applicationContext = getContext().getApplicationContext();
                AuthorizationCodeRequest authCode = new AuthorizationCodeRequest(
                        applicationContext,
                        "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/token",
                        code,
                        manager.getCustomUriScheme(),
                        manager.getClientId(),
                        manager.deviceId,
                        "6.8.0"
                );
                authCode.requestToken();
                AccessToken token = authCode.token;
                long expDate = token.expiration;
                String accessToken = token.accessToken;
                String refreshToken = token.refreshToken;
                long current = new Date().getTime();
                // The lifetime is added to the current time in seconds, less a 60-second margin.
                // Example: lifetime 3600 at 1,700,000,000,000 ms gives 1,700,000,000 + 3600 - 60 =
                // 1,700,003,540.
                long expirationTime = (expDate + (current / 1000L)) - 60;
                // This field was passed to the request above and is reset to empty only after the
                // exchange succeeds.
                manager.deviceId = "";
                result = new AccessToken(accessToken, expirationTime, refreshToken);
            }
        }
        catch (RefreshTokenException e) {
            // The token request failed; null is returned.
        }

        return result;
    }
}
