package m.a.a.a.c.z5.a.logging;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ScreenViewErrorHandler implements Function {
    public static final ScreenViewErrorHandler INSTANCE = new ScreenViewErrorHandler();

    @Override
    public final Object apply(Object obj) {
        timber.log.Timber.e((Throwable) obj);
        return Unit.INSTANCE;
    }
}
