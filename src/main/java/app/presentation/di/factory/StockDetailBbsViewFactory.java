/*
 * Dagger factory that returns the StockDetailBbsFragment from its provider as the screen's view,
 * after checking that both the module and the fragment are non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import app.ui.listeners.StockDetailBbsFragment;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailBbsModule;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailBbsViewFactory implements Factory {

    /**
     * Held only for the null check in get(); no method of the module is called.
     */
    public final StockDetailBbsModule module;

    public final Provider<StockDetailBbsFragment> viewProvider;

    public StockDetailBbsViewFactory(StockDetailBbsModule stockDetailBbsModule, Provider<StockDetailBbsFragment> provider) {
        this.module = stockDetailBbsModule;
        this.viewProvider = provider;
    }

    @Override
    public Object get() {
        StockDetailBbsModule stockDetailBbsModule = this.module;
        // The provider runs before either check, so it is invoked even when the module is null; a
        // null fragment fails with the label "view".
        StockDetailBbsFragment stockDetailBbsFragment = this.viewProvider.get();
        Objects.requireNonNull(stockDetailBbsModule);
        Intrinsics.checkNotNullParameter(stockDetailBbsFragment, "view");
        return stockDetailBbsFragment;
    }
}
