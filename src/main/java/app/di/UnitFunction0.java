/*
 * Shared singleton no-argument Kotlin function that does nothing and returns Unit on every call.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0 implements Function0 {
    public static final UnitFunction0 INSTANCE;

    static {
        INSTANCE = new UnitFunction0();
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
