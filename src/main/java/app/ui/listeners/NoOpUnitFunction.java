/*
 * A no-argument Kotlin function that does nothing and returns Unit. Every caller shares the single
 * INSTANCE.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunction implements Function0 {
    public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

    @Override
    public final Object invoke() {
        int noRequest = RecentBbsFragment.NO_REQUEST;
        return Unit.INSTANCE;
    }
}
