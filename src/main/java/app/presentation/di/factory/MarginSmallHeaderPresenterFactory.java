/*
 * Produces the small-header presenter for the margin graph. get() draws a view and a GetPriceBoard
 * from their providers and requires the module reference to be non-null. It then null-checks both
 * and returns a new StockDetailSmallHeaderPresenter.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class MarginSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailMarginModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

    /**
     * Provider order follows the presenter constructor used in get(): view first, then the
     * price-board use case.
     */
    public MarginSmallHeaderPresenterFactory(YFinStockDetailMarginModule yFinStockDetailMarginModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> provider, javax.inject.Provider<GetPriceBoard> provider2) {
        this.module = yFinStockDetailMarginModule;
        this.viewProvider = provider;
        this.priceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        YFinStockDetailMarginModule yFinStockDetailMarginModule = this.module;
        // Both providers run before the module test, so they are called even when the call fails.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.priceBoardProvider.get();
        if (yFinStockDetailMarginModule != null) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
            // A separate presenter is built for every get().
            return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        }
        // throw null raises a NullPointerException for a missing module.
        throw null;
    }
}
