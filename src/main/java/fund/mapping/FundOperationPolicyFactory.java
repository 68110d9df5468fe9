/*
 * Dagger factory that builds a fund operation-policy use case. Each get call pulls the policy
 * repository and the execution-thread holder from their providers and passes them, repository
 * first, to a new use case.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundOperationPolicyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicyImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FundOperationPolicyFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FundOperationPolicyRepository> fundOperationPolicyRepository;

  /**
   * Providers are stored unresolved, and nothing is fetched from them until get runs.
   */
  public FundOperationPolicyFactory(
      javax.inject.Provider<FundOperationPolicyRepository> fundOperationPolicyRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fundOperationPolicyRepository = fundOperationPolicyRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FundOperationPolicyRepository> fundOperationPolicyRepository = this.fundOperationPolicyRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    return new GetFundOperationPolicyImpl(fundOperationPolicyRepository.get(), executionThreads.get());
  }
}
