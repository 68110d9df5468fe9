/*
 * Dagger factory that builds a new GetAnnounceLastAccessTimeImpl on each get() call, taking its
 * AnnounceRepository and ExecutionThreads from the two injected providers and keeping no other
 * state.
 */
package app.announce;

import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTimeImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnounceLastAccessTimeUseCaseProvider implements Factory {
    public final Provider<AnnounceRepository> announceRepository;
    public final Provider<ExecutionThreads> executionThreads;

    public AnnounceLastAccessTimeUseCaseProvider(Provider<AnnounceRepository> provider, Provider<ExecutionThreads> provider2) {
        this.announceRepository = provider;
        this.executionThreads = provider2;
    }

    @Override
    public Object get() {
        // The repository is passed before the execution threads, the reverse of the order used by
        // the native-ad providers.
        return new GetAnnounceLastAccessTimeImpl(this.announceRepository.get(), this.executionThreads.get());
    }
}
