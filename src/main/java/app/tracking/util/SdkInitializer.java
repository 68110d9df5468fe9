/*
 * Clears the stored access token, ID token, ID token string and user info for one id through the
 * shared AccountStore instance, in that order.
 */
package app.tracking.util;

import android.content.Context;

import account.store.AccountStore;

public class SdkInitializer {
    public static void init(Context context, String id) {
        AccountStore instance = AccountStore.getInstance();
        instance.deleteAccessToken(context, id);
        instance.deleteIdToken(context, id);
        instance.deleteIdTokenString(context, id);
        instance.deleteUserInfo(context, id);
    }
}
