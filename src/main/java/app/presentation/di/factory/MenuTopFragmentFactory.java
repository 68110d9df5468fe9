/*
 * Returns the YFinMenuTopFragment given by its provider as is, once the module and the fragment
 * pass their null checks; nothing is constructed here.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuTopModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MenuTopFragmentFactory implements dagger.internal.Factory {
    public final YFinMenuTopModule module;
    public final javax.inject.Provider<YFinMenuTopFragment> fragmentProvider;

    public MenuTopFragmentFactory(final YFinMenuTopModule module, final javax.inject.Provider<YFinMenuTopFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        final YFinMenuTopModule module = this.module;
        final javax.inject.Provider<YFinMenuTopFragment> fragmentProvider = this.fragmentProvider;
        final YFinMenuTopFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // The check uses the label "view", so a null fragment is reported under that name.
        Intrinsics.checkNotNullParameter(fragment, "view");
        // Same reference the provider returned, not a copy.
        return fragment;
    }
}
