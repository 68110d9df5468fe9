/*
 * Passes through the YFinStockDetailProfileFragment from its provider as the result, after first
 * requiring a non-null module and a non-null fragment.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentFactory implements dagger.internal.Factory {
    public final YFinStockDetailProfileModule module;
    public final javax.inject.Provider<YFinStockDetailProfileFragment> fragmentProvider;

    /**
     * Stores the module and provider unchecked; problems show up only in get().
     */
    public ProfileFragmentFactory(final YFinStockDetailProfileModule module, final javax.inject.Provider<YFinStockDetailProfileFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailProfileModule module = this.module;
        final javax.inject.Provider<YFinStockDetailProfileFragment> fragmentProvider = this.fragmentProvider;
        final YFinStockDetailProfileFragment fragment = fragmentProvider.get();
        Objects.requireNonNull(module);
        // Checked as "view", the name reported when the fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
