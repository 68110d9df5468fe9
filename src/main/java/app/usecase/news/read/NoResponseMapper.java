package app.usecase.news.read;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

/**
 * Ignores its input entirely. Every call returns the same shared no-response value.
 */
public final class NoResponseMapper
  implements g_2
{
  public static final NoResponseMapper INSTANCE;
  
  static
  {
    NoResponseMapper mapper = new NoResponseMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
