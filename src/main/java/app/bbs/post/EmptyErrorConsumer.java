package app.bbs.post;

import java.text.SimpleDateFormat;

import k.b.a.d.e_2;

public final class EmptyErrorConsumer implements e_2 {
  public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

  @Override
  public final void a(Object obj) {
    Throwable th = (Throwable) obj;
    SimpleDateFormat simpleDateFormat = PortfolioEditFragment.DATE_FORMAT;
  }
}
