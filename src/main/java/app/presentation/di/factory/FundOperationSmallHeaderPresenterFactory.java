/*
 * Creates a new StockDetailSmallHeaderPresenter on each get() call from a view and a GetPriceBoard
 * use case, both fetched from providers at that moment. The module is carried only so it can be
 * null-checked. Both providers are read first, then the module and the two values are checked in
 * that order, and only then is the presenter built.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FundOperationSmallHeaderPresenterFactory implements dagger.internal.Factory {
    public final StockDetailFundOperationPolicyModule module;
    public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;
    public final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider;

    public FundOperationSmallHeaderPresenterFactory(final StockDetailFundOperationPolicyModule module, final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider, final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getPriceBoardUseCaseProvider = getPriceBoardUseCaseProvider;
    }

    @Override
    public Object get() {
        final StockDetailFundOperationPolicyModule module = this.module;
        final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider = this.viewProvider;
        final javax.inject.Provider<GetPriceBoard> getPriceBoardUseCaseProvider = this.getPriceBoardUseCaseProvider;
        // The view is fetched before the use case, and both provider calls finish before any null
        // check runs.
        final StockDetailSmallHeaderContract.View view = viewProvider.get();
        final GetPriceBoard getPriceBoardUseCase = getPriceBoardUseCaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        // The label "getPriceBoard" differs from the local name, so a failure message names
        // getPriceBoard rather than getPriceBoardUseCase.
        Intrinsics.checkNotNullParameter(getPriceBoardUseCase, "getPriceBoard");
        return new StockDetailSmallHeaderPresenter(view, getPriceBoardUseCase);
    }
}
