package app.usecase.portfolio;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolio;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the portfolios without the one whose id is requested for removal.
 */
public final class RemovePortfolioFilter
  implements Function
{
  public final RemovePortfolio.Request requestValue;
  
  public RemovePortfolioFilter(RemovePortfolio.Request requestValue)
  {
    this.requestValue = requestValue;
  }
  
  @Override
  public final Object apply(Object input)
  {
    RemovePortfolio.Request requestValue = this.requestValue;
    Iterable portfolios = (List)input;
    // Builds a fresh list, so the input list is never modified. Kept portfolios keep their
    // original order.
    ArrayList remaining = new ArrayList<>();
    for (Object element : portfolios)
    {
      PortfolioId portfolioId = ((Portfolio)element).getPortfolioId();
      boolean keep;
      // A portfolio without an id value can never match the request, so it is always kept.
      if (portfolioId instanceof PortfolioId.HasValue)
      {
        // A portfolio is dropped only when Intrinsics.areEqual returns true for its id value and the requested
        // id value. Every such match is dropped, not just the first.
        keep = !Intrinsics.areEqual(((PortfolioId.HasValue)portfolioId).getValue(), requestValue.getId().getValue());
      }
      else
      {
        keep = true;
      }
      if (keep) {
        remaining.add(element);
      }
    }
    return remaining;
  }
}
