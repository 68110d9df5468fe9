/*
 * Performs exactly the AuthorizationResponse checks. Its TAG hides the parent's, so parent code
 * still logs under the parent's tag.
 */
package app.cybevio.oauth2;

import android.net.Uri;

import jp.co.weltalin.cybevio.core.oauth2.AuthorizationException;

public class TokenAuthorizationResponse extends AuthorizationResponse {

    public static final String TAG = "e";

    public TokenAuthorizationResponse(Uri responseUrl, String redirectUrl, String state)
            throws AuthorizationException {
        super(responseUrl, redirectUrl, state);
    }

}
