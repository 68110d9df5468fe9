/*
 * Shared single-instance RxJava consumer whose accept casts its value to Throwable and reads
 * DATE_FORMAT, otherwise doing nothing with the error.
 */
package app.bbs.post;

import java.text.SimpleDateFormat;

import io.reactivex.rxjava3.functions.Consumer;

public final class EmptyErrorConsumer implements Consumer {
  public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    SimpleDateFormat simpleDateFormat = PortfolioEditFragment.DATE_FORMAT;
  }
}
