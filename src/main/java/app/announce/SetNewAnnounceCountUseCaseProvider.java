/*
 * Dagger factory that builds a new SetNewAnnounceCountImpl on each get() call, taking its
 * AnnounceRepository and ExecutionThreads from the two injected providers and keeping no other
 * state.
 */
package app.announce;

import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCountImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetNewAnnounceCountUseCaseProvider implements Factory {
    public final Provider<AnnounceRepository> announceRepository;
    public final Provider<ExecutionThreads> executionThreads;

    public SetNewAnnounceCountUseCaseProvider(Provider<AnnounceRepository> provider, Provider<ExecutionThreads> provider2) {
        this.announceRepository = provider;
        this.executionThreads = provider2;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so whether instances are shared depends on
        // how those providers are scoped.
        return new SetNewAnnounceCountImpl(this.announceRepository.get(), this.executionThreads.get());
    }
}
