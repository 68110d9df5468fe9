/*
 * Creates the stock detail chart presenter from ten injected dependencies plus one object it
 * builds itself. The view, the legacy chart use case, the repository, the two logging use cases,
 * the FX, daily and minutely chart use cases and both native-ad use cases each arrive through a
 * Provider field. get() resolves them all, checks the chart module and every resolved value for
 * null, then hands them, together with the locally created object, to the presenter constructor.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyYFinStockDetailChartUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.stock.chart.YFinStockDetailChartPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Public final fields store the module and the ten providers exactly as the constructor received
 * them, and nothing reassigns them.
 */
public final class StockDetailChartPresenterFactory implements dagger.internal.Factory {
  public final YFinStockDetailChartModule chartModule;

  public final javax.inject.Provider<YFinStockDetailChartContract.View> viewProvider;

  public final javax.inject.Provider<LegacyYFinStockDetailChartUseCaseImpl> useCaseProvider;

  public final javax.inject.Provider<YFinStockDetailChartRepositoryImpl> repositoryProvider;

  public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;

  public final javax.inject.Provider<SendClickLog> clickLogProvider;

  public final javax.inject.Provider<GetFxChart> fxChartProvider;

  public final javax.inject.Provider<GetChartDaily> chartDailyProvider;

  public final javax.inject.Provider<GetChartMinutely> chartMinutelyProvider;

  /**
   * The two ad use cases are separate dependencies, one plain and one with a bucket id, and the
   * presenter receives both of them.
   */
  public final javax.inject.Provider<GetYjNativeAdData> adDataProvider;

  public final javax.inject.Provider<GetYjNativeAdDataWithBucketId> adDataWithBucketIdProvider;

  /**
   * The constructor only stores its arguments. No provider is called until get(), so building the
   * factory creates no dependencies.
   */
  public StockDetailChartPresenterFactory(YFinStockDetailChartModule chartModule,
      javax.inject.Provider<YFinStockDetailChartContract.View> viewProvider,
      javax.inject.Provider<LegacyYFinStockDetailChartUseCaseImpl> useCaseProvider,
      javax.inject.Provider<YFinStockDetailChartRepositoryImpl> repositoryProvider,
      javax.inject.Provider<SendPageViewLog> pageViewLogProvider, javax.inject.Provider<SendClickLog> clickLogProvider,
      javax.inject.Provider<GetFxChart> fxChartProvider, javax.inject.Provider<GetChartDaily> chartDailyProvider,
      javax.inject.Provider<GetChartMinutely> chartMinutelyProvider,
      javax.inject.Provider<GetYjNativeAdData> adDataProvider,
      javax.inject.Provider<GetYjNativeAdDataWithBucketId> adDataWithBucketIdProvider) {
    this.chartModule = chartModule;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.pageViewLogProvider = pageViewLogProvider;
    this.clickLogProvider = clickLogProvider;
    this.fxChartProvider = fxChartProvider;
    this.chartDailyProvider = chartDailyProvider;
    this.chartMinutelyProvider = chartMinutelyProvider;
    this.adDataProvider = adDataProvider;
    this.adDataWithBucketIdProvider = adDataWithBucketIdProvider;
  }

  @Override
  public Object get() {
    // Every provider is resolved before the first null check, in the same order as the constructor
    // parameters.
    YFinStockDetailChartContract.View view = viewProvider.get();
    LegacyYFinStockDetailChartUseCaseImpl useCaseLegacy = useCaseProvider.get();
    YFinStockDetailChartRepositoryImpl repository = repositoryProvider.get();
    SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    GetFxChart getFxChart = fxChartProvider.get();
    GetChartDaily getChartDaily = chartDailyProvider.get();
    GetChartMinutely getChartMinutely = chartMinutelyProvider.get();
    GetYjNativeAdData getYjNativeAdData = adDataProvider.get();
    GetYjNativeAdDataWithBucketId getYjNativeAdDataWithBucketId = adDataWithBucketIdProvider.get();
    // The chart module is checked but never called. Each later check throws on a null dependency
    // and names it in its message, so the presenter never receives null from a provider.
    Objects.requireNonNull(chartModule);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(useCaseLegacy, "useCaseLegacy");
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
    Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
    Intrinsics.checkNotNullParameter(getFxChart, "getFxChart");
    Intrinsics.checkNotNullParameter(getChartDaily, "getChartDaily");
    Intrinsics.checkNotNullParameter(getChartMinutely, "getChartMinutely");
    Intrinsics.checkNotNullParameter(getYjNativeAdData, "getYjNativeAdData");
    Intrinsics.checkNotNullParameter(getYjNativeAdDataWithBucketId, "getYjNativeAdDataWithBucketId");
    // The sixth constructor argument is not injected: a new k.b.a.c.a is created on every call, so
    // separate presenters never share one. The other arguments must keep the presenter's declared
    // order, and a new presenter is returned on each call.
    return new YFinStockDetailChartPresenter(view, useCaseLegacy, repository, sendPageViewLog, sendClickLog, new k.b.a.c.a(), getFxChart, getChartDaily, getChartMinutely, getYjNativeAdData, getYjNativeAdDataWithBucketId);
  }
}
