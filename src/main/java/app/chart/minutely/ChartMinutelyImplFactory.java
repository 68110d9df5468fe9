/*
 * Dagger factory for GetChartMinutelyImpl. It keeps providers for the minutely chart repository
 * and the execution threads, resolves them only when get is called, and passes both into a new use
 * case each time.
 */
package app.chart.minutely;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutelyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChartMinutelyImplFactory implements Factory<GetChartMinutelyImpl> {
  public final Provider<ChartMinutelyRepository> chartMinutelyRepositoryProvider;

  public final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * Storing providers rather than instances defers building the repository until the first get.
   */
  public ChartMinutelyImplFactory(Provider<ChartMinutelyRepository> chartMinutelyRepositoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.chartMinutelyRepositoryProvider = chartMinutelyRepositoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public GetChartMinutelyImpl get() {
    return new GetChartMinutelyImpl(chartMinutelyRepositoryProvider.get(), executionThreadsProvider.get());
  }
}
