/*
 * Assembles a StockDetailOverviewPresenter from one module and twenty-two providers kept in
 * fields. On every get call, each provider is read once in field order, then the module and all
 * twenty-two values are null-checked in that same order, and finally the presenter constructor is
 * called. Twenty-two of its twenty-three arguments come from the providers; the remaining one is
 * created inside get. The module is only required to be non-null, and a null anywhere aborts the
 * call before any presenter exists.
 */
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
 * Holds a single module plus one provider per presenter collaborator, except the argument that get
 * constructs itself.
 */
public final class StockDetailOverviewPresenterFactory implements dagger.internal.Factory {
    /**
     * Kept only so get can require it to be non-null; none of its members are called here.
     */
    public final StockDetailOverviewModule module;
    public final javax.inject.Provider<StockDetailOverviewContract.View> viewProvider;
    /**
     * Supplies the LegacyStockDetailOverviewUseCaseImpl passed second to the presenter and checked
     * under the name "useCase".
     */
    public final javax.inject.Provider<LegacyStockDetailOverviewUseCaseImpl> legacyUseCaseProvider;
    public final javax.inject.Provider<StockDetailOverviewRepositoryImpl> repositoryProvider;
    public final javax.inject.Provider<GetStockOverview> getStockOverviewProvider;
    public final javax.inject.Provider<GetStockEtfOverview> getStockEtfOverviewProvider;
    public final javax.inject.Provider<GetIndexOverviewImpl> getIndexOverviewProvider;
    public final javax.inject.Provider<GetCurrencyOverviewImpl> getCurrencyOverviewProvider;
    public final javax.inject.Provider<GetFxOverview> getFxOverviewProvider;
    public final javax.inject.Provider<GetFundOverview> getFundOverviewProvider;
    /**
     * Its value is passed tenth, between the fund overview use case and the scheduler provider.
     */
    public final javax.inject.Provider<LegacyBannerRepositoryImpl> bannerRepositoryProvider;
    public final javax.inject.Provider<YFinSchedulerProvider> schedulerProviderProvider;
    public final javax.inject.Provider<GetYjNativeAdData> getYjNativeAdDataProvider;
    /**
     * The three ad providers are read, checked and passed next to one another, directly after the
     * object built in get.
     */
    public final javax.inject.Provider<GetYjNativeAdDataWithBucketId> getYjNativeAdDataWithBucketIdProvider;
    public final javax.inject.Provider<GetYjNativeAdsData> getYjNativeAdsDataProvider;
    public final javax.inject.Provider<GetNewsSearchArticle> getNewsSearchArticleProvider;
    public final javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider;
    public final javax.inject.Provider<GetFxChart> getFxChartProvider;
    public final javax.inject.Provider<GetChartDaily> getChartDailyProvider;
    public final javax.inject.Provider<GetChartMinutely> getChartMinutelyProvider;
    public final javax.inject.Provider<GetUsStockOverview> getUsStockOverviewProvider;
    public final javax.inject.Provider<GetFeel> getFeelProvider;
    public final javax.inject.Provider<SendClickLog> sendClickLogProvider;

    /**
     * Stores every argument one-to-one with no checks. Because each provider has a distinct
     * generic type, two providers cannot be swapped without a compile error; the module and
     * providers may still be null here, which surfaces only in get.
     */
    public StockDetailOverviewPresenterFactory(StockDetailOverviewModule module, javax.inject.Provider<StockDetailOverviewContract.View> viewProvider2, javax.inject.Provider<LegacyStockDetailOverviewUseCaseImpl> legacyUseCaseProvider2, javax.inject.Provider<StockDetailOverviewRepositoryImpl> repositoryProvider, javax.inject.Provider<GetStockOverview> getStockOverviewProvider2, javax.inject.Provider<GetStockEtfOverview> getStockEtfOverviewProvider2, javax.inject.Provider<GetIndexOverviewImpl> getIndexOverviewProvider2, javax.inject.Provider<GetCurrencyOverviewImpl> getCurrencyOverviewProvider2, javax.inject.Provider<GetFxOverview> getFxOverviewProvider2, javax.inject.Provider<GetFundOverview> getFundOverviewProvider2, javax.inject.Provider<LegacyBannerRepositoryImpl> bannerRepositoryProvider, javax.inject.Provider<YFinSchedulerProvider> schedulerProviderProvider, javax.inject.Provider<GetYjNativeAdData> getYjNativeAdDataProvider2, javax.inject.Provider<GetYjNativeAdDataWithBucketId> getYjNativeAdDataWithBucketIdProvider2, javax.inject.Provider<GetYjNativeAdsData> getYjNativeAdsDataProvider2, javax.inject.Provider<GetNewsSearchArticle> getNewsSearchArticleProvider2, javax.inject.Provider<SendPageViewLog> sendPageViewLogProvider2, javax.inject.Provider<GetFxChart> getFxChartProvider2, javax.inject.Provider<GetChartDaily> getChartDailyProvider2, javax.inject.Provider<GetChartMinutely> getChartMinutelyProvider2, javax.inject.Provider<GetUsStockOverview> getUsStockOverviewProvider2, javax.inject.Provider<GetFeel> getFeelProvider2, javax.inject.Provider<SendClickLog> sendClickLogProvider2) {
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
     * Each call makes all twenty-two provider reads before any check and returns a new presenter
     * instance; whether its collaborators are shared across calls depends on how each provider is
     * scoped.
     */
    @Override
    public Object get() {
        StockDetailOverviewModule stockDetailOverviewModule = this.module;
        // Reading every provider before checking means any work a provider's get performs still
        // happens even if an earlier value turns out null.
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
        // Throws NullPointerException for a null module, before any provider value is examined.
        Objects.requireNonNull(stockDetailOverviewModule);
        // Checks run in argument order and the first null stops the call; for example, if
        // getFxOverview and getFeel were both null, the exception names "getFxOverview" and no
        // presenter is created.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        // The repository is reported as "stockDetailQuoteRepository", so an error message uses
        // that label rather than the field name repositoryProvider.
        Intrinsics.checkNotNullParameter(repository, "stockDetailQuoteRepository");
        Intrinsics.checkNotNullParameter(getStockOverview, "getStockOverview");
        Intrinsics.checkNotNullParameter(getStockEtfOverview, "getStockEtfOverview");
        Intrinsics.checkNotNullParameter(getIndexOverview, "getIndexOverview");
        Intrinsics.checkNotNullParameter(getCurrencyOverview, "getCurrencyOverview");
        Intrinsics.checkNotNullParameter(getFxOverview, "getFxOverview");
        Intrinsics.checkNotNullParameter(getFundOverview, "getFundOverview");
        Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
        // The scheduler provider is likewise reported under the short label "provider".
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
        // The presenter takes twenty-three arguments: the twenty-two provider values plus a
        // k.b.a.c.a built here with its no-argument constructor, placed twelfth, right after
        // schedulerProvider. A separate instance is created on every call, not shared with earlier
        // presenters. Adding or reordering a presenter parameter means editing the field,
        // constructor, lookup, check and this call together.
        return new StockDetailOverviewPresenter(view, useCase, repository, getStockOverview, getStockEtfOverview, getIndexOverview, getCurrencyOverview, getFxOverview, getFundOverview, bannerRepository, schedulerProvider, new k.b.a.c.a(), getYjNativeAdData, getYjNativeAdDataWithBucketId, getYjNativeAdsData, getNewsSearchArticle, sendPageViewLog, getFxChart, getChartDaily, getChartMinutely, getUsStockOverview, getFeel, sendClickLog);
    }
}
