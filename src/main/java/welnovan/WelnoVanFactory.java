package welnovan;

import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVanImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

/**
 * Dagger factory for the WelnoVan use case. Each get call resolves the WelnoVan repository,
 * color-setting repository and execution-threads providers and builds a new GetWelnoVanImpl from
 * them. The providers are only stored at construction and nothing is built until get runs.
 */
public final class WelnoVanFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ExecutionThreads> executionThreads;
    public final javax.inject.Provider<SettingColorRepository> settingColorRepository;
    public final javax.inject.Provider<WelnoVanRepository> welnoVanRepository;

    public WelnoVanFactory(
            final javax.inject.Provider<WelnoVanRepository> welnoVanRepository,
            final javax.inject.Provider<SettingColorRepository> settingColorRepository,
            final javax.inject.Provider<ExecutionThreads> executionThreads
    ) {
        super();
        this.welnoVanRepository = welnoVanRepository;
        this.settingColorRepository = settingColorRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        final javax.inject.Provider<WelnoVanRepository> welnoVanRepository = this.welnoVanRepository;
        final javax.inject.Provider<SettingColorRepository> settingColorRepository = this.settingColorRepository;
        final javax.inject.Provider<ExecutionThreads> executionThreads = this.executionThreads;
        // Arguments go in the impl's order of WelnoVan repository, color repository and threads,
        // which differs from the field declaration order. No instance is cached here, so every
        // call yields a separate use case.
        return new GetWelnoVanImpl(welnoVanRepository.get(), settingColorRepository.get(), executionThreads.get());
    }
}
