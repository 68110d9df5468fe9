/*
 * Relays the YFinStockDetailProfileFragment from fragmentProvider as this factory's value,
 * unchanged. A get call first requires the profile module to be non-null, then requires the
 * fragment to be non-null; either failure throws before anything is returned.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailProfileFragmentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<YFinStockDetailProfileFragment> fragmentProvider;
    public final YFinStockDetailProfileModule profileModule;

    public StockDetailProfileFragmentFactory(YFinStockDetailProfileModule profileModule2, javax.inject.Provider<YFinStockDetailProfileFragment> fragmentProvider2) {
        this.profileModule = profileModule2;
        this.fragmentProvider = fragmentProvider2;
    }

    @Override
    public Object get() {
        YFinStockDetailProfileModule yFinStockDetailProfileModule = this.profileModule;
        YFinStockDetailProfileFragment yFinStockDetailProfileFragment = this.fragmentProvider.get();
        Objects.requireNonNull(yFinStockDetailProfileModule);
        // The fragment is checked under the label "view", which is the name a failure message will
        // show.
        Intrinsics.checkNotNullParameter(yFinStockDetailProfileFragment, "view");
        return yFinStockDetailProfileFragment;
    }
}
