/*
 * Creates a new StockDetailFundSalesCompanyPresenter on each get() call from four
 * provider-supplied values: the view, a GetFundSalesCompany use case, and the page-view and click
 * logging use cases. The module only needs to be non-null. All providers are queried first, then
 * every value is checked, then the presenter is built and returned as Object through the raw
 * dagger.internal.Factory.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompany;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundSalesCompanyPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundSalesCompanyPresenterFactory implements dagger.internal.Factory {
    /**
     * These fields are assigned once, in the constructor. Each javax.inject provider may hand out
     * a fresh or a shared instance; this class does not control which.
     */
    public final StockDetailFundSalesCompanyModule module;
    public final javax.inject.Provider<StockDetailFundSalesCompanyContract.View> viewProvider;
    public final javax.inject.Provider<GetFundSalesCompany> getFundSalesCompanyProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    public StockDetailFundSalesCompanyPresenterFactory(
            final StockDetailFundSalesCompanyModule module,
            final javax.inject.Provider<StockDetailFundSalesCompanyContract.View> viewProvider,
            final javax.inject.Provider<GetFundSalesCompany> getFundSalesCompanyProvider,
            final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider,
            final javax.inject.Provider<SendClickLog> sendClickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.getFundSalesCompanyProvider = getFundSalesCompanyProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    /**
     * The providers are called in the order view, sales company, page-view log, click log. If one
     * throws, the later ones are not called and no presenter is built.
     */
    @Override
    public Object get() {
        final StockDetailFundSalesCompanyModule module = this.module;
        javax.inject.Provider<StockDetailFundSalesCompanyContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<GetFundSalesCompany> getFundSalesCompanyProvider = this.getFundSalesCompanyProvider;
        javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        javax.inject.Provider<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        StockDetailFundSalesCompanyContract.View view = viewProvider.get();
        GetFundSalesCompany getFundSalesCompany = getFundSalesCompanyProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        SendClickLog sendClickLog = sendClickLogProvider.get();
        Objects.requireNonNull(module);
        // The checks follow the lookup order. For example, if both logging providers return null,
        // only "sendPageViewLog" is reported, because its check fails first.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getFundSalesCompany, "getFundSalesCompany");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Constructor arguments follow the same order as the providers, with the view first and
        // the click log last.
        final StockDetailFundSalesCompanyPresenter presenter = new StockDetailFundSalesCompanyPresenter(
                view,
                getFundSalesCompany,
                sendPageViewLog,
                sendClickLog);
        return presenter;
    }
}
