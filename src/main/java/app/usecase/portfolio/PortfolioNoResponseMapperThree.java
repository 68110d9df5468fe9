/*
 * Drops whatever value it receives and emits the shared no-response marker as an empty use-case
 * reply.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class PortfolioNoResponseMapperThree
  implements Function
{
  public static final PortfolioNoResponseMapperThree INSTANCE;
  
  static
  {
    PortfolioNoResponseMapperThree mapper = new PortfolioNoResponseMapperThree();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
