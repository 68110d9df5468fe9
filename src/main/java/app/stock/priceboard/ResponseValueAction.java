/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value is cast to
 * GetPriceBoard.ResponseValue and passed to the stored handler.
 */
package app.stock.priceboard;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseValueAction implements Consumer {
   public final Function1 handler;

   public ResponseValueAction(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object p1) {
      Function1 handler = this.handler;
      // A value that is not a GetPriceBoard.ResponseValue throws ClassCastException here, so the
      // handler never sees it.
      GetPriceBoard.ResponseValue it = (GetPriceBoard.ResponseValue) p1;
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(it);
   }
}
