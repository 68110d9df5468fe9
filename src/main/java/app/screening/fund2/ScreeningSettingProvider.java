/*
 * Dagger factory whose get() resolves the repository and thread providers and builds a new
 * GetScreeningSettingImpl from them. It keeps no instance, so each call yields a separate use case
 * object.
 */
package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningSettingRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSettingImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class ScreeningSettingProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<ScreeningSettingRepository> settingRepositoryProvider;

    /**
     * Takes the repository provider first and the threads second, which is the reverse of the
     * field order.
     */
    public ScreeningSettingProvider(javax.inject.Provider<ScreeningSettingRepository> provider, javax.inject.Provider<ExecutionThreads> provider2) {
        this.settingRepositoryProvider = provider;
        this.executionThreadsProvider = provider2;
    }

    @Override
    public Object get() {
        return new GetScreeningSettingImpl(this.settingRepositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
