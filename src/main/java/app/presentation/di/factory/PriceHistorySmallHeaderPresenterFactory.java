/*
 * Builds a new StockDetailSmallHeaderPresenter per get() call from a view and a GetPriceBoard use
 * case read from providers, with StockDetailPriceHistoryModule held only for its null check. The
 * sequence is fixed: both providers are read, then the module, view and use case are checked, then
 * the presenter is constructed. No presenter is made when any check fails.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class PriceHistorySmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final StockDetailPriceHistoryModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider;

    public PriceHistorySmallHeaderPresenterFactory(final StockDetailPriceHistoryModule module, final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardUseCaseProvider = getPriceBoardUseCaseProvider;
    }

    @Override
    public Object get() {
        final StockDetailPriceHistoryModule module = this.module;
        final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider = this.getPriceBoardUseCaseProvider;
        final StockDetailSmallHeaderContract.View view = viewProvider.get();
        // Fetched after the view; if the view provider throws, this provider is never reached.
        final GetPriceBoard getPriceBoardUseCase = getPriceBoardUseCaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the label "getPriceBoard" rather than the local name.
        Intrinsics.checkNotNullParameter(getPriceBoardUseCase, "getPriceBoard");
        return new StockDetailSmallHeaderPresenter(view, getPriceBoardUseCase);
    }
}
