/*
 * Builds a new StockDetailSmallHeaderPresenter on each get() call from a view and a GetPriceBoard
 * use case, each taken from its own provider. It is tied to YFinStockDetailChartModule, which is
 * only checked for null. The presenter is returned as Object through the raw
 * dagger.internal.Factory.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailChartModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> boardProvider;

    public StockDetailSmallHeaderPresenterFactory(final YFinStockDetailChartModule module, final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, final javax.inject.Provider<GetPriceBoard> boardProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.boardProvider = boardProvider;
    }

    /**
     * The view and the price board are fetched, in that order, before any check. The view is
     * checked first, so if both are null the error names "view". Both are passed to the presenter
     * in the same order they were fetched.
     */
    @Override
    public Object get() {
        final YFinStockDetailChartModule module = this.module;
        javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> boardProvider = this.boardProvider;
        StockDetailSmallHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = boardProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        final StockDetailSmallHeaderPresenter presenter = new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        return presenter;
    }
}
