/*
 * Writes the received Throwable to Timber at error level, then hands back Unit.INSTANCE in place
 * of the error.
 */
package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorLogErrorHandler implements Function {
    public static final ErrorLogErrorHandler INSTANCE = new ErrorLogErrorHandler();

    @Override
    public final Object apply(Object obj) {
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
