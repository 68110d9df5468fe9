package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail;

import k.b.a.d.g_2;

/**
 * Stateless, so one shared instance suffices. It wraps the portfolio detail unchanged in the use
 * case response.
 */
public final class GetPortfolioDetailMapper
  implements g_2
{
  public static final GetPortfolioDetailMapper INSTANCE;
  
  static
  {
    GetPortfolioDetailMapper mapper = new GetPortfolioDetailMapper();
    INSTANCE = mapper;
  }
  
  @Override
  public final Object a(Object input)
  {
    PortfolioDetail detail = (PortfolioDetail)input;
    return new GetPortfolioDetail.Response(detail);
  }
}
