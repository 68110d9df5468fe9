/*
 * Builds a YFinStockDetailFundIncorporatedStocksPresenter on demand from a module and five
 * providers held since construction. Each get call pulls one value from every provider, then
 * null-checks the module and each value before passing the five values, in a fixed order, to the
 * presenter constructor. The module itself is never handed on; it only has to be non-null. A new
 * presenter object is returned per call, while whether its collaborators are shared depends on the
 * providers.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailFundIncorporatedStocksRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItems;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailFundIncorporatedStocksPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedStocksPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetFundIncorporatedItems> getFundIncorporatedItemsProvider;
    public final YFinStockDetailFundIncorporatedStocksModule fundIncorporatedStocksModule;
    public final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<YFinStockDetailFundIncorporatedStocksContract.View> viewProvider;

    /**
     * Arguments are stored as given without any check, so a null module or provider only shows up
     * once get runs.
     */
    public FundIncorporatedStocksPresenterFactory(YFinStockDetailFundIncorporatedStocksModule fundIncorporatedStocksModule2, javax.inject.Provider<YFinStockDetailFundIncorporatedStocksContract.View> viewProvider2, javax.inject.Provider<YFinStockDetailFundIncorporatedStocksRepositoryImpl> repositoryProvider, javax.inject.Provider<GetFundIncorporatedItems> getFundIncorporatedItemsProvider2, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider2, javax.inject.Provider<SendClickLog> sendClickLogProvider2) {
        this.fundIncorporatedStocksModule = fundIncorporatedStocksModule2;
        this.viewProvider = viewProvider2;
        this.repositoryProvider = repositoryProvider;
        this.getFundIncorporatedItemsProvider = getFundIncorporatedItemsProvider2;
        this.sendPageViewLogProvider = sendPageViewLogProvider2;
        this.sendClickLogProvider = sendClickLogProvider2;
    }

    @Override
    public Object get() {
        YFinStockDetailFundIncorporatedStocksModule yFinStockDetailFundIncorporatedStocksModule = this.fundIncorporatedStocksModule;
        // All five provider lookups happen before any check, so every provider is queried even
        // when an earlier one yields null.
        YFinStockDetailFundIncorporatedStocksContract.View view = this.viewProvider.get();
        YFinStockDetailFundIncorporatedStocksRepositoryImpl yFinStockDetailFundIncorporatedStocksRepositoryImpl = this.repositoryProvider.get();
        GetFundIncorporatedItems getFundIncorporatedItems = this.getFundIncorporatedItemsProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        // Throws NullPointerException when the module reference is null, before any provider value
        // is checked.
        Objects.requireNonNull(yFinStockDetailFundIncorporatedStocksModule);
        // Each check throws with the given name in its message; for example a null from
        // repositoryProvider passes the "view" check, fails at "repository", and no presenter is
        // built.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(yFinStockDetailFundIncorporatedStocksRepositoryImpl, "repository");
        Intrinsics.checkNotNullParameter(getFundIncorporatedItems, "getFundIncorporatedItems");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Arguments follow the presenter's order: view, repository, item use case, then the
        // page-view and click loggers.
        return new YFinStockDetailFundIncorporatedStocksPresenter(view, yFinStockDetailFundIncorporatedStocksRepositoryImpl, getFundIncorporatedItems, sendPageViewLog, sendClickLog);
    }
}
