package app.stock.priceboard;

import k.b.a.d.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards a Throwable to a Function1 handler
public final class ThrowableConsumer2 implements e_2<Throwable> {
    public final Function1<Throwable, Unit> handler;

    public ThrowableConsumer2(Function1<Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public void a(Throwable t) {
        handler.invoke(t);
    }
}
