/*
 * A stateless RxJava function that wraps a list of portfolios in the get-portfolio-list use-case
 * response.
 */
package app.usecase.portfolio;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList;

import io.reactivex.rxjava3.functions.Function;

public final class GetPortfolioListMapper
  implements Function
{
  public static final GetPortfolioListMapper INSTANCE;
  
  static
  {
    GetPortfolioListMapper mapper = new GetPortfolioListMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // The raw cast does not check the element types.
    List portfolios = (List)input;
    return new GetPortfolioList.Response(portfolios);
  }
}
