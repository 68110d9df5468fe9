package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

/**
 * Same as PortfolioNoResponseMapper: the input is discarded and the shared no-response value is
 * returned.
 */
public final class PortfolioNoResponseMapperThree
  implements g_2
{
  public static final PortfolioNoResponseMapperThree INSTANCE;
  
  static
  {
    PortfolioNoResponseMapperThree mapper = new PortfolioNoResponseMapperThree();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
