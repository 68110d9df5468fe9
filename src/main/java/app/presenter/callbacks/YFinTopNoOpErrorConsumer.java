/*
 * Accepts any value, null included, and does nothing with it; the shared INSTANCE holds no state,
 * so one object serves every caller.
 */
package app.presenter.callbacks;

public final class YFinTopNoOpErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final static app.presenter.callbacks.YFinTopNoOpErrorConsumer INSTANCE;
   
   static {
      INSTANCE = new app.presenter.callbacks.YFinTopNoOpErrorConsumer();
   }
   
   @Override
   public final void accept(Object value) {
      // Errors are ignored.
   }
}
