/*
 * Passes only strings with at least one character: "" is dropped while " " passes, and a null
 * value throws when its length is read.
 */
package app.presenter.callbacks;

public final class NonEmptyStringFilter implements io.reactivex.rxjava3.functions.Predicate {
   public final static app.presenter.callbacks.NonEmptyStringFilter INSTANCE;
   
   static {
      INSTANCE = new app.presenter.callbacks.NonEmptyStringFilter();
   }
   
   @Override
   public final boolean test(Object value) {
      String text = (String) value;
      return text.length() > 0;
   }
}
