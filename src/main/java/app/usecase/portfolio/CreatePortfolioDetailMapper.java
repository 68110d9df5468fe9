/*
 * A stateless RxJava function that wraps a newly created Portfolio in the create-portfolio-detail
 * use-case response, using one shared instance.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail;

import io.reactivex.rxjava3.functions.Function;

public final class CreatePortfolioDetailMapper
  implements Function
{
  public static final CreatePortfolioDetailMapper INSTANCE;
  
  static
  {
    CreatePortfolioDetailMapper mapper = new CreatePortfolioDetailMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // Input of any other type fails here with ClassCastException.
    Portfolio portfolio = (Portfolio)input;
    return new CreatePortfolioDetail.Response(portfolio);
  }
}
