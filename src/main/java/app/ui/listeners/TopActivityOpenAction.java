/*
 * Function0 that starts the top activity for a result with request code 301 from the report
 * fragment, then returns Unit. This lets it be passed wherever a Kotlin no-argument callback is
 * expected, and the result comes back to that fragment under code 301.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopActivityOpenAction implements Function0 {
    public final ReportFragment owner;

    public TopActivityOpenAction(ReportFragment reportFragment) {
        this.owner = reportFragment;
    }

    @Override
    public final Object invoke() {
        ReportFragment owner = this.owner;
        YFinTopActivity.Navigator.startForResult(owner, 301);
        return Unit.INSTANCE;
    }
}
