package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import k.b.a.d.g_2;

public final class ErrorLogErrorHandler implements g_2 {
    public static final ErrorLogErrorHandler INSTANCE = new ErrorLogErrorHandler();

    @Override
    public final Object a(Object obj) {
        // Whatever the Throwable, this returns Unit; a non-Throwable input fails the cast.
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
