/*
 * Dagger factory whose get() resolves both providers on each call and returns a new
 * GetStockOverviewImpl built from the repository and execution threads. No instance is cached.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockOverviewProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockOverviewRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the threads provider second.
     */
    public StockOverviewProvider(javax.inject.Provider<StockOverviewRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockOverviewImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
