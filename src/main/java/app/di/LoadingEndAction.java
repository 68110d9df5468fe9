/*
 * Stateless no-argument callback shared through INSTANCE; invoking it does nothing and returns
 * Unit.INSTANCE.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingEndAction implements Function0 {

    public static final LoadingEndAction INSTANCE = new LoadingEndAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
