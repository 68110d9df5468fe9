/*
 * Ends a zero-tap login in the given activity once login reports back. On success it calls
 * finishLogin(true, true, null). On error it logs the code and deletes the stored account and
 * login yid for the current login, then calls finishLogin(true, false, null).
 */
package login.customtabs;

import android.content.Context;

import account.store.AccountStore;
import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.sso.chrome.ChromeZeroTapLoginActivity;
import cybevio.sso.login.LoginCallback;

public class ZeroTapLoginCallback implements LoginCallback {

    public final ChromeZeroTapLoginActivity activity;
    public final AccountStore loginHelper;

    public ZeroTapLoginCallback(final ChromeZeroTapLoginActivity activity, final AccountStore helper) {
        this.activity = activity;
        this.loginHelper = helper;
    }

    @Override
    public void onSuccess() {
        activity.finishLogin(true, true, null);
    }

    @Override
    public void onError(final String errCode) {

        LogLevel2.warn(ChromeZeroTapLoginActivity.TAG7, "failed to save cookie. error=" + errCode);

        final Context appContext = activity.getApplicationContext();

        final String failedYid = loginHelper.getLoginYid(activity.getApplicationContext());
        // With no stored login yid, the cleanup is skipped but the activity still finishes.
        if (failedYid != null) {
            loginHelper.clearAccount(appContext, failedYid);
            loginHelper.deleteLoginYid(appContext, failedYid);
        }
        activity.finishLogin(true, false, null);

    }
}
