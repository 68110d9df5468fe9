/*
 * Exposes the alert stock list fragment as the view for its module. get() obtains the fragment and
 * requires the module to be non-null. It then null-checks the fragment and returns it unchanged.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinAlertStockListModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlertStockListFragmentFactory implements dagger.internal.Factory {
    public final YFinAlertStockListModule module;
    public final javax.inject.Provider<YFinAlertStockListFragment> fragmentProvider;

    public AlertStockListFragmentFactory(YFinAlertStockListModule yFinAlertStockListModule, javax.inject.Provider<YFinAlertStockListFragment> provider) {
        this.module = yFinAlertStockListModule;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        YFinAlertStockListModule yFinAlertStockListModule = this.module;
        // The fragment is fetched before the module test, so the provider runs even when the call
        // fails.
        YFinAlertStockListFragment yFinAlertStockListFragment = this.fragmentProvider.get();
        if (yFinAlertStockListModule != null) {
            Intrinsics.checkNotNullParameter(yFinAlertStockListFragment, "view");
            return yFinAlertStockListFragment;
        }
        // throw null yields a NullPointerException when no module was given.
        throw null;
    }
}
