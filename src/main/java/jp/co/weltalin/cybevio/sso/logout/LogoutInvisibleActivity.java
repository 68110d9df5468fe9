package jp.co.weltalin.cybevio.sso.logout;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import account.store.AccountStore;
import jp.co.weltalin.cybevio.YJLoginManager;
import logout.web.LogoutCallback;

/**
 * Logs the current user out with no screen of its own and finishes: RESULT_OK once logged out
 * (or when no one was), RESULT_CANCELED when the logout failed.
 */
public class LogoutInvisibleActivity extends FragmentActivity implements LogoutCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String yid = AccountStore.getInstance().getLoginYid(getApplicationContext());
        if (yid == null) {
            onDone();
            return;
        }
        YJLoginManager.getInstance().logoutYid(this, yid, this);
    }

    @Override
    public void onDone() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onError() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
