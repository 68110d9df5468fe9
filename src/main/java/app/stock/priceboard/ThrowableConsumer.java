/*
 * Adapts a Kotlin Function1 to an RxJava Consumer of errors: each accepted value is cast to
 * Throwable and passed to the handler.
 */
package app.stock.priceboard;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableConsumer implements Consumer {
   public final Function1 handler;

   public ThrowableConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object p1) {
      Function1 handler = this.handler;
      // A non-Throwable value throws ClassCastException here, before the handler is checked or
      // invoked.
      Throwable it = (Throwable) p1;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(it);
   }
}
