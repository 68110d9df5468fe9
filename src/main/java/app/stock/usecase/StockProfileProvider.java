/*
 * Dagger factory that, per get(), resolves the repository and thread providers and creates a new
 * GetStockProfileImpl from them. Nothing is kept between calls.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfileImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockProfileProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockProfileRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the threads provider second.
     */
    public StockProfileProvider(javax.inject.Provider<StockProfileRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockProfileImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
