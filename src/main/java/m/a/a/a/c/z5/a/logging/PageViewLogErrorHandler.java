/*
 * Reports the given Throwable through Timber at error level and returns Unit.INSTANCE, letting an
 * error become an ordinary value.
 */
package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class PageViewLogErrorHandler implements Function {
    public static final PageViewLogErrorHandler INSTANCE = new PageViewLogErrorHandler();

    @Override
    public final Object apply(Object obj) {
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
