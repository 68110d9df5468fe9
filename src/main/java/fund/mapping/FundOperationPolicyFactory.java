package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundOperationPolicyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Builds a new GetFundOperationPolicyImpl on every get(); nothing is cached here.
 */
public final class FundOperationPolicyFactory implements dagger.internal.Factory {
  public final l.a.a<ExecutionThreads> executionThreads;
  public final l.a.a<FundOperationPolicyRepository> fundOperationPolicyRepository;

  /**
   * Parameters run repository then threads, unlike the field order; callers follow the parameters.
   */
  public FundOperationPolicyFactory(
      l.a.a<FundOperationPolicyRepository> fundOperationPolicyRepository,
      l.a.a<ExecutionThreads> executionThreads) {
    this.fundOperationPolicyRepository = fundOperationPolicyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    l.a.a<FundOperationPolicyRepository> fundOperationPolicyRepository = this.fundOperationPolicyRepository;
    l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
    // Arguments are evaluated left to right, so the repository is fetched before the threads.
    return new GetFundOperationPolicyImpl(fundOperationPolicyRepository.get(), executionThreads.get());
  }
}
