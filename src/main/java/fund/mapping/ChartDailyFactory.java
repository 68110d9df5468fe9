package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDailyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Builds a new GetChartDailyImpl on every get(); nothing is cached here.
 */
public final class ChartDailyFactory implements dagger.internal.Factory {
  public final l.a.a<ExecutionThreads> executionThreads;
  public final l.a.a<ChartDailyRepository> chartDailyRepository;

  /**
   * Parameters run repository then threads, unlike the field order; callers follow the parameters.
   */
  public ChartDailyFactory(l.a.a<ChartDailyRepository> chartDailyRepository,
      l.a.a<ExecutionThreads> executionThreads) {
    this.chartDailyRepository = chartDailyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    l.a.a<ChartDailyRepository> chartDailyRepository = this.chartDailyRepository;
    l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
    // Java evaluates arguments left to right, so the repository is fetched before the threads.
    return new GetChartDailyImpl(chartDailyRepository.get(), executionThreads.get());
  }
}
