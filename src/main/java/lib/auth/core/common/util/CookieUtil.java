package lib.auth.core.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Login cookies held by the WebView cookie store.
 */
public class CookieUtil {
    public static final String LOGIN_URL = "https://login.weltalin.co.jp";

    /** Whether the browser still holds a login cookie, i.e. a web logout has not taken effect. */
    public static boolean isSingleLoggingIn(Context context) {
        return !TextUtils.isEmpty(CookieManager.getInstance().getCookie(LOGIN_URL));
    }

    /** Writes the cookie changes of a finished logout to storage. */
    public static void finishLogout() {
        CookieManager.getInstance().flush();
    }
}
