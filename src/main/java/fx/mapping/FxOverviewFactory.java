/*
 * Dagger factory that constructs a new FX overview use case on each get call, taking the FX
 * overview repository and execution-thread holder from its two providers.
 */
package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FxOverviewFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FxOverviewRepository> fxOverviewRepository;

  /**
   * Takes the repository provider first; the providers are only stored here and first read in get.
   */
  public FxOverviewFactory(javax.inject.Provider<FxOverviewRepository> fxOverviewRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fxOverviewRepository = fxOverviewRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FxOverviewRepository> fxOverviewRepository = this.fxOverviewRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    return new GetFxOverviewImpl(fxOverviewRepository.get(), executionThreads.get());
  }
}
