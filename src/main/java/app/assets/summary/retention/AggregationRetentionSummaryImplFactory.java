/*
 * Dagger factory that builds a GetAggregationRetentionSummaryImpl from four injected providers:
 * the retention summary repository, the white list repository, the color settings repository and
 * the execution threads. Each call to get asks every provider for its current instance, so the use
 * case gets whatever scope those providers carry.
 */
package app.assets.summary.retention;

import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository;
import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummaryImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AggregationRetentionSummaryImplFactory implements Factory<GetAggregationRetentionSummaryImpl> {
  public final Provider<AggregationRetentionSummaryRepository> aggregationRetentionSummaryRepositoryProvider;

  public final Provider<WhiteListRepository> whiteListRepositoryProvider;

  public final Provider<SettingColorRepository> settingColorRepositoryProvider;

  public final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * The providers are stored rather than resolved, so no dependency is created until get is
   * called.
   */
  public AggregationRetentionSummaryImplFactory(
      Provider<AggregationRetentionSummaryRepository> aggregationRetentionSummaryRepositoryProvider,
      Provider<WhiteListRepository> whiteListRepositoryProvider,
      Provider<SettingColorRepository> settingColorRepositoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.aggregationRetentionSummaryRepositoryProvider = aggregationRetentionSummaryRepositoryProvider;
    this.whiteListRepositoryProvider = whiteListRepositoryProvider;
    this.settingColorRepositoryProvider = settingColorRepositoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public GetAggregationRetentionSummaryImpl get() {
    // A new use case object is built on every call, and this factory keeps no cache of its own.
    return new GetAggregationRetentionSummaryImpl(
        aggregationRetentionSummaryRepositoryProvider.get(),
        whiteListRepositoryProvider.get(),
        settingColorRepositoryProvider.get(),
        executionThreadsProvider.get());
  }
}
