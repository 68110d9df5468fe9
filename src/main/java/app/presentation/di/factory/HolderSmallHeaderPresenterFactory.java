/*
 * Produces a new StockDetailSmallHeaderPresenter per get() call, taking its view and GetPriceBoard
 * use case from two providers. Apart from the module type, YFinStockDetailHolderModule, the steps
 * match the other small-header presenter factories: read both providers, null-check the module,
 * view and use case, then construct.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class HolderSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailHolderModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider;

    /**
     * Arguments are stored as given; nulls are not caught here but later, when get() calls a
     * provider or runs its checks.
     */
    public HolderSmallHeaderPresenterFactory(final YFinStockDetailHolderModule module, final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardUseCaseProvider = getPriceBoardUseCaseProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailHolderModule module = this.module;
        final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider = this.getPriceBoardUseCaseProvider;
        final StockDetailSmallHeaderContract.View view = viewProvider.get();
        final GetPriceBoard getPriceBoardUseCase = getPriceBoardUseCaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        // A null use case fails under the label "getPriceBoard", not under the local name.
        Intrinsics.checkNotNullParameter(getPriceBoardUseCase, "getPriceBoard");
        return new StockDetailSmallHeaderPresenter(view, getPriceBoardUseCase);
    }
}
