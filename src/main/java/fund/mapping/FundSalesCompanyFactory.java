package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundSalesCompanyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompanyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Builds a new GetFundSalesCompanyImpl on every get(); nothing is cached here.
 */
public final class FundSalesCompanyFactory implements dagger.internal.Factory {
  public final l.a.a<ExecutionThreads> executionThreads;
  public final l.a.a<FundSalesCompanyRepository> fundSalesCompanyRepository;

  /**
   * Parameters run repository then threads, unlike the field order; callers follow the parameters.
   */
  public FundSalesCompanyFactory(
      l.a.a<FundSalesCompanyRepository> fundSalesCompanyRepository,
      l.a.a<ExecutionThreads> executionThreads) {
    this.fundSalesCompanyRepository = fundSalesCompanyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    l.a.a<FundSalesCompanyRepository> fundSalesCompanyRepository = this.fundSalesCompanyRepository;
    l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
    // Arguments are evaluated left to right, so the repository is fetched before the threads.
    return new GetFundSalesCompanyImpl(fundSalesCompanyRepository.get(), executionThreads.get());
  }
}
