/*
 * Dagger factory for YFinStockDetailOrderBookPresenter. get() resolves five dependencies from the
 * stored providers: the view, the concrete order-book repository, the GetStockBoard use case and
 * the two logging use cases. It null-checks the module and each value in turn, then builds a new
 * presenter with them in constructor order. The module instance is never used beyond its null
 * check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailOrderBookRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoard;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailOrderBookContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailOrderBookPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBookPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailOrderBookModule module;
    public final javax.inject.Provider<YFinStockDetailOrderBookContract.View> viewProvider;
    /**
     * This is the concrete YFinStockDetailOrderBookRepositoryImpl class, so the graph has to be
     * able to provide that exact class.
     */
    public final javax.inject.Provider<YFinStockDetailOrderBookRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<GetStockBoard> getStockBoardProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    public OrderBookPresenterFactory(YFinStockDetailOrderBookModule module, javax.inject.Provider<YFinStockDetailOrderBookContract.View> viewProvider, javax.inject.Provider<YFinStockDetailOrderBookRepositoryImpl> repositoryProvider, javax.inject.Provider<GetStockBoard> getStockBoardProvider, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider, javax.inject.Provider<SendClickLog> sendClickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.getStockBoardProvider = getStockBoardProvider;
        this.sendPageViewLogProvider = sendPageViewLogProvider;
        this.sendClickLogProvider = sendClickLogProvider;
    }

    @Override
    public Object get() {
        YFinStockDetailOrderBookModule module = this.module;
        javax.inject.Provider<YFinStockDetailOrderBookContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<YFinStockDetailOrderBookRepositoryImpl> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<GetStockBoard> getStockBoardProvider = this.getStockBoardProvider;
        javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider = this.sendPageViewLogProvider;
        javax.inject.Provider<SendClickLog> sendClickLogProvider = this.sendClickLogProvider;
        // Every provider is resolved before the first check, so all five lookups run even if the
        // module is null.
        YFinStockDetailOrderBookContract.View view = viewProvider.get();
        YFinStockDetailOrderBookRepositoryImpl repository = repositoryProvider.get();
        GetStockBoard getStockBoard = getStockBoardProvider.get();
        SendPageViewLog sendPageViewLog = sendPageViewLogProvider.get();
        SendClickLog sendClickLog = sendClickLogProvider.get();
        // The module check comes first; a null module throws before any dependency is checked.
        Objects.requireNonNull(module);
        // Each label appears in the failure message, and the checks stop at the first null; a null
        // getStockBoard with everything else present is reported as getStockBoard.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(getStockBoard, "getStockBoard");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // The order matches the presenter constructor: view, repository, getStockBoard, page-view
        // logger, click logger. Each call yields a distinct presenter.
        return new YFinStockDetailOrderBookPresenter(view, repository, getStockBoard, sendPageViewLog, sendClickLog);
    }
}
