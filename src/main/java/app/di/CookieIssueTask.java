/*
 * Runnable that, for the given activity, calls IssueCookieUtil.switchAccount while holding the
 * lock on the YJLoginManager instance, so it never overlaps other code synchronizing on that
 * instance.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.IssueCookieException;
import jp.co.weltalin.cybevio.sso.IssueCookieUtil;

public final class CookieIssueTask implements Runnable {
    public final YFinTopActivity activity;

    public CookieIssueTask(YFinTopActivity yFinTopActivity) {
        this.activity = yFinTopActivity;
    }

    @Override
    public final void run() {
        YFinTopActivity yFinTopActivity = this.activity;
        // Runs only when isLoggedIn returns false and hasValidSession returns true for this activity.
        if (!YJLoginManager.isLoggedIn(yFinTopActivity) && YJLoginManager.hasValidSession(yFinTopActivity)) {
            try {
                // An IssueCookieException from the switch is caught and dropped, so the task ends
                // without logging when switching fails.
                synchronized (YJLoginManager.getInstance()) {
                    IssueCookieUtil.Companion.switchAccount(yFinTopActivity);
                }
            } catch (IssueCookieException e) {
            }
        }
    }
}
