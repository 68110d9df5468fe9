package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.banner.LegacyBannerRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.StockDetailOverviewRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;
import jp.co.weltalin.android.finance.domain.usecase.bbs.GetFeel;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely;
import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverviewImpl;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverview;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview;
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyStockDetailOverviewUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverviewImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockOverview;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new StockDetailOverviewPresenter on every get() call. This class caches nothing, so
 * whether dependencies are shared depends only on what each provider field returns.
 */
public final class StockDetailOverviewPresenterFactory implements dagger.internal.Factory {
    /**
     * The module is only null-checked in get(). No method of it is called, and it is not passed to
     * the presenter.
     */
    public final StockDetailOverviewModule module;
    public final l.a.a<StockDetailOverviewContract.View> viewProvider;
    public final l.a.a<LegacyStockDetailOverviewUseCaseImpl> legacyUseCaseProvider;
    public final l.a.a<StockDetailOverviewRepositoryImpl> repositoryProvider;
    public final l.a.a<GetStockOverview> getStockOverviewProvider;
    public final l.a.a<GetStockEtfOverview> getStockEtfOverviewProvider;
    public final l.a.a<GetIndexOverviewImpl> getIndexOverviewProvider;
    public final l.a.a<GetCurrencyOverviewImpl> getCurrencyOverviewProvider;
    public final l.a.a<GetFxOverview> getFxOverviewProvider;
    public final l.a.a<GetFundOverview> getFundOverviewProvider;
    public final l.a.a<LegacyBannerRepositoryImpl> bannerRepositoryProvider;
    public final l.a.a<YFinSchedulerProvider> schedulerProviderProvider;
    public final l.a.a<GetYjNativeAdData> getYjNativeAdDataProvider;
    public final l.a.a<GetYjNativeAdDataWithBucketId> getYjNativeAdDataWithBucketIdProvider;
    public final l.a.a<GetYjNativeAdsData> getYjNativeAdsDataProvider;
    public final l.a.a<GetNewsSearchArticle> getNewsSearchArticleProvider;
    public final l.a.a<SendPageViewLog> sendPageViewLogProvider;
    public final l.a.a<GetFxChart> getFxChartProvider;
    public final l.a.a<GetChartDaily> getChartDailyProvider;
    public final l.a.a<GetChartMinutely> getChartMinutelyProvider;
    public final l.a.a<GetUsStockOverview> getUsStockOverviewProvider;
    public final l.a.a<GetFeel> getFeelProvider;
    public final l.a.a<SendClickLog> sendClickLogProvider;

    /**
     * Each argument is stored unchanged and none is checked here. A null provider therefore fails
     * only later, when get() calls it.
     */
    public StockDetailOverviewPresenterFactory(StockDetailOverviewModule module, l.a.a<StockDetailOverviewContract.View> viewProvider2, l.a.a<LegacyStockDetailOverviewUseCaseImpl> legacyUseCaseProvider2, l.a.a<StockDetailOverviewRepositoryImpl> repositoryProvider, l.a.a<GetStockOverview> getStockOverviewProvider2, l.a.a<GetStockEtfOverview> getStockEtfOverviewProvider2, l.a.a<GetIndexOverviewImpl> getIndexOverviewProvider2, l.a.a<GetCurrencyOverviewImpl> getCurrencyOverviewProvider2, l.a.a<GetFxOverview> getFxOverviewProvider2, l.a.a<GetFundOverview> getFundOverviewProvider2, l.a.a<LegacyBannerRepositoryImpl> bannerRepositoryProvider, l.a.a<YFinSchedulerProvider> schedulerProviderProvider, l.a.a<GetYjNativeAdData> getYjNativeAdDataProvider2, l.a.a<GetYjNativeAdDataWithBucketId> getYjNativeAdDataWithBucketIdProvider2, l.a.a<GetYjNativeAdsData> getYjNativeAdsDataProvider2, l.a.a<GetNewsSearchArticle> getNewsSearchArticleProvider2, l.a.a<SendPageViewLog> sendPageViewLogProvider2, l.a.a<GetFxChart> getFxChartProvider2, l.a.a<GetChartDaily> getChartDailyProvider2, l.a.a<GetChartMinutely> getChartMinutelyProvider2, l.a.a<GetUsStockOverview> getUsStockOverviewProvider2, l.a.a<GetFeel> getFeelProvider2, l.a.a<SendClickLog> sendClickLogProvider2) {
        this.module = module;
        this.viewProvider = viewProvider2;
        this.legacyUseCaseProvider = legacyUseCaseProvider2;
        this.repositoryProvider = repositoryProvider;
        this.getStockOverviewProvider = getStockOverviewProvider2;
        this.getStockEtfOverviewProvider = getStockEtfOverviewProvider2;
        this.getIndexOverviewProvider = getIndexOverviewProvider2;
        this.getCurrencyOverviewProvider = getCurrencyOverviewProvider2;
        this.getFxOverviewProvider = getFxOverviewProvider2;
        this.getFundOverviewProvider = getFundOverviewProvider2;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.getYjNativeAdDataProvider = getYjNativeAdDataProvider2;
        this.getYjNativeAdDataWithBucketIdProvider = getYjNativeAdDataWithBucketIdProvider2;
        this.getYjNativeAdsDataProvider = getYjNativeAdsDataProvider2;
        this.getNewsSearchArticleProvider = getNewsSearchArticleProvider2;
        this.sendPageViewLogProvider = sendPageViewLogProvider2;
        this.getFxChartProvider = getFxChartProvider2;
        this.getChartDailyProvider = getChartDailyProvider2;
        this.getChartMinutelyProvider = getChartMinutelyProvider2;
        this.getUsStockOverviewProvider = getUsStockOverviewProvider2;
        this.getFeelProvider = getFeelProvider2;
        this.sendClickLogProvider = sendClickLogProvider2;
    }

    /**
     * Declared to return Object, so callers cast the result to StockDetailOverviewPresenter.
     */
    @Override
    public Object get() {
        // Every provider is asked for its value before any check runs. A null module therefore
        // still causes all twenty-two dependencies to be obtained before the NullPointerException
        // is thrown.
        StockDetailOverviewModule stockDetailOverviewModule = this.module;
        StockDetailOverviewContract.View view = this.viewProvider.get();
        LegacyStockDetailOverviewUseCaseImpl useCase = this.legacyUseCaseProvider.get();
        StockDetailOverviewRepositoryImpl repository = this.repositoryProvider.get();
        GetStockOverview getStockOverview = this.getStockOverviewProvider.get();
        GetStockEtfOverview getStockEtfOverview = this.getStockEtfOverviewProvider.get();
        GetIndexOverviewImpl getIndexOverview = this.getIndexOverviewProvider.get();
        GetCurrencyOverviewImpl getCurrencyOverview = this.getCurrencyOverviewProvider.get();
        GetFxOverview getFxOverview = this.getFxOverviewProvider.get();
        GetFundOverview getFundOverview = this.getFundOverviewProvider.get();
        LegacyBannerRepositoryImpl bannerRepository = this.bannerRepositoryProvider.get();
        YFinSchedulerProvider schedulerProvider = this.schedulerProviderProvider.get();
        GetYjNativeAdData getYjNativeAdData = this.getYjNativeAdDataProvider.get();
        GetYjNativeAdDataWithBucketId getYjNativeAdDataWithBucketId = this.getYjNativeAdDataWithBucketIdProvider.get();
        GetYjNativeAdsData getYjNativeAdsData = this.getYjNativeAdsDataProvider.get();
        GetNewsSearchArticle getNewsSearchArticle = this.getNewsSearchArticleProvider.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLogProvider.get();
        GetFxChart getFxChart = this.getFxChartProvider.get();
        GetChartDaily getChartDaily = this.getChartDailyProvider.get();
        GetChartMinutely getChartMinutely = this.getChartMinutelyProvider.get();
        GetUsStockOverview getUsStockOverview = this.getUsStockOverviewProvider.get();
        GetFeel getFeel = this.getFeelProvider.get();
        SendClickLog sendClickLog = this.sendClickLogProvider.get();
        // This check is the module's only role in the method. If the module is null, get() throws
        // NullPointerException and no presenter is built.
        Objects.requireNonNull(stockDetailOverviewModule);
        // The label strings do not always match the field names. The repository is labelled
        // "stockDetailQuoteRepository" and the scheduler provider "provider", so search by the
        // label string, not the field name.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(repository, "stockDetailQuoteRepository");
        Intrinsics.checkNotNullParameter(getStockOverview, "getStockOverview");
        Intrinsics.checkNotNullParameter(getStockEtfOverview, "getStockEtfOverview");
        Intrinsics.checkNotNullParameter(getIndexOverview, "getIndexOverview");
        Intrinsics.checkNotNullParameter(getCurrencyOverview, "getCurrencyOverview");
        Intrinsics.checkNotNullParameter(getFxOverview, "getFxOverview");
        Intrinsics.checkNotNullParameter(getFundOverview, "getFundOverview");
        Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "provider");
        Intrinsics.checkNotNullParameter(getYjNativeAdData, "getYjNativeAdData");
        Intrinsics.checkNotNullParameter(getYjNativeAdDataWithBucketId, "getYjNativeAdDataWithBucketId");
        Intrinsics.checkNotNullParameter(getYjNativeAdsData, "getYjNativeAdsData");
        Intrinsics.checkNotNullParameter(getNewsSearchArticle, "getNewsSearchArticle");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(getFxChart, "getFxChart");
        Intrinsics.checkNotNullParameter(getChartDaily, "getChartDaily");
        Intrinsics.checkNotNullParameter(getChartMinutely, "getChartMinutely");
        Intrinsics.checkNotNullParameter(getUsStockOverview, "getUsStockOverview");
        Intrinsics.checkNotNullParameter(getFeel, "getFeel");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Arguments are positional and must follow the presenter constructor. The k.b.a.c.a
        // instance sits between schedulerProvider and getYjNativeAdData. It is created fresh on
        // each call, so no two presenters built here share it.
        return new StockDetailOverviewPresenter(view, useCase, repository, getStockOverview, getStockEtfOverview, getIndexOverview, getCurrencyOverview, getFxOverview, getFundOverview, bannerRepository, schedulerProvider, new k.b.a.c.a(), getYjNativeAdData, getYjNativeAdDataWithBucketId, getYjNativeAdsData, getNewsSearchArticle, sendPageViewLog, getFxChart, getChartDaily, getChartMinutely, getUsStockOverview, getFeel, sendClickLog);
    }
}
