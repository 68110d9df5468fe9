package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import k.b.a.d.g_2;

public final class PageViewLogErrorHandler implements g_2 {
    public static final PageViewLogErrorHandler INSTANCE = new PageViewLogErrorHandler();

    @Override
    public final Object a(Object obj) {
        // Only Throwable inputs are accepted; the returned value is always Unit.
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
