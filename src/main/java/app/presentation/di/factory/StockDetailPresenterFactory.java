/*
 * Constructs a StockDetailPresenter from five injected dependencies: the view, the bucket-id and
 * plain native-ad use cases, the price-board use case and the click-log use case. get() resolves
 * each provider, null-checks the module and the results, then calls the presenter constructor.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailPresenterFactory implements dagger.internal.Factory {
  public final StockDetailModule module;

  public final javax.inject.Provider<StockDetailContract.View> viewProvider;

  public final javax.inject.Provider<GetYjNativeAdDataWithBucketId> bucketAdDataProvider;

  public final javax.inject.Provider<GetYjNativeAdData> adDataProvider;

  public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

  public final javax.inject.Provider<SendClickLog> clickLogProvider;

  public StockDetailPresenterFactory(StockDetailModule module,
      javax.inject.Provider<StockDetailContract.View> viewProvider,
      javax.inject.Provider<GetYjNativeAdDataWithBucketId> bucketAdDataProvider,
      javax.inject.Provider<GetYjNativeAdData> adDataProvider, javax.inject.Provider<GetPriceBoard> priceBoardProvider,
      javax.inject.Provider<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.bucketAdDataProvider = bucketAdDataProvider;
    this.adDataProvider = adDataProvider;
    this.priceBoardProvider = priceBoardProvider;
    this.clickLogProvider = clickLogProvider;
  }

  @Override
  public Object get() {
    // All five providers are resolved before any check, so a null module is only detected after
    // every dependency has been fetched.
    StockDetailContract.View view = viewProvider.get();
    GetYjNativeAdDataWithBucketId getYjNativeAdDataWithBucketId = bucketAdDataProvider.get();
    GetYjNativeAdData getYjNativeAdData = adDataProvider.get();
    GetPriceBoard getPriceBoard = priceBoardProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    // The module's only role here is to be non-null. Each following check throws if its provider
    // yielded null, naming the argument.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(getYjNativeAdDataWithBucketId, "getYjNativeAdDataWithBucketId");
    Intrinsics.checkNotNullParameter(getYjNativeAdData, "getYjNativeAdData");
    Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
    Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
    // The bucket-id ad use case comes before the plain one, matching the provider order in the
    // constructor. A new presenter is built on every call, and none is kept.
    return new StockDetailPresenter(view, getYjNativeAdDataWithBucketId, getYjNativeAdData, getPriceBoard, sendClickLog);
  }
}
