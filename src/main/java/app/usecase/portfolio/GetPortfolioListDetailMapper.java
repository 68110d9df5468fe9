/*
 * A stateless RxJava function that turns the repository's portfolio list detail response into the
 * use-case response, using one shared instance.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetail;

import io.reactivex.rxjava3.functions.Function;

public final class GetPortfolioListDetailMapper
  implements Function
{
  public static final GetPortfolioListDetailMapper INSTANCE;
  
  static
  {
    GetPortfolioListDetailMapper mapper = new GetPortfolioListDetailMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    PortfolioRepository.PortfolioListDetailResponse response = (PortfolioRepository.PortfolioListDetailResponse)input;
    // The list and the hasNext flag are copied across unchanged.
    return new GetPortfolioListDetail.Response(response.getList(), response.getHasNext());
  }
}
