package usstock;

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfileImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class UsStockProfileFactory implements dagger.internal.Factory {
    public final l.a.a<ExecutionThreads> executionThreads;
    public final l.a.a<UsStockRepository> repository;

    public UsStockProfileFactory(
            final l.a.a<UsStockRepository> repository,
            final l.a.a<ExecutionThreads> executionThreads
    ) {
        super();
        this.repository = repository;
        this.executionThreads = executionThreads;
    }

    /**
     * Each call creates a new use case and reads both providers at that time, so nothing is cached
     * here. The repository is passed first, then the threads.
     */
    @Override
    public Object get() {
        final l.a.a<UsStockRepository> repository = this.repository;
        final l.a.a<ExecutionThreads> executionThreads = this.executionThreads;
        return new GetUsStockProfileImpl(repository.get(), executionThreads.get());
    }
}
