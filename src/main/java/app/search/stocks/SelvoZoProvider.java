/*
 * Dagger factory for GetSelvoZoImpl, built from the SelvoZo repository, the color settings
 * repository and the execution threads. The three javax.inject providers are stored at
 * construction and read only when get() runs, so nothing is resolved earlier.
 */
package app.search.stocks;

import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSelvoZoImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class SelvoZoProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<ExecutionThreads> executionThreadsProvider;
    public final javax.inject.Provider<SelvoZoRepository> selvoZoRepositoryProvider;
    public final javax.inject.Provider<SettingColorRepository> settingColorRepositoryProvider;

    /**
     * Parameters arrive as repository, color settings, then threads. The fields are declared in a
     * different order, so follow the constructor, not the field list.
     */
    public SelvoZoProvider(javax.inject.Provider<SelvoZoRepository> provider, javax.inject.Provider<SettingColorRepository> provider2, javax.inject.Provider<ExecutionThreads> provider3) {
        this.selvoZoRepositoryProvider = provider;
        this.settingColorRepositoryProvider = provider2;
        this.executionThreadsProvider = provider3;
    }

    /**
     * Every get() resolves all three providers and builds a new GetSelvoZoImpl. Argument
     * order is repository, color settings, then threads, as the constructor receives them.
     */
    @Override
    public Object get() {
        return new GetSelvoZoImpl(this.selvoZoRepositoryProvider.get(), this.settingColorRepositoryProvider.get(), this.executionThreadsProvider.get());
    }
}
