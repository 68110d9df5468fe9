/*
 * Dagger factory that constructs a new fund sales-company use case each time get is called. It
 * uses the sales-company repository and the execution-thread holder returned by its providers at
 * that moment.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundSalesCompanyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompanyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FundSalesCompanyFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FundSalesCompanyRepository> fundSalesCompanyRepository;

  /**
   * Expects the repository provider before the threads provider; get passes them on in that same
   * order.
   */
  public FundSalesCompanyFactory(
      javax.inject.Provider<FundSalesCompanyRepository> fundSalesCompanyRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fundSalesCompanyRepository = fundSalesCompanyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FundSalesCompanyRepository> fundSalesCompanyRepository = this.fundSalesCompanyRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    return new GetFundSalesCompanyImpl(fundSalesCompanyRepository.get(), executionThreads.get());
  }
}
