package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockSettlementRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlementImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockSettlementProvider implements dagger.internal.Factory {

    public final l.a.a<ExecutionThreads> executionThreadsProvider;
    public final l.a.a<StockSettlementRepository> repositoryProvider;

    public StockSettlementProvider(l.a.a<StockSettlementRepository> provider, l.a.a<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    /**
     * Each get() calls both providers and builds a new GetStockSettlementImpl; nothing is cached
     * between calls.
     */
    @Override
    public Object get() {
        return new GetStockSettlementImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
