/*
 * Consumer that logs each error it receives as a Timber warning.
 */
package app.di;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxErrorHandler implements Consumer {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // An UndeliverableException is unwrapped so the warning shows the error that could not be
        // delivered rather than the wrapper.
        if (th instanceof UndeliverableException) {
            timber.log.Timber.w(th.getCause());
        } else {
            timber.log.Timber.w(th);
        }
    }
}
