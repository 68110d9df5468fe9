/*
 * Stateless no-argument Kotlin function, shared through INSTANCE, that always returns
 * Unit.INSTANCE.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override
    public final Object invoke() {
        int i = TopicFragment.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
