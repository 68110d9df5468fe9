/*
 * Kotlin no-argument function that starts one-tap login from the held fragment, passing 301, and
 * returns Unit. A null fragment fails at requireNonNull before the login call is made.
 */
package app.ui.listeners;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenActivityFunction implements Function0 {
    public final BbsTopFragment activity;

    @Override
    public final Object invoke() {
        BbsTopFragment fragment = this.activity;
        Objects.requireNonNull(fragment);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 301);
        return Unit.INSTANCE;
    }

    public OpenActivityFunction(BbsTopFragment activity) {
        this.activity = activity;
    }
}
