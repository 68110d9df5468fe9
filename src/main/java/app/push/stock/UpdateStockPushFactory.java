/*
 * Dagger factory that builds a new UpdateStockPushImpl on every get() call, using a stock push
 * repository and execution threads taken from their providers at that moment.
 */
package app.push.stock;

import jp.co.weltalin.android.finance.domain.repository.push.stock.StockPushRepository;
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPushImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateStockPushFactory implements Factory {
    public final Provider<ExecutionThreads> executionThreads;
    public final Provider<StockPushRepository> stockPushRepository;

    public UpdateStockPushFactory(Provider<StockPushRepository> stockPushRepositoryProvider, Provider<ExecutionThreads> executionThreadsProvider) {
        this.stockPushRepository = stockPushRepositoryProvider;
        this.executionThreads = executionThreadsProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on each call, so every built use case gets whatever instances
        // the providers supply then; the repository is passed before the threads.
        return new UpdateStockPushImpl((StockPushRepository) this.stockPushRepository.get(), (ExecutionThreads) this.executionThreads.get());
    }
}
