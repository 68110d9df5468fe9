/*
 * Dagger factory whose get() pulls the current repository and execution threads from their
 * providers and builds a new GetStockIncentiveImpl. It keeps no instance between calls.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentiveImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockIncentiveProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockIncentiveRepository> repositoryProvider;

    /**
     * The repository comes first and the threads second, the reverse of the fields.
     */
    public StockIncentiveProvider(javax.inject.Provider<StockIncentiveRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockIncentiveImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
