/*
 * Creates a StockDetailSmallHeaderPresenter for the US performance module by combining a
 * small-header view with the GetPriceBoard use case. Both are drawn from providers each time get()
 * runs.
 */
package app.stock.detail.performance;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;

public final class UsSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;
    public final YFinStockDetailUsPerformanceModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;

    /**
     * The module and both providers are stored without being invoked, so neither the view nor the
     * price-board use case is resolved during construction.
     */
    public UsSmallHeaderPresenterFactory(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, javax.inject.Provider<GetPriceBoard> priceBoardProvider) {
        this.module = yFinStockDetailUsPerformanceModule;
        this.viewProvider = viewProvider;
        this.priceBoardProvider = priceBoardProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> priceBoardProvider = this.priceBoardProvider;
        // The view is fetched first, then the use case, in the order the presenter constructor
        // expects. The presenter itself is created with new, so every get() returns a distinct
        // presenter even when its dependencies are shared.
        StockDetailSmallHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = priceBoardProvider.get();
        return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
    }
}
