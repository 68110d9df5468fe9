/*
 * Ignores the value it receives and always emits the shared no-response marker, so an upstream
 * result becomes the use case's empty reply.
 */
package app.usecase.news.read;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class NoResponseMapper
  implements Function
{
  public static final NoResponseMapper INSTANCE;
  
  static
  {
    NoResponseMapper mapper = new NoResponseMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    return IUseCase.NoResponseValue.INSTANCE;
  }
}
