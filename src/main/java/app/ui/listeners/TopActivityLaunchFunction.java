/*
 * Kotlin no-argument function that starts the one-tap login flow from the board fragment, passing
 * 301, and returns Unit.
 */
package app.ui.listeners;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopActivityLaunchFunction implements Function0 {
    public final BoardFragment target;

    @Override
    public final Object invoke() {
        BoardFragment target = this.target;
        // A function built with a null fragment throws NullPointerException here, before any login
        // starts.
        Objects.requireNonNull(target);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(target, 301);
        return Unit.INSTANCE;
    }

    public TopActivityLaunchFunction(BoardFragment target) {
        this.target = target;
    }
}
