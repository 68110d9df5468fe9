/*
 * A stateless RxJava function that wraps a PortfolioDetail in the get-portfolio-detail use-case
 * response, using one shared instance.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail;

import io.reactivex.rxjava3.functions.Function;

public final class GetPortfolioDetailMapper
  implements Function
{
  public static final GetPortfolioDetailMapper INSTANCE;
  
  static
  {
    GetPortfolioDetailMapper mapper = new GetPortfolioDetailMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // A value that is not a PortfolioDetail fails this cast.
    PortfolioDetail detail = (PortfolioDetail)input;
    return new GetPortfolioDetail.Response(detail);
  }
}
