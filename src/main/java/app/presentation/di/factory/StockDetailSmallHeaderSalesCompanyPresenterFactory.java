/*
 * Dagger factory that builds a new StockDetailSmallHeaderPresenter for the fund sales company
 * screen. It performs the same steps as the news small header factory, fetching the view and the
 * GetPriceBoard use case and checking them and the module for null, but it is keyed to
 * StockDetailFundSalesCompanyModule. The module is never used beyond that check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailSmallHeaderSalesCompanyPresenterFactory implements Factory {

    public final StockDetailFundSalesCompanyModule module;

    public final Provider<StockDetailSmallHeaderContract.View> viewProvider;

    public final Provider<GetPriceBoard> getPriceBoardProvider;

    public StockDetailSmallHeaderSalesCompanyPresenterFactory(StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule, Provider<StockDetailSmallHeaderContract.View> provider, Provider<GetPriceBoard> provider2) {
        this.module = stockDetailFundSalesCompanyModule;
        this.viewProvider = provider;
        this.getPriceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule = this.module;
        // Both providers run before the checks, so a null module is only detected after the view
        // and use case have already been fetched.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.getPriceBoardProvider.get();
        Objects.requireNonNull(stockDetailFundSalesCompanyModule);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        // Each get() creates a new presenter; the constructor takes the view first, then the price
        // board use case.
        StockDetailSmallHeaderPresenter stockDetailSmallHeaderPresenter = new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        return stockDetailSmallHeaderPresenter;
    }
}
