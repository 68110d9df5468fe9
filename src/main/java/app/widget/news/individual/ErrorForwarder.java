/*
 * Error callback for the single-stock related-article search: it casts the received value to a
 * Throwable and sets it on the completer, so the widget work's future fails with it.
 */
package app.widget.news.individual;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Hands a failed related-article request to the worker's completer.
public final class ErrorForwarder implements Function1 {
    public final CallbackToFutureAdapter.Completer callback;
    public ErrorForwarder(CallbackToFutureAdapter.Completer callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        callback.setException(error);
        // Kotlin Unit stands in for a void result from a Function1.
        return Unit.INSTANCE;
    }
}
