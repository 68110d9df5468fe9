/*
 * Dagger factory that creates a fresh GetRankingFundsImpl on each get() call, from a fund ranking
 * repository and execution threads.
 */
package app.ranking.fund;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFundsImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingFundFactory implements Factory {
    public final Provider<ExecutionThreads> executionThreads;
    public final Provider<RankingFundRepository> repository;

    public RankingFundFactory(Provider<RankingFundRepository> repositoryProvider, Provider<ExecutionThreads> executionThreadsProvider) {
        this.repository = repositoryProvider;
        this.executionThreads = executionThreadsProvider;
    }

    @Override
    public Object get() {
        // Providers are read per call rather than at construction, and the repository goes first,
        // matching the use case constructor.
        return new GetRankingFundsImpl((RankingFundRepository) this.repository.get(), (ExecutionThreads) this.executionThreads.get());
    }
}
