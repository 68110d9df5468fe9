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

/**
 * Builds a new StockDetailPresenter from five injected dependencies on every get() call. The
 * module is kept only for the null check.
 */
public final class StockDetailPresenterFactory implements dagger.internal.Factory {
  public final StockDetailModule module;

  public final l.a.a<StockDetailContract.View> viewProvider;

  public final l.a.a<GetYjNativeAdDataWithBucketId> bucketAdDataProvider;

  public final l.a.a<GetYjNativeAdData> adDataProvider;

  public final l.a.a<GetPriceBoard> priceBoardProvider;

  public final l.a.a<SendClickLog> clickLogProvider;

  public StockDetailPresenterFactory(StockDetailModule module,
      l.a.a<StockDetailContract.View> viewProvider,
      l.a.a<GetYjNativeAdDataWithBucketId> bucketAdDataProvider,
      l.a.a<GetYjNativeAdData> adDataProvider, l.a.a<GetPriceBoard> priceBoardProvider,
      l.a.a<SendClickLog> clickLogProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.bucketAdDataProvider = bucketAdDataProvider;
    this.adDataProvider = adDataProvider;
    this.priceBoardProvider = priceBoardProvider;
    this.clickLogProvider = clickLogProvider;
  }

  /**
   * All five providers are read before any check runs, so a null module is reported only after
   * each provider has been called once.
   */
  @Override
  public Object get() {
    StockDetailContract.View view = viewProvider.get();
    GetYjNativeAdDataWithBucketId getYjNativeAdDataWithBucketId = bucketAdDataProvider.get();
    GetYjNativeAdData getYjNativeAdData = adDataProvider.get();
    GetPriceBoard getPriceBoard = priceBoardProvider.get();
    SendClickLog sendClickLog = clickLogProvider.get();
    // The module is not used otherwise. This line only makes get() throw NullPointerException when
    // it is null.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(getYjNativeAdDataWithBucketId, "getYjNativeAdDataWithBucketId");
    Intrinsics.checkNotNullParameter(getYjNativeAdData, "getYjNativeAdData");
    Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
    Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
    return new StockDetailPresenter(view, getYjNativeAdDataWithBucketId, getYjNativeAdData, getPriceBoard, sendClickLog);
  }
}
