/*
 * Dagger factory creating a new FX chart use case on every get call, from the FX chart repository
 * and execution-thread holder that its two providers supply.
 */
package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChartImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FxChartFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FxChartRepository> fxChartRepository;

  /**
   * Parameter order is repository then threads, unlike the field declarations.
   */
  public FxChartFactory(javax.inject.Provider<FxChartRepository> fxChartRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fxChartRepository = fxChartRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FxChartRepository> fxChartRepository = this.fxChartRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    // Each call obtains both dependencies anew from the providers.
    return new GetFxChartImpl(fxChartRepository.get(), executionThreads.get());
  }
}
