/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by casting each item to Throwable and passing it
 * to the handler. An item that is not a Throwable throws ClassCastException.
 */
package app.util.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableConsumer implements Consumer {
    public final Function1 handler;

    public ThrowableConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(final Object o) {
        final Function1 handler = this.handler;
        final Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(t);
    }
}
