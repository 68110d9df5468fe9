/*
 * Dagger factory that builds a new GetUsStockProfileImpl on each get call from the US stock
 * repository and execution-threads providers stored at construction.
 */
package usstock;

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfileImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class UsStockProfileFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<UsStockRepository> repository;

    public UsStockProfileFactory(
            final javax.inject.Provider<UsStockRepository> repository,
            final javax.inject.Provider<ExecutionThreads> executionThreads
    ) {
        super();
        this.repository = repository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        final javax.inject.Provider<UsStockRepository> repository = this.repository;
        final javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
        // Providers are resolved only here, on every call, and passed repository first and threads
        // second; nothing is cached.
        return new GetUsStockProfileImpl(repository.get(), executionThreads.get());
    }
}
