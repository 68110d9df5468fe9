package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChartImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Builds a new GetFxChartImpl on every get(); nothing is cached here.
 */
public final class FxChartFactory implements dagger.internal.Factory {
  public final l.a.a<ExecutionThreads> executionThreads;
  public final l.a.a<FxChartRepository> fxChartRepository;

  /**
   * Parameters run repository then threads, unlike the field order.
   */
  public FxChartFactory(l.a.a<FxChartRepository> fxChartRepository,
      l.a.a<ExecutionThreads> executionThreads) {
    this.fxChartRepository = fxChartRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    l.a.a<FxChartRepository> fxChartRepository = this.fxChartRepository;
    l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
    // Arguments are evaluated left to right, so the repository is fetched first.
    return new GetFxChartImpl(fxChartRepository.get(), executionThreads.get());
  }
}
