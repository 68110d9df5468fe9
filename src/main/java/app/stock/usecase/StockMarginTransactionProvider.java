/*
 * Dagger factory that builds a separate GetStockMarginTransactionImpl on every get(). It first
 * resolves the repository provider, then the execution threads provider, and passes them to the
 * constructor in that order.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransactionImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class StockMarginTransactionProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<StockMarginTransactionRepository> repositoryProvider;

    /**
     * Parameter order is repository then threads, opposite to the field declarations.
     */
    public StockMarginTransactionProvider(javax.inject.Provider<StockMarginTransactionRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.repositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetStockMarginTransactionImpl(this.repositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
