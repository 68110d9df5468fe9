/*
 * Dagger factory that builds a new YFinStockDetailAffinityPresenter on each get() call. It pulls
 * six values from their providers: the view, the GetSelvoZo search use case, two native ad use
 * cases and the page view and click log use cases. It checks the module and each value for null,
 * then passes the six values to the presenter's constructor. The module only takes part in the
 * null check, and the factory keeps no state between calls apart from its providers.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSelvoZo;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailAffinityPresenter;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class YFinStockDetailAffinityPresenterFactory implements Factory {

    public final YFinStockDetailAffinityModule module;

    public final Provider<YFinStockDetailAffinityContract.View> viewProvider;

    public final Provider<GetSelvoZo> getSelvoZoProvider;

    /**
     * The two ad providers are separate inputs; the presenter receives both, one with and one
     * without a bucket id, and picks between them itself.
     */
    public final Provider<GetYjNativeAdsData> getYjNativeAdsDataProvider;

    public final Provider<GetYjNativeAdsDataWithBucketId> getYjNativeAdsDataWithBucketIdProvider;

    public final Provider<SendPageViewLog> sendPageViewLogProvider;

    public final Provider<SendClickLog> sendClickLogProvider;

    public YFinStockDetailAffinityPresenterFactory(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, Provider<YFinStockDetailAffinityContract.View> provider, Provider<GetSelvoZo> provider2, Provider<GetYjNativeAdsData> provider3, Provider<GetYjNativeAdsDataWithBucketId> provider4, Provider<SendPageViewLog> provider5, Provider<SendClickLog> provider6) {
        this.module = yFinStockDetailAffinityModule;
        this.viewProvider = provider;
        this.getSelvoZoProvider = provider2;
        this.getYjNativeAdsDataProvider = provider3;
        this.getYjNativeAdsDataWithBucketIdProvider = provider4;
        this.sendPageViewLogProvider = provider5;
        this.sendClickLogProvider = provider6;
    }

    @Override
    public Object get() {
        YFinStockDetailAffinityModule yFinStockDetailAffinityModule = this.module;
        // All six providers are called, in constructor order, before any check runs, so each
        // provider has already been asked even if the module or an earlier value is null.
        YFinStockDetailAffinityContract.View view = this.viewProvider.get();
        GetSelvoZo getSelvoZo = this.getSelvoZoProvider.get();
        GetYjNativeAdsData getYjNativeAdsData = this.getYjNativeAdsDataProvider.get();
        GetYjNativeAdsDataWithBucketId getYjNativeAdsDataWithBucketId = this.getYjNativeAdsDataWithBucketIdProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        Objects.requireNonNull(yFinStockDetailAffinityModule);
        // Checks run in the same order as the fetches; the first null found fails under its own
        // label, for example "getYjNativeAdsDataWithBucketId", and the values after it are not
        // checked.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(getSelvoZo, "getSelvoZo");
        Intrinsics.checkNotNullParameter(getYjNativeAdsData, "getYjNativeAdsData");
        Intrinsics.checkNotNullParameter(getYjNativeAdsDataWithBucketId, "getYjNativeAdsDataWithBucketId");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Argument order must match the constructor: view, search, ads, ads with bucket id, page
        // view log, click log. Because both ad use cases share nothing in type, swapping them
        // would not compile.
        YFinStockDetailAffinityPresenter yFinStockDetailAffinityPresenter = new YFinStockDetailAffinityPresenter(view, getSelvoZo, getYjNativeAdsData, getYjNativeAdsDataWithBucketId, sendPageViewLog, sendClickLog);
        return yFinStockDetailAffinityPresenter;
    }
}
