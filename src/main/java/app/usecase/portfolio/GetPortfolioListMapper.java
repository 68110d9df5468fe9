package app.usecase.portfolio;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList;

import k.b.a.d.g_2;

/**
 * Stateless. It wraps the portfolio list unchanged; an empty list stays empty.
 */
public final class GetPortfolioListMapper
  implements g_2
{
  public static final GetPortfolioListMapper INSTANCE;
  
  static
  {
    GetPortfolioListMapper mapper = new GetPortfolioListMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    List portfolios = (List)input;
    return new GetPortfolioList.Response(portfolios);
  }
}
