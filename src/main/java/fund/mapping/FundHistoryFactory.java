/*
 * Dagger factory producing a fund-history use case from three providers: the fund-history
 * repository, the color-setting repository and the execution-thread holder. Every get call asks
 * each provider once and constructs a new use case, and this factory caches no instance.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundHistoryRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundHistoryImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FundHistoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SettingColorRepository> settingColorRepository;
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FundHistoryRepository> fundHistoryRepository;

  /**
   * Constructor order is history repository, color-setting repository, then threads, which differs
   * from the field declaration order.
   */
  public FundHistoryFactory(javax.inject.Provider<FundHistoryRepository> fundHistoryRepository,
      javax.inject.Provider<SettingColorRepository> settingColorRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fundHistoryRepository = fundHistoryRepository;
    this.settingColorRepository = settingColorRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FundHistoryRepository> fundHistoryRepository = this.fundHistoryRepository;
    javax.inject.Provider<SettingColorRepository> settingColorRepository = this.settingColorRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    // Passes history, color setting, then threads to the use case constructor.
    return new GetFundHistoryImpl(fundHistoryRepository.get(), settingColorRepository.get(),
        executionThreads.get());
  }
}
