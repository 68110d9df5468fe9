/*
 * Passes through the StockDetailFundOperationPolicyFragment from the injected fragment provider,
 * typed as Object, after a null check on the module. Nothing is created here, so the identity of
 * the result depends on that provider.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;

public final class StockDetailFundOperationPolicyFragmentProvider implements Factory {
    public final StockDetailFundOperationPolicyModule module;
    public final Provider<StockDetailFundOperationPolicyFragment> fragment;

    public StockDetailFundOperationPolicyFragmentProvider(StockDetailFundOperationPolicyModule module, Provider<StockDetailFundOperationPolicyFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        StockDetailFundOperationPolicyFragment fragment = this.fragment.get();
        // The fragment is fetched before this check, so a null module throws NullPointerException
        // only after the provider has already been called.
        Objects.requireNonNull(module);
        return fragment;
    }
}
