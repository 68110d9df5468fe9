/*
 * Adapts a Kotlin Function0 to an RxJava Action, so each run invokes the stored function once.
 */
package app.stock.priceboard;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableAdapter implements Action {
   public final Function0 action;

   public RunnableAdapter(Function0 action) {
      this.action = action;
   }

   @Override
   public final void run() {
      Function0 action = this.action;
      // A null function throws at this check instead of at the invoke call.
      Intrinsics.checkNotNullParameter(action, "$tmp0");
      action.invoke();
   }
}
