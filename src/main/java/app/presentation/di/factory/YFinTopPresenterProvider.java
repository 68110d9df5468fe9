/*
 * Assembles a new YFinTopPresenter on every get() call from nineteen injected dependencies plus an
 * RxJava CompositeDisposable created on the spot. The constructor stores the module and the
 * nineteen providers. get() resolves each provider once, in field order, null-checks the module,
 * and then calls the presenter's constructor. That constructor takes the values in field order
 * except for the scheduler provider, which is moved forward. Two of the dependencies are concrete
 * implementation types rather than interfaces, so the graph must bind those classes directly.
 */
package app.presentation.di.factory;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime;
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;
import jp.co.weltalin.android.finance.domain.usecase.impl.YFinTopUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendErrorLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlines;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetail;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinTopModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;

public final class YFinTopPresenterProvider implements Factory {
    /**
     * get() consults the module only in the requireNonNull check; a null module makes that check
     * throw NullPointerException.
     */
    public final YFinTopModule module;
    public final Provider<YFinTopContract.View> view;
    /**
     * Concrete YFinTopUseCaseImpl rather than an interface, so the graph must bind this class
     * itself; it becomes the presenter's second argument.
     */
    public final Provider<YFinTopUseCaseImpl> useCase;
    /**
     * Also a concrete implementation type; it becomes the presenter's third argument.
     */
    public final Provider<YFinTopRepositoryImpl> topRepository;
    public final Provider<GetAggregationRetentionSummary> getAggregationRetentionSummary;
    public final Provider<GetNewsHeadlines> getNewsHeadlines;
    public final Provider<GetRankingFunds> getRankingFunds;
    public final Provider<GetScreeningSetting> getScreeningSetting;
    public final Provider<SendPageViewLog> sendPageViewLog;
    /**
     * Resolved ninth in get() but passed fourth to the presenter, directly after the top
     * repository, so this is the one value whose position differs between the two orders.
     */
    public final Provider<YFinSchedulerProvider> provider;
    public final Provider<GetYjNativeAdData> getYjNativeAdData;
    public final Provider<GetYjNativeAdsData> getYjNativeAdsData;
    public final Provider<GetWelnoVan> getWelnoVan;
    public final Provider<GetRankingStock> rankingStock;
    public final Provider<GetPortfolioListDetail> getPortfolioListDetail;
    public final Provider<GetAnnounce> getAnnounce;
    public final Provider<GetAnnounceLastAccessTime> getAnnounceLastAccessTime;
    public final Provider<SetNewAnnounceCount> setNewAnnounceCount;
    public final Provider<SendErrorLog> sendErrorLog;
    public final Provider<SendClickLog> sendClickLog;

    /**
     * Takes the module plus nineteen providers and only stores them. The parameter order here
     * matches the field order, not the presenter's argument order.
     */
    public YFinTopPresenterProvider(YFinTopModule module, Provider<YFinTopContract.View> view, Provider<YFinTopUseCaseImpl> useCase, Provider<YFinTopRepositoryImpl> topRepository, Provider<GetAggregationRetentionSummary> getAggregationRetentionSummary, Provider<GetNewsHeadlines> getNewsHeadlines, Provider<GetRankingFunds> getRankingFunds, Provider<GetScreeningSetting> getScreeningSetting, Provider<SendPageViewLog> sendPageViewLog, Provider<YFinSchedulerProvider> provider, Provider<GetYjNativeAdData> getYjNativeAdData, Provider<GetYjNativeAdsData> getYjNativeAdsData, Provider<GetWelnoVan> getWelnoVan, Provider<GetRankingStock> rankingStock, Provider<GetPortfolioListDetail> getPortfolioListDetail, Provider<GetAnnounce> getAnnounce, Provider<GetAnnounceLastAccessTime> getAnnounceLastAccessTime, Provider<SetNewAnnounceCount> setNewAnnounceCount, Provider<SendErrorLog> sendErrorLog, Provider<SendClickLog> sendClickLog) {
        this.module = module;
        this.view = view;
        this.useCase = useCase;
        this.topRepository = topRepository;
        this.getAggregationRetentionSummary = getAggregationRetentionSummary;
        this.getNewsHeadlines = getNewsHeadlines;
        this.getRankingFunds = getRankingFunds;
        this.getScreeningSetting = getScreeningSetting;
        this.sendPageViewLog = sendPageViewLog;
        this.provider = provider;
        this.getYjNativeAdData = getYjNativeAdData;
        this.getYjNativeAdsData = getYjNativeAdsData;
        this.getWelnoVan = getWelnoVan;
        this.rankingStock = rankingStock;
        this.getPortfolioListDetail = getPortfolioListDetail;
        this.getAnnounce = getAnnounce;
        this.getAnnounceLastAccessTime = getAnnounceLastAccessTime;
        this.setNewAnnounceCount = setNewAnnounceCount;
        this.sendErrorLog = sendErrorLog;
        this.sendClickLog = sendClickLog;
    }

    /**
     * Each call builds a separate presenter with its own CompositeDisposable, so no two presenters
     * from this factory share one.
     */
    @Override
    public Object get() {
        // Resolved first. If any provider call throws, get() stops before the later providers are
        // asked and before any presenter exists.
        YFinTopContract.View view = this.view.get();
        YFinTopUseCaseImpl useCase = this.useCase.get();
        YFinTopRepositoryImpl topRepository = this.topRepository.get();
        GetAggregationRetentionSummary getAggregationRetentionSummary = this.getAggregationRetentionSummary.get();
        GetNewsHeadlines getNewsHeadlines = this.getNewsHeadlines.get();
        GetRankingFunds getRankingFunds = this.getRankingFunds.get();
        GetScreeningSetting getScreeningSetting = this.getScreeningSetting.get();
        SendPageViewLog sendPageViewLog = this.sendPageViewLog.get();
        YFinSchedulerProvider provider = this.provider.get();
        GetYjNativeAdData getYjNativeAdData = this.getYjNativeAdData.get();
        GetYjNativeAdsData getYjNativeAdsData = this.getYjNativeAdsData.get();
        GetWelnoVan getWelnoVan = this.getWelnoVan.get();
        GetRankingStock rankingStock = this.rankingStock.get();
        GetPortfolioListDetail getPortfolioListDetail = this.getPortfolioListDetail.get();
        GetAnnounce getAnnounce = this.getAnnounce.get();
        GetAnnounceLastAccessTime getAnnounceLastAccessTime = this.getAnnounceLastAccessTime.get();
        SetNewAnnounceCount setNewAnnounceCount = this.setNewAnnounceCount.get();
        SendErrorLog sendErrorLog = this.sendErrorLog.get();
        SendClickLog sendClickLog = this.sendClickLog.get();
        // Runs after all nineteen providers have been called, so their side effects have already
        // occurred when a null module throws here.
        Objects.requireNonNull(module);
        // Twenty arguments in this order: view 1, useCase 2, topRepository 3, scheduler provider
        // 4, getAggregationRetentionSummary 5, and so on through sendClickLog at 19, then the new
        // CompositeDisposable at 20. The disposable is created here rather than injected, so the
        // graph cannot replace it.
        return new YFinTopPresenter(view, useCase, topRepository, provider, getAggregationRetentionSummary, getNewsHeadlines, getRankingFunds, getScreeningSetting, sendPageViewLog, getYjNativeAdData, getYjNativeAdsData, getWelnoVan, rankingStock, getPortfolioListDetail, getAnnounce, getAnnounceLastAccessTime, setNewAnnounceCount, sendErrorLog, sendClickLog, new io.reactivex.rxjava3.disposables.CompositeDisposable());
    }
}
