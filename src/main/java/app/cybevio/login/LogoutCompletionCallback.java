/*
 * Wraps a logout callback. On success it removes the user's stored account and login id, records
 * the logout time in app preferences, then forwards to the wrapped listener. On failure it only
 * forwards.
 */
package app.cybevio.login;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.cybevio.YJLoginManager;

import account.store.AccountStore;
import logout.web.LogoutCallback;

public class LogoutCompletionCallback implements LogoutCallback {

    public final AccountStore loginSessionManager;
    public final Context context;
    public final String userId;
    public final Context appContext;
    public final LogoutCallback listener;

    public LogoutCompletionCallback(
            YJLoginManager instance,
            AccountStore loginSessionManager,
            Context context,
            String userId,
            Context appContext,
            LogoutCallback listener) {
        this.loginSessionManager = loginSessionManager;
        this.context = context;
        this.userId = userId;
        this.appContext = appContext;
        this.listener = listener;
    }

    @Override
    public void onDone() {
        // Account data is cleared before the listener is told, so a listener already sees the user
        // removed.
        loginSessionManager.clearAccount(context, userId);
        loginSessionManager.deleteLoginYid(context, userId);
        SharedPreferences loginPreferences = appContext.getSharedPreferences("CybevioAppLoginData", Context.MODE_PRIVATE);
        // The time is stored as a decimal string of epoch milliseconds, and apply() writes it
        // asynchronously.
        loginPreferences.edit()
                .putString("last_logout_time", String.valueOf(System.currentTimeMillis()))
                .apply();
        // listener may be null, in which case completion and failure pass silently.
        if (listener != null) {
            listener.onDone();
        }
    }

    @Override
    public void onError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
