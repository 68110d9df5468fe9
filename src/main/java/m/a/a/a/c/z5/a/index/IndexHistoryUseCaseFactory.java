/*
 * Dagger factory that builds a GetIndexHistoryImpl from an index-history repository and the
 * execution threads. The constructor only stores the two providers, and they are resolved only
 * when get() runs.
 */
package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistoryImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class IndexHistoryUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<IndexHistoryRepository> indexHistoryRepository;

    public IndexHistoryUseCaseFactory(javax.inject.Provider<IndexHistoryRepository> indexHistoryRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.indexHistoryRepository = indexHistoryRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        // Each get() call asks both providers again and constructs a new use case, so any reuse of
        // instances depends on the providers, not on this factory.
        IndexHistoryRepository indexHistoryRepository = this.indexHistoryRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        return new GetIndexHistoryImpl(indexHistoryRepository, executionThreads);
    }
}
