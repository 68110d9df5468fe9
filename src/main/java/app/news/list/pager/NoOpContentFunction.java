/*
 * Callback passed as the news list adapter's second function; it does nothing with its content and
 * position arguments and returns Unit.
 */
package app.news.list.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpContentFunction implements Function2 {
   public static final NoOpContentFunction INSTANCE = new NoOpContentFunction();

   @Override
   public final Object invoke(Object content, Object position) {
      int initialPageIndex = NewsListFragment.INITIAL_PAGE_INDEX;
      return Unit.INSTANCE;
   }
}
