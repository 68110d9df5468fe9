/*
 * Dagger factory that builds a new StockDetailFundPriceHistoryPresenter on every get() call. It
 * pulls the view, the fund history use case and the two logging use cases from their providers,
 * checks each of them and the module for null, and passes them to the presenter's constructor
 * together with a fixed time frame. The module takes part only in the null check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundHistory;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundPriceHistoryPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailFundPriceHistoryPresenterFactory implements Factory {

    public final StockDetailFundPriceHistoryModule module;

    /**
     * Supplies the view side of the contract; in the sibling fragment factory the same screen's
     * view is a StockDetailFundPriceHistoryFragment.
     */
    public final Provider<StockDetailFundPriceHistoryContract.View> viewProvider;

    public final Provider<GetFundHistory> getFundHistoryProvider;

    public final Provider<SendPageViewLog> sendPageViewLogProvider;

    public final Provider<SendClickLog> sendClickLogProvider;

    public StockDetailFundPriceHistoryPresenterFactory(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, Provider<StockDetailFundPriceHistoryContract.View> provider, Provider<GetFundHistory> provider2, Provider<SendPageViewLog> provider3, Provider<SendClickLog> provider4) {
        this.module = stockDetailFundPriceHistoryModule;
        this.viewProvider = provider;
        this.getFundHistoryProvider = provider2;
        this.sendPageViewLogProvider = provider3;
        this.sendClickLogProvider = provider4;
    }

    @Override
    public Object get() {
        StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule = this.module;
        // All four providers are called, in constructor order, before any check runs, so every
        // provider has done its work even when the module or a later value turns out to be null.
        StockDetailFundPriceHistoryContract.View view = this.viewProvider.get();
        GetFundHistory getFundHistory = this.getFundHistoryProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        Objects.requireNonNull(stockDetailFundPriceHistoryModule);
        // Each check names the value it guards, so a null from, say, the page view log provider
        // fails under "sendPageViewLog" rather than later inside the presenter.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getFundHistory, "getFundHistory");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // The time frame is not injected: every presenter made here starts with the Endless
        // singleton, and the argument order view, time frame, history, page view log, click log
        // must match the constructor.
        StockDetailFundPriceHistoryPresenter stockDetailFundPriceHistoryPresenter = new StockDetailFundPriceHistoryPresenter(view, StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame.Endless.INSTANCE, getFundHistory, sendPageViewLog, sendClickLog);
        return stockDetailFundPriceHistoryPresenter;
    }
}
