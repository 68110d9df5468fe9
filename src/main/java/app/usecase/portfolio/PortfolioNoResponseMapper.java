package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

/**
 * Ignores its input. Every call returns the same shared no-response value.
 */
public final class PortfolioNoResponseMapper
  implements g_2
{
  public static final PortfolioNoResponseMapper INSTANCE;
  
  static
  {
    PortfolioNoResponseMapper mapper = new PortfolioNoResponseMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
