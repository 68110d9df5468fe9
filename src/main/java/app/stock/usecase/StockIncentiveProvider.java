package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentiveImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockIncentiveProvider implements dagger.internal.Factory {

    public final l.a.a<ExecutionThreads> executionThreadsProvider;
    public final l.a.a<StockIncentiveRepository> repositoryProvider;

    public StockIncentiveProvider(l.a.a<StockIncentiveRepository> provider, l.a.a<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    /**
     * Each get() calls both providers and builds a new GetStockIncentiveImpl; nothing is cached
     * between calls.
     */
    @Override
    public Object get() {
        return new GetStockIncentiveImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
