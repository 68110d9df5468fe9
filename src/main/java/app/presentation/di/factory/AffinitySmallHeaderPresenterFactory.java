/*
 * Builds the small-header presenter for the affinity graph. get() draws a view and a GetPriceBoard
 * from their providers and fails if the module reference is null. It then null-checks both
 * dependencies and returns a new StockDetailSmallHeaderPresenter wired to them.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AffinitySmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailAffinityModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

    /**
     * The first provider supplies the view and the second the price-board use case, the same order
     * the presenter constructor takes them in get().
     */
    public AffinitySmallHeaderPresenterFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> provider, javax.inject.Provider<GetPriceBoard> provider2) {
        this.module = yFinStockDetailAffinityModule;
        this.viewProvider = provider;
        this.priceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // Both providers are called before the module check, so they run even on a call that ends
        // in throw null.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.priceBoardProvider.get();
        if (yFinStockDetailAffinityModule != null) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
            // Each call creates a separate presenter.
            return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        }
        // A null module ends here with a NullPointerException.
        throw null;
    }
}
