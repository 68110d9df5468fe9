/*
 * Kotlin no-argument callback that starts the one-tap login from the given fragment, passing 202,
 * and then switches that fragment back to view mode, returning Unit.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnToTopCallback implements Function0 {
    public final RecentlyBrowsedFragment activity;

    public ReturnToTopCallback(RecentlyBrowsedFragment activity) {
        this.activity = activity;
    }

    @Override
    final public Object invoke() {
        RecentlyBrowsedFragment activity = this.activity;
        YFinTopActivity.Utils.startOneTapLoginFromFragment(activity, 202);
        activity.resetToViewMode();
        return Unit.INSTANCE;
    }
}
