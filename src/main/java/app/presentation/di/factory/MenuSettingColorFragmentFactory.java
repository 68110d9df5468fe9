/*
 * Returns the YFinMenuSettingColorFragment obtained from fragmentProvider unchanged, after
 * confirming that the module and that fragment are non-null. No new object is made; each get call
 * relays one provider lookup.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingColorModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSettingColorFragmentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YFinMenuSettingColorFragment> fragmentProvider;
    public final YFinMenuSettingColorModule menuSettingColorModule;

    public MenuSettingColorFragmentFactory(YFinMenuSettingColorModule menuSettingColorModule2, javax.inject.Provider<YFinMenuSettingColorFragment> fragmentProvider2) {
        this.menuSettingColorModule = menuSettingColorModule2;
        this.fragmentProvider = fragmentProvider2;
    }

    @Override
    public Object get() {
        YFinMenuSettingColorModule yFinMenuSettingColorModule = this.menuSettingColorModule;
        YFinMenuSettingColorFragment yFinMenuSettingColorFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinMenuSettingColorModule);
        // The check is labelled "view", so a null fragment fails with that name rather than a
        // fragment name.
        Intrinsics.checkNotNullParameter(yFinMenuSettingColorFragment, "view");
        return yFinMenuSettingColorFragment;
    }
}
