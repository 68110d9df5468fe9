package app.announce;

import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.UpdateAnnounceLastAccessTimeImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

import dagger.internal.Factory;
import l.a.a;

/**
 * Builds a new UpdateAnnounceLastAccessTimeImpl on every get(); nothing is cached between calls.
 */
public final class UpdateAnnounceLastAccessTimeUseCaseProvider implements Factory {
    public final a<AnnounceRepository> announceRepository;
    public final a<ExecutionThreads> executionThreads;

    public UpdateAnnounceLastAccessTimeUseCaseProvider(a<AnnounceRepository> provider, a<ExecutionThreads> provider2) {
        this.announceRepository = provider;
        this.executionThreads = provider2;
    }

    @Override
    public Object get() {
        // The repository goes first and the threads second, the reverse of the native ad
        // providers.
        return new UpdateAnnounceLastAccessTimeImpl(this.announceRepository.get(), this.executionThreads.get());
    }
}
