/*
 * Dagger factory for the StockDetailSmallHeaderPresenter under
 * YFinStockDetailFundIncorporatedStocksModule. get() resolves the header view and the
 * GetPriceBoard use case from their providers, null-checks the module and both values, and then
 * builds the presenter from them. The module takes part only in that null check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedStocksSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailFundIncorporatedStocksModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardProvider;

    public FundIncorporatedStocksSmallHeaderPresenterFactory(YFinStockDetailFundIncorporatedStocksModule module, javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, javax.inject.Provider<GetPriceBoard> getPriceBoardProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardProvider = getPriceBoardProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailFundIncorporatedStocksModule module = this.module;
        javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> getPriceBoardProvider = this.getPriceBoardProvider;
        // Both providers are queried before any check runs, so an exception thrown by either
        // provider surfaces ahead of the null checks.
        StockDetailSmallHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = getPriceBoardProvider.get();
        Objects.requireNonNull(module);
        // The label strings name the failing value in the exception message; a null view fails
        // here before getPriceBoard is looked at.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        // Every call builds a new presenter and this class keeps no instance, so any reuse depends
        // on whoever calls get().
        return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
    }
}
