/*
 * Shared no-op Kotlin function: INSTANCE returns Unit on each call and holds no state.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction2 implements Function0 {
    public static final UnitFunction2 INSTANCE = new UnitFunction2();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
