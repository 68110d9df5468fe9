package jp.co.weltalin.cybevio.sso.logout;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import account.store.AccountStore;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.SSONotification;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import logout.web.LogoutCallback;

/**
 * Logs the current user out with no screen of its own and finishes: RESULT_OK once logged out
 * (or when no one was), RESULT_CANCELED when the logout failed; the SDK's notification tells the
 * same as onLogoutSuccess or onLogoutFailure.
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
        emit("onLogoutSuccess");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onError() {
        emit("onLogoutFailure");
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** The logout's result to the app's observers of YJLoginManager.liveData, as LoginBaseActivity tells the login's. */
    private static void emit(String event) {
        SSONotification notification = YJLoginManager.getInstance().getNotification();
        if (notification != null) {
            notification.eventEmitter.emit(MapsKt.mapOf(new Pair<>("event", event)));
        }
    }
}
