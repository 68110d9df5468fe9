/*
 * Dagger factory whose get() resolves the settlement repository and execution threads each time
 * and returns a new GetStockSettlementImpl, so each call yields its own use case object.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockSettlementRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlementImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockSettlementProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockSettlementRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the threads provider second.
     */
    public StockSettlementProvider(javax.inject.Provider<StockSettlementRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockSettlementImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
