/*
 * Dagger factory that resolves its repository and thread providers only inside get() and builds a
 * new GetStockHistoryImpl per call, with the repository as the first argument.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistoryImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockHistoryProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockHistoryRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the threads provider second.
     */
    public StockHistoryProvider(javax.inject.Provider<StockHistoryRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockHistoryImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
