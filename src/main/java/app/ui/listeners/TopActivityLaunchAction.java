/*
 * Function0 that starts the top activity for a result with request code 301 from the recent bbs
 * fragment, then returns Unit. This lets it be passed wherever a Kotlin no-argument callback is
 * expected, and the result comes back to that fragment under code 301.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopActivityLaunchAction implements Function0 {
    public final RecentBbsFragment host;

    public TopActivityLaunchAction(RecentBbsFragment recentBbsFragment) {
        this.host = recentBbsFragment;
    }

    @Override
    public final Object invoke() {
        RecentBbsFragment host = this.host;
        YFinTopActivity.Navigator.startForResult(host, 301);
        return Unit.INSTANCE;
    }
}
