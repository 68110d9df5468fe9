/*
 * Takes the id/name/items Triple from AddPortfolioDetailMapper and writes the new item list
 * through the portfolio repository of the given use case. It goes ahead only when both id and name
 * hold values; otherwise it throws IllegalArgumentException with a message that says which part
 * was empty.
 */
package app.usecase.portfolio;

import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetailImpl;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Triple;

/**
 * Saves the (portfolio id, portfolio name, item list) triple; both id and name must have a value.
 */
public final class AddPortfolioDetailSaver
  implements Function
{
  public final AddPortfolioDetailImpl addPortfolioDetail;
  
  public AddPortfolioDetailSaver(AddPortfolioDetailImpl addPortfolioDetail)
  {
    this.addPortfolioDetail = addPortfolioDetail;
  }
  
  @Override
  public final Object apply(Object input)
  {
    AddPortfolioDetailImpl addPortfolioDetail = this.addPortfolioDetail;
    Triple triple = (Triple)input;
    PortfolioId portfolioId = (PortfolioId)triple.getFirst();
    PortfolioName portfolioName = (PortfolioName)triple.getSecond();
    if ((portfolioId instanceof PortfolioId.HasValue) && ((portfolioName instanceof PortfolioName.HasValue)))
    {
      return addPortfolioDetail.getPortfolioRepository().updatePortfolio((PortfolioId.HasValue)portfolioId, (PortfolioName.HasValue)portfolioName, (List)triple.getThird()).k(PortfolioNoResponseMapper.INSTANCE);
    }
    // Execution reaches here only when id or name is not HasValue.
    boolean idEmpty = portfolioId instanceof PortfolioId.Empty;
    if ((idEmpty) && ((portfolioName instanceof PortfolioName.Empty)))
    {
      throw new IllegalArgumentException("pfIdとpfNameの両方がempty");
    }
    // For example, an Empty id with a HasValue name throws here; a HasValue id with an Empty name
    // falls through to the last throw.
    if (idEmpty)
    {
      throw new IllegalArgumentException("pfIdがempty");
    }
    throw new IllegalArgumentException("pfNameがempty");
  }
}
