/*
 * Dagger factory for the StockDetailSmallHeaderPresenter under YFinStockDetailProfileModule. get()
 * pulls the small-header view and GetPriceBoard from their providers, confirms that the module and
 * both values are non-null, and constructs the presenter. The module is only null-checked.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailProfileModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardProvider;

    public ProfileSmallHeaderPresenterFactory(YFinStockDetailProfileModule module, javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, javax.inject.Provider<GetPriceBoard> getPriceBoardProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardProvider = getPriceBoardProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailProfileModule module = this.module;
        javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> getPriceBoardProvider = this.getPriceBoardProvider;
        // The view is resolved before getPriceBoard, and both are resolved before any null check
        // runs.
        StockDetailSmallHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = getPriceBoardProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        // If both values are null, only the view is reported, because its check runs first and
        // throws.
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        // A fresh presenter is created per call; no instance is cached here.
        return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
    }
}
