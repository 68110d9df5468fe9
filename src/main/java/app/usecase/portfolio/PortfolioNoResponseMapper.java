/*
 * Ignores its input and emits the shared no-response marker. AddPortfolioDetailSaver uses it to
 * turn a repository update result into an empty reply.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class PortfolioNoResponseMapper
  implements Function
{
  public static final PortfolioNoResponseMapper INSTANCE;
  
  static
  {
    PortfolioNoResponseMapper mapper = new PortfolioNoResponseMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
