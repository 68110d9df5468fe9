/*
 * Logs the incoming Throwable through Timber at error level and returns Unit.INSTANCE, so an error
 * can be turned into a value.
 */
package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ClickLogErrorHandler implements Function {
    public static final ClickLogErrorHandler INSTANCE = new ClickLogErrorHandler();

    @Override
    public final Object apply(Object obj) {
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
