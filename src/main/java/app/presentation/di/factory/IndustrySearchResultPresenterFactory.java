/*
 * Assembles the industry search result presenter from six injected dependencies: the view, the
 * repository, the stock-fetching use case, the native-ad use case and the two logging use cases.
 * get() resolves every provider, checks the module and each resolved value for null, then passes
 * them to the presenter constructor in a fixed order.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinIndustrySearchResultRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustryStocks;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinIndustrySearchResultModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinIndustrySearchResultPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the module and one Provider for each presenter argument. The fields are public and final
 * and are set once in the constructor.
 */
public final class IndustrySearchResultPresenterFactory implements dagger.internal.Factory {
  public final YFinIndustrySearchResultModule module;

  public final javax.inject.Provider<YFinIndustrySearchResultContract.View> viewProvider;

  public final javax.inject.Provider<YFinIndustrySearchResultRepositoryImpl> repositoryProvider;

  public final javax.inject.Provider<GetIndustryStocks> stocksProvider;

  public final javax.inject.Provider<GetYjNativeAdData> adDataProvider;

  public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;

  public final javax.inject.Provider<SendClickLog> clickLogProvider;

  public IndustrySearchResultPresenterFactory(YFinIndustrySearchResultModule module,
      javax.inject.Provider<YFinIndustrySearchResultContract.View> viewProvider,
      javax.inject.Provider<YFinIndustrySearchResultRepositoryImpl> repositoryProvider,
      javax.inject.Provider<GetIndustryStocks> stocksProvider, javax.inject.Provider<GetYjNativeAdData> adDataProvider,
      javax.inject.Provider<SendPageViewLog> pageViewLogProvider, javax.inject.Provider<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.stocksProvider = stocksProvider;
    this.adDataProvider = adDataProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.clickLogProvider = clickLogProvider;
  }

  @Override
  public Object get() {
    // All six providers are resolved up front, before any null check, so every dependency is
    // fetched even if a later check fails.
    YFinIndustrySearchResultContract.View view = viewProvider.get();
    YFinIndustrySearchResultRepositoryImpl repository = repositoryProvider.get();
    GetIndustryStocks getIndustryStocks = stocksProvider.get();
    GetYjNativeAdData getYjNativeAdData = adDataProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    // The module only has to be non-null and is never otherwise used. Each following check throws
    // on a null value, naming that argument in its message.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(getIndustryStocks, "getIndustryStocks");
    Intrinsics.checkNotNullParameter(getYjNativeAdData, "getYjNativeAdData");
    Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
    Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
    // The argument order must match the presenter constructor: view, repository,
    // GetIndustryStocks, GetYjNativeAdData, SendPageViewLog, SendClickLog. A new presenter is
    // built on every call.
    return new YFinIndustrySearchResultPresenter(view, repository, getIndustryStocks, getYjNativeAdData, sendPageViewLog, sendClickLog);
  }
}
