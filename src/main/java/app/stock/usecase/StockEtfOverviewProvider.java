/*
 * Dagger factory that, on every get(), reads both providers and constructs a fresh
 * GetStockEtfOverviewImpl from the repository and the execution threads. No result is stored
 * between calls.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockEtfOverviewProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockEtfOverviewRepository> repositoryProvider;

    /**
     * The argument order, repository then threads, differs from the field declaration order.
     */
    public StockEtfOverviewProvider(javax.inject.Provider<StockEtfOverviewRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockEtfOverviewImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
