/*
 * Builds a TopPortfolioPanelPresenter from a view, a YFinTopRepositoryImpl and the click logging
 * use case, each taken from an injected provider. get queries the three providers in field order,
 * which is also the presenter's parameter order, and creates a new presenter on every call.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopPortfolioPanelContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinTopPortfolioPanelModule;
import jp.co.weltalin.android.finance.presentation.presenter.TopPortfolioPanelPresenter;

/**
 * Implementing the raw Factory type makes get return Object, so callers cast the result.
 */
@SuppressWarnings("unchecked")
public final class TopPortfolioPanelPresenterFactory
  implements dagger.internal.Factory {
  public final YFinTopPortfolioPanelModule module;
  public final javax.inject.Provider<YFinTopPortfolioPanelContract.View> viewProvider;
  public final javax.inject.Provider<YFinTopRepositoryImpl> repositoryProvider;
  public final javax.inject.Provider<SendClickLog> clickLogProvider;

  public TopPortfolioPanelPresenterFactory(YFinTopPortfolioPanelModule module,
      javax.inject.Provider<YFinTopPortfolioPanelContract.View> viewProvider,
      javax.inject.Provider<YFinTopRepositoryImpl> repositoryProvider,
      javax.inject.Provider<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.clickLogProvider = clickLogProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinTopPortfolioPanelContract.View> viewProvider = this.viewProvider;
    javax.inject.Provider<YFinTopRepositoryImpl> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<SendClickLog> clickLogProvider = this.clickLogProvider;

    // Only click logging is wired here. No page view logger, scheduler or k.b.a.c.a is requested,
    // unlike the price history and alert list presenter factories.
    YFinTopPortfolioPanelContract.View view = viewProvider.get();
    YFinTopRepositoryImpl repository = repositoryProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    return new TopPortfolioPanelPresenter(view, repository, sendClickLog);
  }
}
