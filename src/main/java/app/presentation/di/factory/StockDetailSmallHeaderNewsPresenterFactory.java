/*
 * Dagger factory that builds a new StockDetailSmallHeaderPresenter on each get() call for the news
 * module. It takes the small header view and the GetPriceBoard use case from their providers,
 * checks them and the module for null, and passes both to the presenter's constructor. The module
 * itself is only null-checked.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailSmallHeaderNewsPresenterFactory implements Factory {

    public final YFinStockDetailNewsModule module;

    /**
     * Supplies the small header side of the contract; the same presenter type is also built by the
     * sales company factory under a different module.
     */
    public final Provider<StockDetailSmallHeaderContract.View> viewProvider;

    public final Provider<GetPriceBoard> getPriceBoardProvider;

    public StockDetailSmallHeaderNewsPresenterFactory(YFinStockDetailNewsModule yFinStockDetailNewsModule, Provider<StockDetailSmallHeaderContract.View> provider, Provider<GetPriceBoard> provider2) {
        this.module = yFinStockDetailNewsModule;
        this.viewProvider = provider;
        this.getPriceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        YFinStockDetailNewsModule yFinStockDetailNewsModule = this.module;
        // Both providers are asked before any check runs, so each of them is invoked even when the
        // module is null.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.getPriceBoardProvider.get();
        Objects.requireNonNull(yFinStockDetailNewsModule);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        // A fresh presenter is made on each call, so two requests get two separate presenters that
        // share whatever the providers returned.
        StockDetailSmallHeaderPresenter stockDetailSmallHeaderPresenter = new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        return stockDetailSmallHeaderPresenter;
    }
}
