/*
 * Dagger factory whose get() resolves the repository and execution thread providers each time and
 * returns a new GetStockBoardImpl. Two calls therefore give two distinct use case objects.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoardImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockBoardProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockBoardRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the threads second.
     */
    public StockBoardProvider(javax.inject.Provider<StockBoardRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockBoardImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
