/*
 * Dagger factory that, on each get call, asks its repository and execution-thread providers for
 * instances and constructs a new incorporated-items use case from them. The factory holds nothing
 * but the two providers.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.fund.FundIncorporatedRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItemsImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class FundIncorporatedItemsFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ExecutionThreads> executionThreads;
  public final javax.inject.Provider<FundIncorporatedRepository> fundIncorporatedRepository;

  /**
   * The repository provider comes first, matching the argument order used in get.
   */
  public FundIncorporatedItemsFactory(
      javax.inject.Provider<FundIncorporatedRepository> fundIncorporatedRepository,
      javax.inject.Provider<ExecutionThreads> executionThreads) {
    this.fundIncorporatedRepository = fundIncorporatedRepository;
    this.executionThreads = executionThreads;
  }

  @Override
  public Object get() {
    javax.inject.Provider<FundIncorporatedRepository> fundIncorporatedRepository = this.fundIncorporatedRepository;
    javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
    return new GetFundIncorporatedItemsImpl(fundIncorporatedRepository.get(), executionThreads.get());
  }
}
