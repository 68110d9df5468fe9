/*
 * A Dagger factory that creates the portfolio list detail use case, taking a portfolio repository
 * and an execution-thread holder from the two providers passed to the constructor.
 */
package app.usecase.portfolio;

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetailImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;

public final class GetPortfolioListDetailImplProvider
  implements Factory
{
  public final javax.inject.Provider<PortfolioRepository> repositoryProvider;
  public final javax.inject.Provider<ExecutionThreads> threadsProvider;
  
  public GetPortfolioListDetailImplProvider(javax.inject.Provider<PortfolioRepository> repositoryProvider, javax.inject.Provider<ExecutionThreads> threadsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.threadsProvider = threadsProvider;
  }
  
  @Override
  public Object get()
  {
    javax.inject.Provider<PortfolioRepository> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<ExecutionThreads> threadsProvider = this.threadsProvider;
    // A new use case is built on each call, and both providers are queried again, so whether
    // dependencies are shared depends on those providers.
    return new GetPortfolioListDetailImpl(repositoryProvider.get(), threadsProvider.get());
  }
}
