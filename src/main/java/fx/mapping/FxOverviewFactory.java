package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Builds a new GetFxOverviewImpl on every get(); nothing is cached here.
 */
public final class FxOverviewFactory implements dagger.internal.Factory {
  public final l.a.a<ExecutionThreads> executionThreads;
  public final l.a.a<FxOverviewRepository> fxOverviewRepository;

  /**
   * Parameters run repository then threads, unlike the field order.
   */
  public FxOverviewFactory(l.a.a<FxOverviewRepository> fxOverviewRepository,
      l.a.a<ExecutionThreads> executionThreads) {
    this.fxOverviewRepository = fxOverviewRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    l.a.a<FxOverviewRepository> fxOverviewRepository = this.fxOverviewRepository;
    l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
    // Arguments are evaluated left to right, so the repository is fetched first.
    return new GetFxOverviewImpl(fxOverviewRepository.get(), executionThreads.get());
  }
}
