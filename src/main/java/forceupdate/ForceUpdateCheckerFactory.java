/*
 * Dagger factory for the force-update use case. Each get call pulls the execution threads, system
 * repository and remote-config repository from their providers and builds a new
 * CheckForceUpdateImpl from them. The providers are stored unchanged at construction and are not
 * resolved until get runs.
 */
package forceupdate;

import jp.co.weltalin.android.finance.domain.repository.system.SystemRepository;
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository;
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdateImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class ForceUpdateCheckerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<RemoteConfigRepository> remoteConfigRepository;
    public final javax.inject.Provider<SystemRepository> systemRepository;

    public ForceUpdateCheckerFactory(
            final javax.inject.Provider<ExecutionThreads> executionThreads,
            final javax.inject.Provider<SystemRepository> systemRepository,
            final javax.inject.Provider<RemoteConfigRepository> remoteConfigRepository
    ) {
        super();
        this.executionThreads = executionThreads;
        this.systemRepository = systemRepository;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    @Override
    public Object get() {
        final javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
        final javax.inject.Provider<SystemRepository> systemRepository = this.systemRepository;
        final javax.inject.Provider<RemoteConfigRepository> remoteConfigRepository = this.remoteConfigRepository;
        // Arguments follow the CheckForceUpdateImpl order of threads, system and remote config. No
        // instance is cached here, so any scoping comes from the providers themselves.
        return new CheckForceUpdateImpl(executionThreads.get(), systemRepository.get(), remoteConfigRepository.get());
    }
}
