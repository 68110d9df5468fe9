/*
 * Dagger factory for the fund-overview use case. It creates a new one per get call from the
 * overview repository and the execution-thread holder that its two providers return.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FundOverviewFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FundOverviewRepository> fundOverviewRepository;

  /**
   * Repository provider first, threads provider second.
   */
  public FundOverviewFactory(javax.inject.Provider<FundOverviewRepository> fundOverviewRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fundOverviewRepository = fundOverviewRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FundOverviewRepository> fundOverviewRepository = this.fundOverviewRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    // Both providers are asked only here, once per call.
    return new GetFundOverviewImpl(fundOverviewRepository.get(), executionThreads.get());
  }
}
