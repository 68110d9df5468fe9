/*
 * Dagger factory for StockDetailHeaderPresenter under StockDetailOverviewModule. get() resolves
 * the header view and GetPriceBoard, checks the module and both values for null, and passes view
 * and getPriceBoard to a new presenter. The module is held only so it can be checked.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailHeaderPresenterFactory implements dagger.internal.Factory {
    public final StockDetailOverviewModule module;
    public final javax.inject.Provider<StockDetailHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardProvider;

    public StockDetailHeaderPresenterFactory(StockDetailOverviewModule module, javax.inject.Provider<StockDetailHeaderContract.View> viewProvider, javax.inject.Provider<GetPriceBoard> getPriceBoardProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardProvider = getPriceBoardProvider;
    }

    @Override
    public Object get() {
        StockDetailOverviewModule module = this.module;
        javax.inject.Provider<StockDetailHeaderContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetPriceBoard> getPriceBoardProvider = this.getPriceBoardProvider;
        // Both lookups run before the checks, so the providers are invoked even when a later check
        // throws.
        StockDetailHeaderContract.View view = viewProvider.get();
        GetPriceBoard getPriceBoard = getPriceBoardProvider.get();
        Objects.requireNonNull(module);
        // Failures name the value through these labels, in the order view, then getPriceBoard.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
        // The constructor takes view first and getPriceBoard second, and a separate presenter is
        // returned each time.
        return new StockDetailHeaderPresenter(view, getPriceBoard);
    }
}
