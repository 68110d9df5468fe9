/*
 * Dagger factory for GetCurrencyOverviewImpl. On every call, get resolves the currency overview
 * repository provider and the execution threads provider and passes both to a new use case, so no
 * instance is cached here.
 */
package app.currency.overview;

import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyOverviewImplFactory implements Factory<GetCurrencyOverviewImpl> {
  public final Provider<CurrencyOverviewRepository> currencyOverviewRepositoryProvider;

  public final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * Only references to the providers are kept; nothing is resolved until get runs.
   */
  public CurrencyOverviewImplFactory(
      Provider<CurrencyOverviewRepository> currencyOverviewRepositoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.currencyOverviewRepositoryProvider = currencyOverviewRepositoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public GetCurrencyOverviewImpl get() {
    return new GetCurrencyOverviewImpl(currencyOverviewRepositoryProvider.get(), executionThreadsProvider.get());
  }
}
