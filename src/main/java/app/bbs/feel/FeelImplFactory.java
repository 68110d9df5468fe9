/*
 * Dagger factory that builds a GetFeelImpl from a feel repository and execution threads. It
 * resolves both providers afresh on every get call, so this class caches no instance.
 */
package app.bbs.feel;

import jp.co.weltalin.android.finance.domain.repository.bbs.FeelRepository;
import jp.co.weltalin.android.finance.domain.usecase.bbs.GetFeelImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeelImplFactory implements Factory<GetFeelImpl> {
  public final Provider<FeelRepository> feelRepositoryProvider;

  public final Provider<ExecutionThreads> executionThreadsProvider;

  public FeelImplFactory(Provider<FeelRepository> feelRepositoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.feelRepositoryProvider = feelRepositoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public GetFeelImpl get() {
    // Each call returns a new use case, and any sharing comes from the providers' own scope.
    return new GetFeelImpl(feelRepositoryProvider.get(), executionThreadsProvider.get());
  }
}
