/*
 * Produces the small-header presenter for the stock detail BBS graph. get() takes a view and a
 * GetPriceBoard from their providers and requires a non-null module. It then null-checks both and
 * returns a new StockDetailSmallHeaderPresenter.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailBbsModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class BbsSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final StockDetailBbsModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

    public BbsSmallHeaderPresenterFactory(StockDetailBbsModule stockDetailBbsModule, javax.inject.Provider<StockDetailSmallHeaderContract.View> provider, javax.inject.Provider<GetPriceBoard> provider2) {
        this.module = stockDetailBbsModule;
        this.viewProvider = provider;
        this.priceBoardProvider = provider2;
    }

    @Override
    public Object get() {
        StockDetailBbsModule stockDetailBbsModule = this.module;
        // Both providers run before the module test, so they are called even when get() ends in
        // throw null.
        StockDetailSmallHeaderContract.View view = this.viewProvider.get();
        GetPriceBoard getPriceBoard = this.priceBoardProvider.get();
        if (stockDetailBbsModule != null) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
            // A separate presenter is created on every get(). Whether the view and use case are
            // shared depends on their providers.
            return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
        }
        // throw null raises a NullPointerException for a missing module.
        throw null;
    }
}
