/*
 * Dagger factory that supplies YFinMenuSettingAutoRefreshIntervalFragment as a binding. get()
 * pulls the fragment from its provider, null-checks the module and the fragment, and returns that
 * instance as it is. The module is never used beyond being checked for null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingAutoRefreshIntervalModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSettingAutoRefreshIntervalFragmentFactory implements dagger.internal.Factory {
    public final YFinMenuSettingAutoRefreshIntervalModule module;
    public final javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalFragment> fragmentProvider;

    public MenuSettingAutoRefreshIntervalFragmentFactory(YFinMenuSettingAutoRefreshIntervalModule module, javax.inject.Provider<YFinMenuSettingAutoRefreshIntervalFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        YFinMenuSettingAutoRefreshIntervalModule module = this.module;
        YFinMenuSettingAutoRefreshIntervalFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // The label is "view" even though the value is the fragment, so a failure message reports
        // a null view.
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
