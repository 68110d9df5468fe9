/*
 * Dagger factory that builds a GetIndexOverviewImpl from an index-overview repository and the
 * execution threads. The providers are kept as given and resolved only inside get(), never at
 * construction.
 */
package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverviewImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class IndexOverviewUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<IndexOverviewRepository> indexOverviewRepository;

    public IndexOverviewUseCaseFactory(javax.inject.Provider<IndexOverviewRepository> indexOverviewRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.indexOverviewRepository = indexOverviewRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every get(), and a new use case is constructed each
        // time, so no instance is cached by this factory.
        IndexOverviewRepository indexOverviewRepository = this.indexOverviewRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        return new GetIndexOverviewImpl(indexOverviewRepository, executionThreads);
    }
}
