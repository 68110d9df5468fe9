package app.ranking;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import l.a.a;

public final class RankingStockFactory implements Factory {
    public final a<ExecutionThreads> executionThreads;
    public final a<RankingStockRepository> repository;

    public RankingStockFactory(a<RankingStockRepository> repositoryProvider, a<ExecutionThreads> executionThreadsProvider) {
        this.repository = repositoryProvider;
        this.executionThreads = executionThreadsProvider;
    }

    /**
     * Builds a new GetRankingStockImpl on every call and asks both providers each time; the
     * repository goes first, then the execution threads.
     */
    @Override
    public Object get() {
        return new GetRankingStockImpl((RankingStockRepository) this.repository.get(), (ExecutionThreads) this.executionThreads.get());
    }
}
