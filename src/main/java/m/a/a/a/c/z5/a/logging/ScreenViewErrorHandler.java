package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import k.b.a.d.g_2;

public final class ScreenViewErrorHandler implements g_2 {
    public static final ScreenViewErrorHandler INSTANCE = new ScreenViewErrorHandler();

    @Override
    public final Object a(Object obj) {
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
