/*
 * Builds a YFinAlertStockListPresenter for the dependency graph each time get is called. The
 * constructor stores the module and six providers. get pulls one instance from each provider in
 * field order, then passes them, plus a newly constructed k.b.a.c.a, to the presenter constructor.
 * Nothing is cached here, so every get call yields a new presenter; whether the collaborators
 * inside it are shared depends on the providers handed in.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAlertStockListModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

/**
 * The class implements the raw Factory type, so get is declared to return Object and a caller has
 * to cast the result to the presenter type.
 */
@SuppressWarnings("unchecked")
public final class AlertStockListPresenterFactory
    implements dagger.internal.Factory {
  public final YFinAlertStockListModule module;
  public final javax.inject.Provider<YFinAlertStockListContract.View> viewProvider;
  public final javax.inject.Provider<YFinAlertStockListRepositoryImpl> repositoryProvider;
  public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;
  /**
   * This provider yields the GetWelnoVan use case, which get passes as the fifth presenter
   * argument.
   */
  public final javax.inject.Provider<GetWelnoVan> stockPriceProvider;
  public final javax.inject.Provider<SendClickLog> clickLogProvider;
  public final javax.inject.Provider<YFinSchedulerProvider> schedulerProvider;

  public AlertStockListPresenterFactory(YFinAlertStockListModule module,
      javax.inject.Provider<YFinAlertStockListContract.View> viewProvider,
      javax.inject.Provider<YFinAlertStockListRepositoryImpl> repositoryProvider,
      javax.inject.Provider<SendPageViewLog> pageViewLogProvider, javax.inject.Provider<GetWelnoVan> stockPriceProvider,
      javax.inject.Provider<SendClickLog> clickLogProvider, javax.inject.Provider<YFinSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.stockPriceProvider = stockPriceProvider;
    this.clickLogProvider = clickLogProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinAlertStockListContract.View> viewProvider = this.viewProvider;
    javax.inject.Provider<YFinAlertStockListRepositoryImpl> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
    javax.inject.Provider<GetWelnoVan> stockPriceProvider = this.stockPriceProvider;
    javax.inject.Provider<SendClickLog> clickLogProvider = this.clickLogProvider;
    javax.inject.Provider<YFinSchedulerProvider> schedulerProvider = this.schedulerProvider;

    // Providers are queried in field order, which is not the presenter's parameter order: the
    // scheduler is fetched last yet passed third. Every argument has a distinct type, so a
    // misplaced argument fails to compile rather than wiring the wrong object.
    YFinAlertStockListContract.View view = viewProvider.get();
    YFinAlertStockListRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    GetWelnoVan getWelnoVan = stockPriceProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    YFinSchedulerProvider schedulerProvider1 = schedulerProvider.get();
    // The final k.b.a.c.a argument is not injected. A new instance is built on every get call, so
    // no two presenters from this factory share one.
    return new YFinAlertStockListPresenter(
        view,
        repository,
        schedulerProvider1,
        sendPageViewLog,
        getWelnoVan,
        sendClickLog,
        new k.b.a.c.a());
  }
}
