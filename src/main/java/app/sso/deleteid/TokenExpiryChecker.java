/*
 * Decides whether the stored login ID token has expired at a given time. A missing token, or a
 * token without an expiry time, counts as expired.
 */
package app.sso.deleteid;

import android.content.Context;

import app.tracking.util.LogLevel2;
import app.cybevio.idtoken.IdToken;
import account.store.AccountStore;

public class TokenExpiryChecker {
    public static final String TAG = "p";

    public static boolean isIdTokenExpired(Context context, long now) {
        Long expiredTime;
        IdToken loginIdToken = AccountStore.getInstance().getLoginIdToken(context);
        if (loginIdToken == null) {
            expiredTime = null;
        } else {
            expiredTime = loginIdToken.expiredTime;
        }
        if (expiredTime == null) {
            return true;
        }
        // The now argument must use the same unit as expiredTime. With expiredTime 1000 and now
        // 1000, remaining is 0 and the token is still valid; at now 1001 it counts as expired.
        long remaining = expiredTime - now;
        String str = TAG;
        String message = "idToken_expiredTime : " + expiredTime;
        int level = LogLevel2.currentLevel.priority;
        if (remaining >= 0L) {
            LogLevel2.info(str, "IdToken is not expired.");
            return false;
        }
        LogLevel2.info(str, "IdToken is expired.");
        return true;
    }
}
