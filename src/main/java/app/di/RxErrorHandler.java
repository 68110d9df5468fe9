package app.di;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class RxErrorHandler implements k.b.a.d.e_2 {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();

    @Override
    public final void a(Object obj) {
        // An UndeliverableException is unwrapped so its cause is reported. Any other throwable is
        // passed on as-is.
        Throwable th = (Throwable) obj;
        if (th instanceof UndeliverableException) {
            timber.log.Timber.w(th.getCause());
        } else {
            timber.log.Timber.w(th);
        }
    }
}
