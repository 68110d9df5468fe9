/*
 * Ignores the value it receives and always emits the shared no-response marker, through one
 * stateless function instance.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class PortfolioNoResponseMapperFour
  implements Function
{
  public static final PortfolioNoResponseMapperFour INSTANCE;
  
  static
  {
    PortfolioNoResponseMapperFour mapper = new PortfolioNoResponseMapperFour();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
