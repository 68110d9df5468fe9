package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import k.b.a.d.g_2;

public final class ClickLogErrorHandler implements g_2 {
    public static final ClickLogErrorHandler INSTANCE = new ClickLogErrorHandler();

    @Override
    public final Object a(Object obj) {
        // Input must be a Throwable; the result is always Unit.
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
