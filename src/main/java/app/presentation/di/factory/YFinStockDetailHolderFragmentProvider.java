/*
 * Returns the YFinStockDetailHolderFragment from the injected fragment provider, unchanged and
 * typed as Object, once the YFinStockDetailHolderModule reference is confirmed non-null. Any
 * creation of the fragment is left to that provider.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;

public final class YFinStockDetailHolderFragmentProvider implements Factory {
    public final YFinStockDetailHolderModule module;
    public final Provider<YFinStockDetailHolderFragment> fragment;

    public YFinStockDetailHolderFragmentProvider(YFinStockDetailHolderModule module, Provider<YFinStockDetailHolderFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        YFinStockDetailHolderFragment fragment = this.fragment.get();
        // Checked after the fragment is fetched, so a null module fails only once the provider has
        // already been called.
        Objects.requireNonNull(module);
        return fragment;
    }
}
