/*
 * Builds the small-header presenter for the fund price history graph. get() draws a view and a
 * GetPriceBoard from their providers and fails if the module reference is null. It then
 * null-checks both and returns a new StockDetailSmallHeaderPresenter built from them.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FundSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final StockDetailFundPriceHistoryModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

    /**
     * The first provider yields the view and the second the price-board use case, matching the
     * presenter constructor's argument order in get().
     */
    public FundSmallHeaderPresenterFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> provider, javax.inject.Provider<GetPriceBoard> provider2) {
        this.module = stockDetailFundPriceHistoryModule;
        this.viewProvider = provider;
        this.priceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // Both providers are invoked before the module test, so they run even when the call ends
        // in throw null.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.priceBoardProvider.get();
        if (stockDetailFundPriceHistoryModule != null) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
            // Each call creates its own presenter instance.
            return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        }
        // throw null raises a NullPointerException when the module is missing.
        throw null;
    }
}
