/*
 * Passes the YFinTopFragment from its provider through unchanged after a null check on the
 * YFinTopModule, so each get() returns whatever that provider returns.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.presentation.di.module.YFinTopModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class YFinTopFragmentProvider implements Factory {
    public final YFinTopModule module;
    public final Provider<YFinTopFragment> fragment;

    public YFinTopFragmentProvider(YFinTopModule module, Provider<YFinTopFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        YFinTopFragment fragment = this.fragment.get();
        // Throws NullPointerException for a null module, but only after the fragment provider has
        // run.
        Objects.requireNonNull(module);
        return fragment;
    }
}
