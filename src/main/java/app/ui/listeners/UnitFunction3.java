/*
 * A shared Function0 singleton whose invoke reads RecentlyBrowsedFragment.defaultIndex and always
 * returns Unit.INSTANCE.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction3 implements Function0 {
    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    @Override
    public final Object invoke() {
        int defaultValue = RecentlyBrowsedFragment.defaultIndex;
        return Unit.INSTANCE;
    }
}
