/*
 * Dagger factory that builds a new GetRankingStockImpl each time get() is called, from a ranking
 * stock repository and execution threads.
 */
package app.ranking;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingStockFactory implements Factory {
    public final Provider<ExecutionThreads> executionThreads;
    public final Provider<RankingStockRepository> repository;

    public RankingStockFactory(Provider<RankingStockRepository> repositoryProvider, Provider<ExecutionThreads> executionThreadsProvider) {
        this.repository = repositoryProvider;
        this.executionThreads = executionThreadsProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on each call, not at construction, and the repository goes
        // before the threads to match the constructor.
        return new GetRankingStockImpl((RankingStockRepository) this.repository.get(), (ExecutionThreads) this.executionThreads.get());
    }
}
