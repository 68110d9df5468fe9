/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer of Throwable: accept passes the
 * throwable straight to the handler and discards the Unit result.
 */
package app.stock.priceboard;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards a Throwable to a Function1 handler
public final class ThrowableConsumer2 implements Consumer<Throwable> {
    public final Function1<Throwable, Unit> handler;

    public ThrowableConsumer2(Function1<Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable t) {
        handler.invoke(t);
    }
}
