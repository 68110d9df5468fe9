/*
 * Dagger factory that builds a UsStockDetailPerformancePresenter from the module and four
 * providers: the US stock view, the page-view logging use case, the settlement use case and the
 * click logging use case. Each get call pulls one value from every provider, checks the module and
 * all four values for null, and constructs a new presenter from them.
 */
package app.stock.detail.performance;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockSettlement;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.UsStockDetailPerformancePresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UsStockDetailPerformancePresenterFactory implements Factory {
    public final YFinStockDetailUsPerformanceModule module;
    public final Provider<GetUsStockSettlement> settlementProvider;
    public final Provider<SendClickLog> clickLogProvider;
    public final Provider<SendPageViewLog> sendPageViewLogProvider;
    public final Provider<YFinStockDetailPerformanceContract.UsStockView> viewProvider;

    /**
     * Arguments come in the order view, page-view log, settlement, click log, which differs from
     * the field declaration order; callers must pass the providers in this argument order.
     */
    public UsStockDetailPerformancePresenterFactory(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, Provider<YFinStockDetailPerformanceContract.UsStockView> provider, Provider<SendPageViewLog> provider2, Provider<GetUsStockSettlement> provider3, Provider<SendClickLog> provider4) {
        this.module = yFinStockDetailUsPerformanceModule;
        this.viewProvider = provider;
        this.sendPageViewLogProvider = provider2;
        this.settlementProvider = provider3;
        this.clickLogProvider = provider4;
    }

    /**
     * All four providers are read before any check, so their side effects happen even when a later
     * null check throws. The presenter takes its values in the order view, page-view log,
     * settlement, click log, which matches the provider reads here but not the fields. Nothing is
     * cached: a second call asks every provider again and returns another presenter.
     */
    @Override
    public Object get() {
        YFinStockDetailPerformanceContract.UsStockView view = this.viewProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        GetUsStockSettlement getUsStockSettlement = this.settlementProvider.get();
        SendClickLog sendClickLog = this.clickLogProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(getUsStockSettlement, "getUsStockSettlement");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        return new UsStockDetailPerformancePresenter(view, sendPageViewLog, getUsStockSettlement, sendClickLog);
    }
}
