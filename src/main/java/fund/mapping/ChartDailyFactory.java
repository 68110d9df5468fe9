/*
 * Dagger factory that builds a new daily-chart use case on each get call. It pulls a repository
 * and an execution-thread holder from its two providers at that moment.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDailyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class ChartDailyFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<ChartDailyRepository> chartDailyRepository;

  /**
   * Takes the repository provider first, then the threads provider.
   */
  public ChartDailyFactory(javax.inject.Provider<ChartDailyRepository> chartDailyRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.chartDailyRepository = chartDailyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<ChartDailyRepository> chartDailyRepository = this.chartDailyRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    // Providers are queried on every get call, not at construction.
    return new GetChartDailyImpl(chartDailyRepository.get(), executionThreads.get());
  }
}
