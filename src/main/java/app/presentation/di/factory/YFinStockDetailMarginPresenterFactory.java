/*
 * Dagger factory that builds a new YFinStockDetailMarginPresenter on each get() call. It pulls the
 * margin view, the GetStockMarginTransaction use case, the margin repository implementation and
 * the page view and click log use cases from their providers. Each value and the module are
 * checked for null, and the five values are then passed to the presenter's constructor. The module
 * takes part only in that check.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailMarginRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransaction;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailMarginPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailMarginPresenterFactory implements Factory {

    public final YFinStockDetailMarginModule module;

    public final Provider<YFinStockDetailMarginContract.View> viewProvider;

    public final Provider<GetStockMarginTransaction> getStockMarginTransactionProvider;

    /**
     * Typed as the concrete YFinStockDetailMarginRepositoryImpl, so the presenter gets that class
     * itself rather than an interface.
     */
    public final Provider<YFinStockDetailMarginRepositoryImpl> repositoryProvider;

    public final Provider<SendPageViewLog> sendPageViewLogProvider;

    public final Provider<SendClickLog> sendClickLogProvider;

    public YFinStockDetailMarginPresenterFactory(YFinStockDetailMarginModule yFinStockDetailMarginModule, Provider<YFinStockDetailMarginContract.View> provider, Provider<GetStockMarginTransaction> provider2, Provider<YFinStockDetailMarginRepositoryImpl> provider3, Provider<SendPageViewLog> provider4, Provider<SendClickLog> provider5) {
        this.module = yFinStockDetailMarginModule;
        this.viewProvider = provider;
        this.getStockMarginTransactionProvider = provider2;
        this.repositoryProvider = provider3;
        this.sendPageViewLogProvider = provider4;
        this.sendClickLogProvider = provider5;
    }

    @Override
    public Object get() {
        YFinStockDetailMarginModule yFinStockDetailMarginModule = this.module;
        // All five providers run, in constructor order, before any check, so each has been called
        // even when the module is null.
        YFinStockDetailMarginContract.View view = this.viewProvider.get();
        GetStockMarginTransaction getStockMarginTransaction = this.getStockMarginTransactionProvider.get();
        YFinStockDetailMarginRepositoryImpl yFinStockDetailMarginRepositoryImpl = this.repositoryProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        Objects.requireNonNull(yFinStockDetailMarginModule);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getStockMarginTransaction, "getStockMarginTransaction");
        // The repository is checked under the label "repository", not its variable name, so a null
        // from this provider fails with that shorter label.
        Intrinsics.checkNotNullParameter(yFinStockDetailMarginRepositoryImpl, "repository");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Argument order must match the constructor: view, margin transaction use case,
        // repository, page view log, click log.
        YFinStockDetailMarginPresenter yFinStockDetailMarginPresenter = new YFinStockDetailMarginPresenter(view, getStockMarginTransaction, yFinStockDetailMarginRepositoryImpl, sendPageViewLog, sendClickLog);
        return yFinStockDetailMarginPresenter;
    }
}
