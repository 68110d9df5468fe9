/*
 * Creates a StockDetailSmallHeaderPresenter for the performance module by pairing a small-header
 * view with the GetPriceBoard use case. Both come from providers that are resolved only when get()
 * runs.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;

public final class SmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;
    public final YFinStockDetailPerformanceModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;

    /**
     * Stores the module and both providers without invoking them. Nothing about the view or price
     * board is fixed until a presenter is requested.
     */
    public SmallHeaderPresenterFactory(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, javax.inject.Provider<GetPriceBoard> priceBoardProvider) {
        this.module = yFinStockDetailPerformanceModule;
        this.viewProvider = viewProvider;
        this.priceBoardProvider = priceBoardProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> priceBoardProvider = this.priceBoardProvider;
        // The view is resolved before the use case, matching the presenter constructor's argument
        // order. Each call builds a fresh presenter with new, while the two dependencies are as
        // shared or fresh as their providers make them.
        StockDetailSmallHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = priceBoardProvider.get();
        return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
    }
}
