/*
 * Shared Function1 that accepts any argument, such as an error, and returns Unit without acting on
 * it. Callers use the static instance.
 */
package app.bbs.post;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler implements Function1 {
    public static final IgnoreErrorHandler instance = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleDateFormat dateFormat = PortfolioEditFragment.dateFormat;
        return Unit.INSTANCE;
    }
}
