/*
 * Starts the top activity for a result from the thread fragment with request code 301 and returns
 * Unit for the Kotlin no-argument function interface. The field named activity holds that
 * fragment.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopActivityLaunchAction2 implements Function0 {
    public final ThreadFragment activity;

    public TopActivityLaunchAction2(ThreadFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        YFinTopActivity.Utils.startForResult(this.activity, 301);
        return Unit.INSTANCE;
    }
}
