/*
 * Saves a list of portfolios through the repository that the given remove use case holds.
 */
package app.usecase.portfolio;

import java.util.List;

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolioImpl;

import io.reactivex.rxjava3.functions.Function;

public final class RemovePortfolioDelegate
  implements Function
{
  public final RemovePortfolioImpl removePortfolio;
  
  public RemovePortfolioDelegate(RemovePortfolioImpl removePortfolio)
  {
    this.removePortfolio = removePortfolio;
  }
  
  @Override
  public final Object apply(Object input)
  {
    RemovePortfolioImpl removePortfolio = this.removePortfolio;
    List portfolios = (List)input;
    PortfolioRepository repository = removePortfolio.getPortfolioRepository();
    // The list is passed as received; any removal has to happen before this step, because nothing
    // is filtered here.
    return repository.savePortfolios(portfolios);
  }
}
