package app.di;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningFundsImpl;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListContract;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention.GetSbiRetentionImpl;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.retention.SbiRetentionDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.retention.SbiRetentionInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryContract;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.TradeHistoryPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.SetSbiTradeHistoryTargetImpl;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioContract;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioPresenter;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.GetExternalPortfolioListImpl;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksContract;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksPresenter;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedStockDetailImpl;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.edit.SbiTradeHistoryEditInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryEditContentsImpl;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImageImpl;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.UpdateSbiTradeHistoryEditContentsImpl;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditPresenter;
import jp.co.weltalin.android.finance.presentation.screening.condition.setting.ScreeningConditionSettingPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.PortfolioDetailEditPresenter;
import jp.co.weltalin.android.finance.presentation.industry.IndustryListPresenter;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustriesImpl;
import jp.co.weltalin.android.finance.data.datasource.industry.IndustryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundPresenter;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetAssetManagementCompaniesImpl;
import jp.co.weltalin.android.finance.data.datasource.fund.AssetManagementCompanyDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fund.RemoteAssetManagementCompanyInfrastructure;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResultsImpl;
import jp.co.weltalin.android.finance.data.datasource.screening.PelleNorDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.screening.RemotePelleNorRequestInfrastructure;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizePresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.AuthorizeLinkImpl;
import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.LinkServiceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository;
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIdsImpl;
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiImagesImpl;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryImageDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryImageInfrastructureImpl;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave.UnLinkSbiImpl;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewPresenter;
import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteListImpl;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPagerItemPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockTypeMapperImpl;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStockImpl;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingUsStockDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructureImpl;
import jp.co.weltalin.android.finance.data.datasource.banner.BannerDataStore;
import jp.co.weltalin.android.finance.data.datasource.news.alreadyread.NewsAlreadyReadDataStore;
import jp.co.weltalin.android.finance.data.datasource.news.detail.NewsDetailDataStore;
import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.RemoteNewsDetailInfrastructure;
import jp.co.weltalin.android.finance.domain.usecase.banner.GetBanner;
import jp.co.weltalin.android.finance.domain.usecase.banner.GetBannerImpl;
import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIds;
import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIdsImpl;
import jp.co.weltalin.android.finance.domain.usecase.news.detail.GetNewsDetail;
import jp.co.weltalin.android.finance.domain.usecase.news.detail.GetNewsDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolio;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolioImpl;
import jp.co.weltalin.android.finance.presentation.bbs.thread.detail.BbsThreadDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.bbs.thread.detail.BbsThreadDetailPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.thread.list.BbsThreadListPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.bbs.thread.list.BbsThreadListPresenter;
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioPresenter;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import api.AnnounceApi;
import api.BbsFeelApi;
import api.CurrencyPairApi;
import api.FundApi;
import api.FxApi;
import api.IndexApi;
import api.IndustryApi;
import api.NewsApi;
import api.PortfolioApi;
import api.PriceLimitApi;
import api.PushStockApi;
import api.RankingApi;
import api.ScreeningApi;
import api.SearchApi;
import api.StockApi;
import api.TypeApi;
import api.UsStockApi;
import api.VipApi;
import app.ad.nativeads.NativeAdDataUseCaseProvider;
import app.ad.nativeads.NativeAdDataWithBucketIdUseCaseProvider;
import app.ad.nativeads.NativeAdsDataUseCaseProvider;
import app.ad.nativeads.NativeAdsDataWithBucketIdUseCaseProvider;
import app.announce.AnnounceLastAccessTimeUseCaseProvider;
import app.announce.AnnounceUseCaseProvider;
import app.announce.NewAnnounceCountUseCaseProvider;
import app.announce.SetNewAnnounceCountUseCaseProvider;
import app.announce.UpdateAnnounceLastAccessTimeUseCaseProvider;
import app.announce.list.resource.AnnounceListPageViewProvider;
import app.assets.summary.retention.AggregationRetentionSummaryImplFactory;
import app.bbs.feel.FeelImplFactory;
import app.bbs.post.BbsPostFragment;
import app.bbs.post.BrokerSelectDialog;
import app.bbs.post.PortfolioEditFragment;
import app.finance.core.common.ui.dialog.AddPortfolioRetentionItemDialogFragment;
import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioNameFragment;
import app.bbs.post.ScreeningNameEditFragment;
import app.bbs.post.SettingsStockPushDetailFragment;
import app.chart.daily.mapping.ChartDailyDataStoreProvider;
import app.chart.daily.mapping.FxChartDataStoreProvider;
import app.chart.daily.mapping.MinutelyChartDataStoreProvider;
import app.chart.minutely.ChartMinutelyImplFactory;
import app.currency.CurrencyChartFactory;
import app.currency.CurrencyOverviewFactory;
import app.currency.CurrencyPriceBoardCacheFactory;
import app.currency.CurrencyPriceBoardFactory;
import app.currency.datasource.factory.CurrencyOverviewDataStoreFactory;
import app.currency.datasource.factory.CurrencyPriceBoardDataStoreFactory;
import app.currency.overview.CurrencyOverviewImplFactory;
import app.data.analytics.YahooAnalyticsDataStoreFactory;
import app.di.aggregation.AggregationRetentionSummaryFactory;
import app.di.announce.AnnounceInfrastructureFactory;
import app.di.announce.AnnouncePreferenceInfrastructureFactory;
import app.di.forceupdate.ForceUpdateInfraStructureFactory;
import app.di.news.related.RemoteNewsSearchItemRelatedArticleProvider;
import app.di.portfolio.PortfolioInfrastructureProvider;
import app.di.portfolio.external.ExternalPortfolioInfrastructureProvider;
import app.di.push.stock.StockPushInfrastructureProvider;
import app.di.ranking.RankingStockInfrastructureProvider;
import app.di.ranking.RemoteFundRankingInfrastructureProvider;
import app.di.repository.SharedPreferenceRepositoryFactory;
import app.di.repository.StockDetailOverviewRepositoryFactory;
import app.di.repository.StockDetailPriceHistoryRepositoryFactory;
import app.di.repository.YFinAlertStockListRepositoryFactory;
import app.di.repository.YFinAnnouncementListRepositoryFactory;
import app.di.repository.YFinIndustrySearchResultRepositoryFactory;
import app.di.repository.YFinMenuSettingAutoRefreshIntervalRepositoryFactory;
import app.di.repository.YFinMenuSettingColorRepositoryFactory;
import app.di.repository.YFinMenuTopRepositoryFactory;
import app.di.repository.YFinNewsPushSettingDialogRepositoryFactory;
import app.di.repository.YFinPushUsdJpyDialogRepositoryFactory;
import app.di.repository.YFinStockDetailChartConfigRepositoryFactory;
import app.di.repository.YFinStockDetailChartRepositoryFactory;
import app.di.repository.YFinStockDetailHolderRepositoryFactory;
import app.di.repository.YFinStockDetailMarginRepositoryFactory;
import app.di.repository.YFinStockDetailOrderBookRepositoryFactory;
import app.di.repository.YFinStockDetailPerformanceDetailRepositoryFactory;
import app.di.repository.YFinStockDetailPerformanceRepositoryFactory;
import app.di.repository.YFinStockDetailProfileRepositoryFactory;
import app.di.repository.YFinTopRepositoryFactory;
import app.di.stock.performance.detail.FragmentViewFactory;
import app.di.stock.performance.detail.PageViewResourceFactory;
import app.di.stock.performance.detail.PresenterFactory;
import app.di.stock.performance.detail.ResourceInterfaceFactory;
import app.di.subcomponents.AddPortfolioRecentlyStocksFragmentBase;
import app.di.subcomponents.AggregationWebViewFragmentBase;
import app.di.subcomponents.AppealReviewDialogFragmentBase;
import app.di.subcomponents.AssetsSbiFragmentBase;
import app.di.subcomponents.AuthorizeFragmentBase;
import app.di.subcomponents.AuthorizedFragmentBase;
import app.di.subcomponents.ConnectionCheckFragmentBase;
import app.di.subcomponents.ExternalPortfolioFragmentBase;
import app.di.subcomponents.IndustryListFragmentBase;
import app.di.subcomponents.LeaveConfirmFragmentBase;
import app.di.subcomponents.LeavedServiceFragmentBase;
import app.di.subcomponents.MultiPreviewDialogFragmentBase;
import app.di.subcomponents.NewsIndividualWidgetConfigureActivityBase;
import app.di.subcomponents.NewsPortfolioWidgetConfigureActivityBase;
import app.di.subcomponents.PortfolioTabFragmentBase;
import app.di.subcomponents.PortfolioWidgetConfigureActivityBase;
import app.di.subcomponents.PromoDialogFragmentBase;
import app.di.subcomponents.QuoteWidgetConfigureActivityBase;
import app.di.subcomponents.RankingFundFragmentBase;
import app.di.subcomponents.RetentionListFragmentBase;
import app.di.subcomponents.SbiTradeHistoryEditFragmentBase;
import app.di.subcomponents.SbiTradeHistoryFragmentBase;
import app.di.subcomponents.ScreeningDisplayContentsFundFragmentBase;
import app.di.subcomponents.ScreeningQueriesFundFragmentBase;
import app.di.subcomponents.ScreeningResultFundFragmentBase;
import app.di.subcomponents.SearchBbsFragmentBase;
import app.di.subcomponents.SearchNewsFragmentBase;
import app.di.subcomponents.SearchStockFragmentBase;
import app.di.subcomponents.SettingsNewsPushFragmentBase;
import app.di.subcomponents.StockRankingWidgetConfigureActivityBase;
import app.di.subcomponents.StockWidgetIdBase;
import app.di.subcomponents.StockWidgetMdBase;
import app.di.subcomponents.TradeMetricsBase;
import app.news.detail.NewsDetailScreen;
import app.di.vip.LocalVipPurchaserInfrastructureFactory;
import app.errorlog.datasource.factory.ErrorLogDataStoreFactory;
import app.feel.FeelDataStoreFactory;
import app.finance.api.provider.AnnounceApiProvider;
import app.finance.api.provider.AnnouncementClientProvider;
import app.finance.api.provider.AnnouncementOkHttpClientBuilderProvider;
import app.finance.api.provider.AnnouncementRetrofitBuilderProvider;
import app.finance.api.provider.ApiClientFactory;
import app.finance.api.provider.ApplicationFactory;
import app.finance.api.provider.AssetSbiClientProvider;
import app.finance.api.provider.AssetSbiOkHttpFactory;
import app.finance.api.provider.AssetSbiRetrofitFactory;
import app.finance.api.provider.CurrencyPairApiFactory;
import app.finance.api.provider.FinanceApiClientProvider;
import app.finance.api.provider.FundApiFactory;
import app.finance.api.provider.FxApiFactory;
import app.finance.api.provider.IndexApiProvider;
import app.finance.api.provider.IndustryApiFactory;
import app.finance.api.provider.MoshiBuilderFactory;
import app.finance.api.provider.NewsApiProvider;
import app.finance.api.provider.OkHttpClientBuilderFactory;
import app.finance.api.provider.PortfolioApiFactory;
import app.finance.api.provider.PricesPlusOkHttpFactory;
import app.finance.api.provider.PricesPlusRetrofitFactory;
import app.finance.api.provider.RankingApiProvider;
import app.finance.api.provider.RetrofitBuilderFactory;
import app.finance.api.provider.ScreeningApiProvider;
import app.finance.api.provider.SearchApiFactory;
import app.finance.api.provider.SharedPreferencesFactory;
import app.finance.api.provider.StockApiProvider;
import app.finance.api.provider.TritonBffApiFactory;
import app.finance.api.provider.UsStockApiProvider;
import app.finance.api.provider.VipApiProvider;
import app.finance.api.provider.WelnoVanApiFactory;
import app.finance.api.provider.WelnoVanClientFactory;
import app.finance.api.provider.WelnoVanOkHttpFactory;
import app.finance.api.provider.WelnoVanRetrofitFactory;
import app.fund.FundChartFactory;
import app.fund.FundIncorporatedFactory;
import app.fund.FundPriceBoardCacheFactory;
import app.fund.FundPriceBoardFactory;
import app.fund.FundSalesCompanyFactory;
import app.fund.convert.FundIncorporatedDataStoreFactory;
import app.fund.convert.FundOperationPolicyDataStoreFactory;
import app.fund.convert.FundOverviewDataStoreFactory;
import app.fund.convert.FundPriceBoardDataStoreFactory;
import app.fund.convert.FundPriceHistoryDataStoreFactory;
import app.fund.convert.FundSalesCompanyDataStoreFactory;
import app.fx.FxChartFactory;
import app.fx.FxOverviewFactory;
import app.fx.FxPriceBoardCacheFactory;
import app.fx.FxPriceBoardFactory;
import app.fx.repository.FxOverviewDataStoreFactory;
import app.fx.repository.FxPriceBoardDataStoreFactory;
import app.index.IndexChartFactory;
import app.index.IndexHistoryFactory;
import app.index.IndexOverviewFactory;
import app.index.IndexPriceBoardCacheFactory;
import app.index.IndexPriceBoardFactory;
import app.index.repository.IndexHistoryDataStoreFactory;
import app.index.repository.IndexOverviewDataStoreFactory;
import app.index.repository.IndexPriceBoardDataStoreFactory;
import app.infrastructure.banner.LegacyBannerRepositoryFactory;
import app.infrastructure.feel.FeelInfrastructureFactory;
import app.injection.login.LoginDataStoreFactory;
import app.logger.CustomLoggerFactory;
import app.mapper.announce.AnnounceDataStoreFactory;
import app.mapper.usstock.UsStockDataStoreFactory;
import app.news.alreadyread.LocalNewsAlreadyReadInfrastructureFactory;
import app.news.detail.view.NewsDetailFragment;
import app.news.headline.NewsHeadlineDataStoreFactory;
import app.news.list.pager.NewsListFragment;
import app.news.search.article.fetch.NewsSearchArticleDataStoreFactory;
import app.news.search.item.fetch.RelatedArticleDataStoreFactory;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import app.portfolio.detail.list.PortfolioDetailListFragment;
import app.portfolio.store.PortfolioDataStoreFactory;
import app.presentation.callbacks.LoginViewInterfaceProvider;
import app.presentation.di.factory.ActionPresenterBase;
import app.presentation.di.factory.AffinityFragmentFactory;
import app.presentation.di.factory.AffinitySmallHeaderPresenterFactory;
import app.presentation.di.factory.AlertStockListFragmentFactory;
import app.presentation.di.factory.AlertStockListPresenterFactory;
import app.presentation.di.factory.AnnounceListPageViewResourceFactory;
import app.presentation.di.factory.AnnouncementListPresenterFactory;
import app.presentation.di.factory.AutoRefreshIntervalFragmentInjector;
import app.presentation.di.factory.BasePanelViewMembersInjector;
import app.presentation.di.factory.BasePresenterViewMembersInjector;
import app.presentation.di.factory.BbsCommentDetailFragmentInjector;
import app.presentation.di.factory.BbsPostFragmentInjector;
import app.presentation.di.factory.BbsSmallHeaderPresenterFactory;
import app.presentation.di.factory.BbsThreadCreationFragmentBinding;
import app.presentation.di.factory.BbsThreadDetailFragmentBase;
import app.presentation.di.factory.BbsThreadListFragmentBase;
import app.presentation.di.factory.BoardMembersInjectorBase;
import app.presentation.di.factory.BrokerSelectDialogInjector;
import app.presentation.di.factory.ChartConfigDialogFragmentSubcomponentBuilder;
import app.presentation.di.factory.ChartFragmentBinding;
import app.presentation.di.factory.ChartFragmentProvider;
import app.presentation.di.factory.ChartHorizontalFragmentInjector;
import app.presentation.di.factory.ChartResourceProvider;
import app.presentation.di.factory.ContentMembersInjectorBase;
import app.presentation.di.factory.EconomicCalendarFragmentInjector;
import app.presentation.di.factory.EconomicIndicatorFragmentInjector;
import app.presentation.di.factory.EditPortfolioBottomSheetInjector;
import app.presentation.di.factory.EditStockPortfolioBottomDialogSubcomponent;
import app.presentation.di.factory.FundHistoryInfrastructureFactory;
import app.presentation.di.factory.FundIncorporatedStocksFragmentFactory;
import app.presentation.di.factory.FundIncorporatedStocksFragmentInjector;
import app.presentation.di.factory.FundIncorporatedStocksPresenterFactory;
import app.presentation.di.factory.FundIncorporatedStocksResourceFactory;
import app.presentation.di.factory.FundIncorporatedStocksSmallHeaderPresenterFactory;
import app.presentation.di.factory.FundOperationPolicyFactory;
import app.presentation.di.factory.FundOperationPolicyFragmentInjector;
import app.presentation.di.factory.FundOperationSmallHeaderPresenterFactory;
import app.presentation.di.factory.FundOverviewInfrastructureFactory;
import app.presentation.di.factory.FundPriceHistoryFragmentFactory;
import app.presentation.di.factory.FundPriceHistoryFragmentInjector;
import app.presentation.di.factory.FundSmallHeaderPresenterFactory;
import app.presentation.di.factory.HolderSmallHeaderPresenterFactory;
import app.presentation.di.factory.IncorporatedStocksFragmentFactory;
import app.presentation.di.factory.IndustrySearchResultFragmentProvider;
import app.presentation.di.factory.IndustrySearchResultPresenterFactory;
import app.presentation.di.factory.IndustrySearchResultSubcomponent;
import app.presentation.di.factory.InjectionSubcomponentBuilder;
import app.presentation.di.factory.ListMembersInjectorBase;
import app.presentation.di.factory.LoginViewFactory;
import app.presentation.di.factory.LoginViewInterfaceFactory;
import app.presentation.di.factory.LoginViewProvider;
import app.presentation.di.factory.MainActivityBase;
import app.presentation.di.factory.MainActivityPresenterProvider;
import app.presentation.di.factory.MainActivityProvider;
import app.presentation.di.factory.MarginPageViewResourceFactory;
import app.presentation.di.factory.MarginSmallHeaderPresenterFactory;
import app.presentation.di.factory.MarginStockDetailFragmentFactory;
import app.presentation.di.factory.MenuSettingAutoRefreshIntervalFragmentFactory;
import app.presentation.di.factory.MenuSettingAutoRefreshIntervalPresenterFactory;
import app.presentation.di.factory.MenuSettingColorFragmentFactory;
import app.presentation.di.factory.MenuSettingColorFragmentInjector;
import app.presentation.di.factory.MenuSettingColorPresenterFactory;
import app.presentation.di.factory.MenuSettingNotificationSubcomponent;
import app.presentation.di.factory.MenuTopFragmentFactory;
import app.presentation.di.factory.MenuTopFragmentInjector;
import app.presentation.di.factory.MenuTopLoginViewFactory;
import app.presentation.di.factory.MenuTopPresenterFactory;
import app.presentation.di.factory.NewsListFragmentInjector;
import app.presentation.di.factory.NewsPushSettingDialogFragmentFactory;
import app.presentation.di.factory.NewsPushSettingDialogSubcomponent;
import app.presentation.di.factory.OrderBookFragmentFactory;
import app.presentation.di.factory.OrderBookPresenterFactory;
import app.presentation.di.factory.OrderBookResourceProvider;
import app.presentation.di.factory.PageFragmentInjector;
import app.presentation.di.factory.PerformanceDetailFragmentInjector;
import app.presentation.di.factory.PerformanceFragmentSubcomponentBuilder;
import app.presentation.di.factory.PortfolioAddFragmentSubcomponentBuilder;
import app.presentation.di.factory.PortfolioDeleteStockFragmentInjector;
import app.presentation.di.factory.PortfolioDetailChartPagerItemSubcomponent;
import app.presentation.di.factory.PortfolioDetailNewsSubcomponent;
import app.presentation.di.factory.PortfolioEditDeleteFragmentInjector;
import app.presentation.di.factory.PortfolioEditSortFragmentInjector;
import app.presentation.di.factory.PortfolioEditSortStockFragmentInjector;
import app.presentation.di.factory.PortfolioFragmentBinding;
import app.presentation.di.factory.PortfolioPanelFragmentMembersInjector;
import app.presentation.di.factory.PostEditFragmentBase;
import app.presentation.di.factory.PriceHistoryFragmentFactory;
import app.presentation.di.factory.PriceHistoryFragmentSubcomponentBuilder;
import app.presentation.di.factory.PriceHistorySmallHeaderPresenterFactory;
import app.presentation.di.factory.ProfileFragmentFactory;
import app.presentation.di.factory.ProfileFragmentInjector;
import app.presentation.di.factory.ProfileSmallHeaderPresenterFactory;
import app.presentation.di.factory.PushSettingRepositoryFactory;
import app.presentation.di.factory.PushUsdJpyDialogFragmentFactory;
import app.presentation.di.factory.PushUsdJpyDialogPresenterFactory;
import app.presentation.di.factory.PushUsdJpyDialogSubcomponent;
import app.presentation.di.factory.RecentBbsFragmentBinding;
import app.presentation.di.factory.RecentlyBrowsedFragment2Binding;
import app.presentation.di.factory.RecentlyBrowsedFragmentBinding;
import app.presentation.di.factory.SavedConditionListFragmentBase;
import app.presentation.di.factory.ScreeningConditionPagerFragmentBase;
import app.presentation.di.factory.ScreeningConditionSettingFragmentBase;
import app.presentation.di.factory.ScreeningFragmentBase;
import app.presentation.di.factory.ScreeningNameEditFragmentBinding;
import app.presentation.di.factory.SearchFragmentInjector;
import app.presentation.di.factory.SettingColorFragmentInjector;
import app.presentation.di.factory.SettingsStockPushDetailFragmentInjector;
import app.presentation.di.factory.SettingsStockPushFragmentSubcomponentBuilder;
import app.presentation.di.factory.StockDetailBbsFragmentBase;
import app.presentation.di.factory.StockDetailBbsResourceFactory;
import app.presentation.di.factory.StockDetailBbsViewFactory;
import app.presentation.di.factory.StockDetailChartConfigPresenterFactory;
import app.presentation.di.factory.StockDetailChartHorizontalFragmentFactory;
import app.presentation.di.factory.StockDetailChartHorizontalPresenterFactory;
import app.presentation.di.factory.StockDetailChartPresenterFactory;
import app.presentation.di.factory.StockDetailChildSubcomponent;
import app.presentation.di.factory.StockDetailFundOperationPageViewResourceFactory;
import app.presentation.di.factory.StockDetailFundOperationPolicyFragmentFactory;
import app.presentation.di.factory.StockDetailFundOperationPolicyFragmentProvider;
import app.presentation.di.factory.StockDetailFundOperationPolicyPresenterProvider;
import app.presentation.di.factory.StockDetailFundPriceHistoryFragmentFactory;
import app.presentation.di.factory.StockDetailFundPriceHistoryPresenterFactory;
import app.presentation.di.factory.StockDetailFundPriceHistoryResourceFactory;
import app.presentation.di.factory.StockDetailFundRepositoryFactory;
import app.presentation.di.factory.StockDetailFundSalesCompanyFragmentFactory;
import app.presentation.di.factory.StockDetailFundSalesCompanyFragmentFactory2;
import app.presentation.di.factory.StockDetailFundSalesCompanyFragmentInjector;
import app.presentation.di.factory.StockDetailFundSalesCompanyPageViewResourceFactory;
import app.presentation.di.factory.StockDetailFundSalesCompanyPresenterFactory;
import app.presentation.di.factory.StockDetailHeaderPresenterFactory;
import app.presentation.di.factory.StockDetailHolderFragmentFactory;
import app.presentation.di.factory.StockDetailHolderFragmentInjector;
import app.presentation.di.factory.StockDetailHolderPresenterFactory;
import app.presentation.di.factory.StockDetailMarginFragmentSubcomponent;
import app.presentation.di.factory.StockDetailNewsFragmentFactory;
import app.presentation.di.factory.StockDetailNewsPageViewResourceFactory;
import app.presentation.di.factory.StockDetailNewsPresenterFactory;
import app.presentation.di.factory.StockDetailNewsRepositoryFactory;
import app.presentation.di.factory.StockDetailNewsSubcomponent;
import app.presentation.di.factory.StockDetailOrderBookFragmentProvider;
import app.presentation.di.factory.StockDetailOrderBookSubcomponent;
import app.presentation.di.factory.StockDetailOverviewFragmentFactory;
import app.presentation.di.factory.StockDetailOverviewFragmentFactory2;
import app.presentation.di.factory.StockDetailOverviewFragmentSubcomponentBuilder;
import app.presentation.di.factory.StockDetailOverviewPresenterFactory;
import app.presentation.di.factory.StockDetailOverviewResourceFactory;
import app.presentation.di.factory.StockDetailPageViewResourceFactory2;
import app.presentation.di.factory.StockDetailPageViewResourceProvider;
import app.presentation.di.factory.StockDetailPresenterFactory;
import app.presentation.di.factory.StockDetailPriceHistoryFragmentFactory;
import app.presentation.di.factory.StockDetailPriceHistoryPresenterFactory;
import app.presentation.di.factory.StockDetailProfileFragmentFactory;
import app.presentation.di.factory.StockDetailProfilePresenterFactory;
import app.presentation.di.factory.StockDetailProfileResourceFactory;
import app.presentation.di.factory.StockDetailSmallHeaderNewsPresenterFactory;
import app.presentation.di.factory.StockDetailSmallHeaderPresenterFactory;
import app.presentation.di.factory.StockDetailSmallHeaderPresenterFactory2;
import app.presentation.di.factory.StockDetailSmallHeaderSalesCompanyPresenterFactory;
import app.presentation.di.factory.StockDetailViewFactory;
import app.presentation.di.factory.StockPageInjector;
import app.presentation.di.factory.TopFragmentMembersInjector;
import app.presentation.di.factory.TopPortfolioPanelFragmentFactory;
import app.presentation.di.factory.TopPortfolioPanelPresenterFactory;
import app.presentation.di.factory.UsPerformanceFragmentInjector;
import app.presentation.di.factory.UserActionRepositoryFactory;
import app.presentation.di.factory.WelcomeActivitySubcomponent;
import app.presentation.di.factory.YFinAlertStockListFragmentBase;
import app.presentation.di.factory.YFinAnnouncementDetailFragmentInjector;
import app.presentation.di.factory.YFinAnnouncementListFragmentBase;
import app.presentation.di.factory.YFinAnnouncementListFragmentFactory;
import app.presentation.di.factory.YFinNewsPushSettingDialogPresenterProvider;
import app.presentation.di.factory.YFinPortfolioEditAllNameFragmentInjector;
import app.presentation.di.factory.YFinStockDetailAffinityFragmentBase;
import app.presentation.di.factory.YFinStockDetailAffinityFragmentFactory;
import app.presentation.di.factory.YFinStockDetailAffinityPresenterFactory;
import app.presentation.di.factory.YFinStockDetailChartConfigFragmentFactory;
import app.presentation.di.factory.YFinStockDetailChartFragmentBase;
import app.presentation.di.factory.YFinStockDetailHolderFragmentProvider;
import app.presentation.di.factory.YFinStockDetailMarginFragmentFactory;
import app.presentation.di.factory.YFinStockDetailMarginPresenterFactory;
import app.presentation.di.factory.YFinStockDetailNewsFragmentFactory;
import app.presentation.di.factory.YFinTopFragmentProvider;
import app.presentation.di.factory.YFinTopPresenterProvider;
import app.presentation.di.factory.YIDAccountRepositoryFactory;
import app.promotion.useraction.UserActionRepositoryProvider;
import app.push.stock.UpdateStockPushFactory;
import app.pushsetting.PushSettingRepositoryProvider;
import app.ranking.RankingStockFactory;
import app.ranking.fund.RankingFundFactory;
import app.ranking.mapper.RankingFundDataStoreFactory;
import app.ranking.mapper.RankingStockDataStoreFactory;
import app.ranking.mapper.RequestComponentBuilderFactory;
import app.remoteconfig.RemoteConfigDataStoreFactory;
import app.rx.search.SelvoZoDataStoreFactory;
import app.rx.setting.SettingColorDataStoreFactory;
import app.rx.stock.StockBoardDataStoreProvider;
import app.rx.stock.StockEtfOverviewDataStoreProvider;
import app.rx.stock.StockHistoryDataStoreProvider;
import app.rx.stock.StockIncentiveDataStoreProvider;
import app.rx.stock.StockMarginTransactionDataStoreProvider;
import app.rx.stock.StockOverviewDataStoreProvider;
import app.rx.stock.StockPriceBoardDataStoreProvider;
import app.rx.stock.StockProfileDataStoreFactory;
import app.rx.stock.StockSettlementDataStoreFactory;
import app.scheduler.SchedulerProviderFactory;
import app.screening.conditions.listeners.ScreeningFragment;
import app.screening.fund.ScreeningSettingDataStoreFactory;
import app.screening.fund2.ScreeningSettingProvider;
import app.screening.observers.ScreeningResultViewModelFactory;
import app.search.SearchFragmentFactory;
import app.search.SearchPresenterFactory;
import app.search.stocks.SelvoZoProvider;
import app.stock.detail.di.StockDetailPageViewResourceFactory;
import app.stock.detail.performance.PerformanceFragmentFactory;
import app.stock.detail.performance.PerformanceFragmentProviderFactory;
import app.stock.detail.performance.PerformancePresenterFactory;
import app.stock.detail.performance.SmallHeaderPresenterFactory;
import app.stock.detail.performance.UsFragmentFactory;
import app.stock.detail.performance.UsPageViewResourceFactory;
import app.stock.detail.performance.UsSmallHeaderPresenterFactory;
import app.stock.detail.performance.UsStockDetailPerformanceFragmentFactory;
import app.stock.detail.performance.UsStockDetailPerformancePresenterFactory;
import app.stock.usecase.StockBoardProvider;
import app.stock.usecase.StockEtfOverviewProvider;
import app.stock.usecase.StockHistoryProvider;
import app.stock.usecase.StockIncentiveProvider;
import app.stock.usecase.StockMarginTransactionProvider;
import app.stock.usecase.StockOverviewProvider;
import app.stock.usecase.StockProfileProvider;
import app.stock.usecase.StockSettlementProvider;
import app.stocks.price.WelnoVanDataStoreFactory;
import app.system.datastore.factory.SystemDataStoreFactory;
import app.ual.datastore.factory.UALPageViewDataStoreFactory;
import app.ui.listeners.ReportFragment;
import app.ui.listeners.BbsCommentDetailFragment;
import app.ui.listeners.BbsThreadCreationFragment;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.TopicFragment;
import app.ui.listeners.BbsTopFragment;
import app.ui.listeners.BoardFragment;
import app.ui.listeners.PagerFragment2;
import app.ui.listeners.EconomicIndicatorFragment;
import app.ui.listeners.ContentFragment;
import app.ui.listeners.RankingFragment;
import app.ui.listeners.RankingSelectFragment;
import app.ui.listeners.RankingStockFragment;
import app.ui.listeners.RecentBbsFragment;
import app.ui.listeners.RecentlyBrowsedFragment;
import app.ui.listeners.RecentlyBrowsedFragment2;
import app.ui.listeners.StockDetailBbsFragment;
import app.ui.listeners.StockDetailFragment;
import app.ui.listeners.ThreadFragment;
import app.usecase.news.headline.NewsHeadlinesImplProvider;
import app.usecase.news.search.article.NewsSearchArticleImplProvider;
import app.usecase.news.search.item.NewsSearchItemRelatedArticleImplProvider;
import app.usecase.portfolio.GetPortfolioListDetailImplProvider;
import app.user.vip.factory.VipPurchaserDataStoreFactory;
import app.useragent.UserAgentFactory;
import app.vip.VipDataStoreFactory;
import app.vip2.VipStatusUseCaseProvider;
import assets.summary.retention.AggregationRetentionSummaryDataStoreFactory;
import assets.whitelist.WhiteListDataStoreFactory;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import finance.assets.sbi.api.SbiApi;
import financeserver.StandInRedirect;
import forceupdate.ForceUpdateCheckerFactory;
import fund.mapping.ChartDailyFactory;
import fund.mapping.FundHistoryFactory;
import fund.mapping.FundIncorporatedItemsFactory;
import fund.mapping.FundOverviewFactory;
import industry.IndustryStocksInfrastructureFactory;
import industry.stocks.IndustryStocksDataStoreFactory;
import java.util.Collections;
import java.util.Map;
import jp.co.weltalin.android.customlog.CustomLogPvRequest;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.ApplicationModule;
import jp.co.weltalin.android.finance.FinanceApplication;
import jp.co.weltalin.android.finance.YFinFcmIntentService;
import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetProvider;
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetProvider;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetProvider;
import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinPortfolioWidgetProvider;
import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinQuoteWidgetProvider;
import jp.co.weltalin.android.finance.YFinStockRankingWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinStockRankingWidgetProvider;
import jp.co.weltalin.android.finance.YFinWelcomeActivity;
import jp.co.weltalin.android.finance.data.datasource.ad.NativeAdDataStore;
import jp.co.weltalin.android.finance.data.datasource.ranking.RequestComponentBuilder;
import jp.co.weltalin.android.finance.data.datasource.recently.RecentlyBrowsedItemsDataStore;
import jp.co.weltalin.android.finance.data.datasource.screening.ScreeningStockDataStore;
import jp.co.weltalin.android.finance.data.datasource.search.SearchStocksDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.ResourceModules;
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ad.YjNativeAdInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnounceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assets.summary.AggregationRetentionSummaryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListLocalCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListLocalCacheInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.bbs.FeelInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundIncorporatedInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOperationPolicyInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundSalesCompanyInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryStocksInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.headline.NewsHeadlineInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.NewsSearchArticleInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.news.search.item.NewsSearchItemRelatedArticleInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.external.ExternalPortfolioInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.push.stock.StockPushInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingFundInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingStockInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.recently.LegacyRecentlyStocksInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.recently.RecentlyBrowsedItemsInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.screening.ScreeningStockInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.search.SearchStocksInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.search.SearchStocksInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.search.SelvoZoInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockMarginTransactionInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockProfileInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockSettlementInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.ual.RemoteUALPageViewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ual.UALPageViewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ult.UltEventInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockPriceBoardCacheInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.user.VipPurchaserInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructure;
import jp.co.weltalin.android.finance.data.infrastructure.vip.VipInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.vip.VipInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.ya.YahooAnalyticsInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ya.YahooAnalyticsInfrastructureImpl;
import jp.co.weltalin.android.finance.data.repository.YFinSearchBbsRepository;
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailNewsRepository;
import jp.co.weltalin.android.finance.data.repository.account.YIDAccountRepository;
import jp.co.weltalin.android.finance.data.repository.banner.LegacyBannerRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.StockDetailOverviewRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.StockDetailPriceHistoryRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinAnnouncementListRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinIndustrySearchResultRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuSettingAutoRefreshIntervalRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuSettingColorRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuTopRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinNewsPushSettingDialogRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinPushUsdJpyDialogRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinSearchBbsRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartConfigRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailFundIncorporatedStocksRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailHolderRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailMarginRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailOrderBookRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailPerformanceDetailRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailPerformanceRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailProfileRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.promotion.UserActionRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepository;
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.recently.RecentlyBrowsedStockRepository;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepositoryImpl;
import jp.co.weltalin.android.finance.data.repository.useraction.UserActionRepository;
import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository;
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository;
import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository;
import jp.co.weltalin.android.finance.domain.repository.bbs.FeelRepository;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository;
import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.errorlog.ErrorLogRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundHistoryRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundIncorporatedRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundOperationPolicyRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.fund.FundSalesCompanyRepository;
import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.fx.FxPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository;
import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.index.IndexPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.industry.IndustryStocksRepository;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;
import jp.co.weltalin.android.finance.domain.repository.news.headline.NewsHeadlineRepository;
import jp.co.weltalin.android.finance.domain.repository.news.search.article.NewsSearchArticleRepository;
import jp.co.weltalin.android.finance.domain.repository.news.search.item.NewsSearchItemRelatedArticleRepository;
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository;
import jp.co.weltalin.android.finance.domain.repository.push.stock.StockPushRepository;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository;
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningSettingRepository;
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository;
import jp.co.weltalin.android.finance.domain.repository.search.SearchStocksRepository;
import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository;
import jp.co.weltalin.android.finance.domain.repository.stock.StockSettlementRepository;
import jp.co.weltalin.android.finance.domain.repository.system.SystemRepository;
import jp.co.weltalin.android.finance.domain.repository.ual.UALPageViewRepository;
import jp.co.weltalin.android.finance.domain.repository.us.UsStockPriceBoardRepository;
import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository;
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository;
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository;
import jp.co.weltalin.android.finance.domain.repository.vip.VipRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository;
import jp.co.weltalin.android.finance.domain.usecase.LegacyYFinStockDetailChartUseCase;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketId;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount;
import jp.co.weltalin.android.finance.domain.usecase.announce.UpdateAnnounceLastAccessTime;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;
import jp.co.weltalin.android.finance.domain.usecase.bbs.GetFeel;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely;
import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverviewImpl;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundHistory;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItems;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicy;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverview;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompany;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview;
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyStockDetailOverviewUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyYFinStockDetailChartUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.impl.YFinTopUseCaseImpl;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistory;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverviewImpl;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustryStocks;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendErrorLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.news.headline.GetNewsHeadlines;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioListImpl;
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItems;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItemsImpl;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocksImpl;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocksImpl;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSelvoZo;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoard;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockEtfOverview;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentive;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockMarginTransaction;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockOverview;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfile;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockSettlement;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoardUseCase;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockHistories;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockOverview;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfile;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockSettlement;
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate;
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatus;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedPresenter;
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;
import jp.co.weltalin.android.finance.data.api.AssetManagementApi;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.AssetManagementErrorCheckDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.orderhistory.OrderHistoryDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.periodicstate.PeriodicStateDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention.RetentionChartDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention.RetentionDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention.RetentionMaskDataStore;
import jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.tradehistory.TradeHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.orderhistory.RemoteOrderHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.periodicstate.RemotePeriodicStateInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RetentionMaskPreferenceInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory.RemoteTradeHistoryInfrastructure;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.orderhistory.GetOrderHistoryImpl;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.periodicstate.GetPeriodicStateImpl;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetentionChartImpl;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetentionImpl;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.SetRetentionMaskImpl;
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.tradehistory.GetTradeHistoriesImpl;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementPresenter;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryPresenter;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStatePresenter;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionPresenter;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistorySettingViewModel;
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.setting.TradeHistoryConditionSettingFragment;
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment;
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewPresenter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServicePresenter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;
import jp.co.weltalin.android.finance.presentation.bbs.BbsPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostPresenter;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundOperationPolicyContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinAnnouncementListContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingAutoRefreshIntervalContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingColorContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuTopContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinNewsPushSettingDialogContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinPushUsdJpyDialogContact;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartConfigContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartHorizontalContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailMarginContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailNewsContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailOrderBookContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopPortfolioPanelContract;
import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailBbsModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundOperationPolicyModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailFundSalesCompanyModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailOverviewModule;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailPriceHistoryModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAlertStockListModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinAnnouncementListModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinIndustrySearchResultModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingAutoRefreshIntervalModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuSettingColorModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinMenuTopModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinNewsPushSettingDialogModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinPushUsdJpyDialogModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailAffinityModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartConfigModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartHorizontalModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailChartModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailFundIncorporatedStocksModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailHolderModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailMarginModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailProfileModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinTopModule;
import jp.co.weltalin.android.finance.presentation.di.module.YFinTopPortfolioPanelModule;
import jp.co.weltalin.android.finance.presentation.industry.IndustryListFragment;
import jp.co.weltalin.android.finance.presentation.news.list.NewsListContract;
import jp.co.weltalin.android.finance.presentation.news.list.NewsListPresenter;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPagerContract;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPagerPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddContract;
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.PortfolioDetailPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNameContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.news.PortfolioDetailNewsPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeleteContract;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeletePresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all.PortfolioEditAllNameContract;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all.PortfolioEditAllNamePresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.sort.PortfolioEditSortContract;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.sort.PortfolioEditSortPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockContract;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.sort.PortfolioEditSortStockContract;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.sort.PortfolioEditSortStockPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.MainActivityPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundOperationPolicyPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundPriceHistoryPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailFundSalesCompanyPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailHeaderPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailPriceHistoryPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.TopPortfolioPanelPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAnnouncementListPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinIndustrySearchResultPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuSettingAutoRefreshIntervalPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuSettingColorPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuTopPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinNewsPushSettingDialogPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinPushUsdJpyDialogPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailAffinityPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailChartConfigPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailFundIncorporatedStocksPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailHolderPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailMarginPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailNewsPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailOrderBookPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailProfilePresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushContract;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushPresenter;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushDetailContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushDetailPresenter;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract;
import jp.co.weltalin.android.finance.presentation.ranking.stockincentive.RankingStockIncentiveFragment;
import jp.co.weltalin.android.finance.presentation.stockdetail.disclosure.StockDetailDisclosureFragment;
import jp.co.weltalin.android.finance.presentation.stockdetail.disclosure.StockDetailDisclosurePresenter;
import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureAlreadyReadDataStore;
import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureAlreadyReadInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure.FinanceAppDatabase;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosureImpl;
import jp.co.weltalin.android.finance.domain.usecase.stock.SetStockDisclosureAlreadyReadImpl;
import jp.co.weltalin.android.finance.presentation.ranking.stockincentive.RankingStockIncentivePresenter;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockIncentiveDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RemoteRankingStockIncentiveInfrastructure;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStockIncentiveImpl;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockContract;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.ranking.stock.RankingStockPresenter;
import jp.co.weltalin.android.finance.presentation.ranking.stock.YAClickRankingStockTypeMapper;
import jp.co.weltalin.android.finance.presentation.ranking.stock.YAClickRankingStockTypeMapperImpl;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksFragment;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningContract;
import jp.co.weltalin.android.finance.presentation.screening.ScreeningPresenter;
import jp.co.weltalin.android.finance.presentation.screening.condition.save.ScreeningConditionSavePresenter;
import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundPresenter;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel;
import jp.co.weltalin.android.finance.presentation.search.SearchContract;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.search.SearchModule;
import jp.co.weltalin.android.finance.presentation.search.SearchPresenter;
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsContract;
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsFragment;
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsPresenter;
import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsContract;
import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsFragment;
import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsPresenter;
import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockContract;
import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockFragment;
import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockPresenter;
import jp.co.weltalin.android.finance.presentation.stock.chart.YFinStockDetailChartHorizontalPresenter;
import jp.co.weltalin.android.finance.presentation.stock.chart.YFinStockDetailChartPresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.YAClickStockDetailResourceNameInterface;
import jp.co.weltalin.android.finance.presentation.stock.detail.YAClickStockDetailResourceNameInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.UsStockDetailPerformancePresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformancePresenter;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.StockDetailPerformanceDetailPageViewResourceInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailModule;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailPresenter;
import jp.co.weltalin.android.finance.presentation.stocks.BbsContract;
import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementDetailFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartConfigDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;
import jp.co.weltalin.android.finance.presentation.utils.commons.ViewModelFactory;
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface;
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterfaceImpl;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.NewsPortfolioWidgetContract;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.NewsPortfolioWidgetPresenter;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure.NewsPortfolioWidgetConfigureContract;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure.NewsPortfolioWidgetConfigurePresenter;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.PortfolioWidgetContract;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.PortfolioWidgetPresenter;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure.PortfolioWidgetConfigureContract;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure.PortfolioWidgetConfigurePresenter;
import jp.co.weltalin.android.finance.presentation.widget.WidgetWorkerFactory;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider;
import jp.co.weltalin.android.finance.util.scheduler.YFinSchedulerProvider;
import analytics.logging.EventLogger;
import login.LoginInfrastructureFactory;
import m.a.a.a.c.z5.a.index.IndexHistoryUseCaseFactory;
import m.a.a.a.c.z5.a.index.IndexOverviewUseCaseFactory;
import m.a.a.a.c.z5.a.industry.IndustryStocksUseCaseFactory;
import m.a.a.a.c.z5.a.logging.SendClickLogUseCaseFactory;
import m.a.a.a.c.z5.a.logging.SendErrorLogUseCaseFactory;
import m.a.a.a.c.z5.a.logging.SendPageViewLogUseCaseFactory;
import m.a.a.a.c.z5.a.stockdetail.LegacyStockDetailChartUseCaseFactory;
import m.a.a.a.c.z5.a.stockdetail.LegacyStockDetailOverviewUseCaseFactory;
import m.a.a.a.c.z5.a.stockdetail.YFinTopUseCaseFactory;
import news.headline.RemoteNewsHeadlineFactory;
import news.search.article.RemoteNewsSearchArticleFactory;
import okhttp3.OkHttpClient;
import pellenor.PelleNorInfrastructureFactory;
import retrofit2.Retrofit;
import screening.condition.list.SavedConditionListFragment;
import screening.condition.pager.ScreeningConditionPagerFragment;
import selsanex.StockBoardInfrastructureFactory;
import selsanex.StockChartInfrastructureFactory;
import selsanex.StockEtfOverviewInfrastructureFactory;
import selsanex.StockHistoryInfrastructureFactory;
import selsanex.StockIncentiveInfrastructureFactory;
import selsanex.StockMarginTransactionInfrastructureFactory;
import selsanex.StockOverviewInfrastructureFactory;
import selsanex.StockPriceBoardCacheInfrastructureFactory;
import selsanex.StockPriceBoardInfrastructureFactory;
import selsanex.StockProfileInfrastructureFactory;
import selsanex.StockSettlementInfrastructureFactory;
import selvozo.SelvoZoInfrastructureFactory;
import settingcolor.SettingColorInfrastructureFactory;
import stock.push.StockPushDataStoreProvider;
import usstock.UsStockHistoriesFactory;
import usstock.UsStockOverviewFactory;
import usstock.UsStockProfileFactory;
import usstock.UsStockSettlementFactory;
import welnovan.WelnoVanFactory;

/**
 * The app's Dagger graph. Annotation processing is off in this build, so this is written by hand
 * in the shape of Dagger's generated component: app-wide bindings are providers made in
 * initialize() from the factories in app/di, app/presentation/di and elsewhere, and every
 * injecting activity, fragment, service and receiver has a builder here (the inner classes the
 * held providers name) and a subcomponent that sets its fields. The tabs of the stock detail
 * screen are children of StockDetailSubcomponent, which shares one StockDetailContract.Presenter
 * between the screen and its tabs.
 */
public final class AppComponent implements AndroidInjector<FinanceApplication> {
    public final FinanceApplication seedInstance;
    public final ApplicationModule applicationModule;
    public final ApiModules.FinanceAndroid financeAndroid;
    public final ApiModules.FinanceAndroidAnnouncement financeAndroidAnnouncement;
    public final ApiModules.FinanceAndroidBbs financeAndroidBbs;
    public final ApiModules.FinanceAndroidPricesPlus financeAndroidPricesPlus;
    public final ApiModules.FinanceAndroidWelnoVan financeAndroidWelnoVan;
    public final ApiModules.FinanceAssetSbi financeAssetSbi;
    public final ResourceModules resourceModules;
    public Binding<FinanceApplication> seedInstanceProvider;
    public Binding<ExecutionThreads> executionThreadsProvider;
    public Binding<Context> contextProvider;
    public Binding<LoginInfrastructure> loginInfrastructureProvider;
    public Binding<YjNativeAdInfrastructure> yjNativeAdInfrastructureProvider;
    public Binding<NativeAdRepository> nativeAdRepositoryProvider;
    public Binding<GetYjNativeAdDataWithBucketId> getYjNativeAdDataWithBucketIdProvider;
    public Binding<GetYjNativeAdData> getYjNativeAdDataProvider;
    public Binding<SystemInfrastructure> systemInfrastructureProvider;
    public Binding<Retrofit.Builder> retrofitBuilderFinanceAndroidProvider;
    public Binding<OkHttpClient.Builder> okHttpClientBuilderFinanceAndroidProvider;
    public Binding<CustomLogSender> customLogSenderProvider;
    public Binding<CustomLoggerInfrastructure> customLoggerInfrastructureProvider;
    public Binding<AuthorizationInfrastructure> authorizationInfrastructureProvider;
    public Binding<RetrofitClient> retrofitClientFinanceAndroidProvider;
    public Binding<FundApi> fundApiProvider;
    public Binding<api.EconomicIndicatorApi> economicIndicatorApiProvider;
    public Binding<FundPriceBoardInfrastructure> fundPriceBoardInfrastructureProvider;
    public Binding<FundPriceBoardCacheInfrastructure> fundPriceBoardCacheInfrastructureProvider;
    public Binding<FundPriceBoardRepository> fundPriceBoardRepositoryProvider;
    public Binding<StockApi> stockApiProvider;
    public Binding<StockPriceBoardInfrastructure> stockPriceBoardInfrastructureProvider;
    public Binding<StockPriceBoardCacheInfrastructure> stockPriceBoardCacheInfrastructureProvider;
    public Binding<StockPriceBoardRepository> stockPriceBoardRepositoryProvider;
    public Binding<IndexApi> indexApiProvider;
    public Binding<IndexPriceBoardInfrastructure> indexPriceBoardInfrastructureProvider;
    public Binding<IndexPriceBoardCacheInfrastructure> indexPriceBoardCacheInfrastructureProvider;
    public Binding<IndexPriceBoardRepository> indexPriceBoardRepositoryProvider;
    public Binding<CurrencyPairApi> currencyPairApiProvider;
    public Binding<CurrencyPriceBoardInfrastructure> currencyPriceBoardInfrastructureProvider;
    public Binding<CurrencyPriceBoardCacheInfrastructure> currencyPriceBoardCacheInfrastructureProvider;
    public Binding<CurrencyPriceBoardRepository> currencyPriceBoardRepositoryProvider;
    public Binding<RecentlyBrowsedStockRepository> recentlyBrowsedStockRepositoryProvider;
    public Binding<UsStockApi> usStockApiProvider;
    public Binding<UsStockInfrastructure> usStockInfrastructureProvider;
    public Binding<UsStockPriceBoardCacheInfrastructure> usStockPriceBoardCacheInfrastructureProvider;
    public Binding<UsStockPriceBoardRepository> usStockPriceBoardRepositoryProvider;
    public Binding<FxApi> fxApiProvider;
    public Binding<FxPriceBoardInfrastructure> fxPriceBoardInfrastructureProvider;
    public Binding<FxPriceBoardCacheInfrastructure> fxPriceBoardCacheInfrastructureProvider;
    public Binding<FxPriceBoardRepository> fxPriceBoardRepositoryProvider;
    public Binding<Retrofit.Builder> retrofitBuilderFinanceAndroidWelnoVanProvider;
    public Binding<OkHttpClient.Builder> okHttpClientBuilderFinanceAndroidWelnoVanProvider;
    public Binding<RetrofitClient> retrofitClientFinanceAndroidWelnoVanProvider;
    public Binding<PriceLimitApi> priceLimitApiProvider;
    public Binding<Retrofit.Builder> retrofitBuilderFinanceAndroidPricesPlusProvider;
    public Binding<OkHttpClient.Builder> okHttpClientBuilderFinanceAndroidPricesPlusProvider;
    public Binding<RetrofitClient> retrofitClientFinanceAndroidPricesPlusProvider;
    public Binding<SearchApi> searchApiProvider;
    public Binding<TypeApi> typeApiProvider;
    public Binding<WelnoVanInfrastructure> welnoVanInfrastructureProvider;
    public Binding<WelnoVanRepository> welnoVanRepositoryProvider;
    public Binding<GetPriceBoard> getPriceBoardProvider;
    public Binding<SharedPreferences> sharedPreferencesProvider;
    public Binding<VipPurchaserInfrastructure> vipPurchaserInfrastructureProvider;
    public Binding<VipPurchaserRepository> vipPurchaserRepositoryProvider;
    public Binding<EventLogger> yahooAnalyticsLoggerProvider;
    public Binding<YahooAnalyticsInfrastructure> yahooAnalyticsInfrastructureProvider;
    public Binding<YahooAnalyticsRepository> yahooAnalyticsRepositoryProvider;
    public Binding<SendClickLog> sendClickLogProvider;
    public Binding<YAClickStockDetailResourceNameInterface> yAClickStockDetailResourceNameInterfaceProvider;
    public Binding<UALPageViewInfrastructure> uALPageViewInfrastructureProvider;
    public Binding<UALPageViewRepository> uALPageViewRepositoryProvider;
    public Binding<SendPageViewLog> sendPageViewLogProvider;
    public Binding<SystemRepository> systemRepositoryProvider;
    public Binding<ForceUpdateInfraStructure> forceUpdateInfraStructureProvider;
    public Binding<RemoteConfigRepository> remoteConfigRepositoryProvider;
    public Binding<CheckForceUpdate> checkForceUpdateProvider;
    public Binding<LoginRepository> loginRepositoryProvider;
    public Binding<Retrofit.Builder> retrofitBuilderFinanceAndroidAnnouncementProvider;
    public Binding<OkHttpClient.Builder> okHttpClientBuilderFinanceAndroidAnnouncementProvider;
    public Binding<RetrofitClient> retrofitClientFinanceAndroidAnnouncementProvider;
    public Binding<AnnounceApi> announceApiProvider;
    public Binding<AnnounceInfrastructure> announceInfrastructureProvider;
    public Binding<AnnouncePreferenceInfrastructure> announcePreferenceInfrastructureProvider;
    public Binding<AnnounceRepository> announceRepositoryProvider;
    public Binding<GetNewAnnounceCount> getNewAnnounceCountProvider;
    public Binding<VipApi> vipApiProvider;
    public Binding<VipInfrastructure> vipInfrastructureProvider;
    public Binding<VipRepository> vipRepositoryProvider;
    public Binding<GetVipStatus> getVipStatusProvider;
    public Binding<PushStockApi> pushStockApiProvider;
    public Binding<StockPushInfrastructure> stockPushInfrastructureProvider;
    public Binding<StockPushRepository> stockPushRepositoryProvider;
    public Binding<UpdateStockPush> updateStockPushProvider;
    public Binding<SearchStocksInfrastructure> searchStocksInfrastructureProvider;
    public Binding<SearchStocksRepository> searchStocksRepositoryProvider;
    public Binding<SettingColorPreferenceInfrastructure> settingColorPreferenceInfrastructureProvider;
    public Binding<SettingColorRepository> settingColorRepositoryProvider;
    public Binding<GetSearchStocks> getSearchStocksProvider;
    public Binding<Retrofit.Builder> retrofitBuilderFinanceAssetSbiProvider;
    public Binding<OkHttpClient.Builder> okHttpClientBuilderFinanceAssetSbiProvider;
    public Binding<RetrofitClient> retrofitClientFinanceAssetSbiProvider;
    public Binding<SbiApi> sbiApiProvider;
    public Binding<ExternalPortfolioInfrastructure> externalPortfolioInfrastructureProvider;
    public Binding<PortfolioApi> portfolioApiProvider;
    public Binding<PortfolioInfrastructure> portfolioInfrastructureProvider;
    public Binding<PortfolioRepository> portfolioRepositoryProvider;
    public Binding<GetPortfolioList> getPortfolioListProvider;
    public Binding<NewsPortfolioWidgetConfigureContract.Presenter> newsPortfolioWidgetConfigurePresenterProvider;
    public Binding<PortfolioWidgetConfigureContract.Presenter> portfolioWidgetConfigurePresenterProvider;
    public Binding<UltEventInfrastructureImpl> ultEventInfrastructureImplProvider;
    public Binding<UltEventRepository> ultEventRepositoryProvider;
    public Binding<BbsPostPageViewResourceInterface> bbsPostPageViewResourceInterfaceProvider;
    public Binding<BbsPostPresenter> bbsPostPresenterProvider;
    public Binding<PortfolioDetailEditNamePageViewResourceInterface> portfolioDetailEditNamePageViewResourceInterfaceProvider;
    public Binding<GetPortfolioDetail> getPortfolioDetailProvider;
    public Binding<SetPortfolioDetail> setPortfolioDetailProvider;
    public Binding<CreatePortfolioDetail> createPortfolioDetailProvider;
    public Binding<PortfolioDetailEditNameContract.Presenter> portfolioDetailEditNamePresenterProvider;
    public Binding<GetWelnoVan> getWelnoVanProvider;
    public Binding<NewsApi> newsApiProvider;
    public Binding<NewsSearchArticleInfrastructure> newsSearchArticleInfrastructureProvider;
    public Binding<NewsAlreadyReadInfrastructure> newsAlreadyReadInfrastructureProvider;
    public Binding<NewsSearchArticleRepository> newsSearchArticleRepositoryProvider;
    public Binding<GetNewsSearchArticle> getNewsSearchArticleProvider;
    public Binding<NewsListPageViewResourceInterface> newsListPageViewResourceInterfaceProvider;
    public Binding<PortfolioDetailListContract.Presenter> portfolioDetailListPresenterProvider;
    public Binding<ScreeningApi> screeningApiProvider;
    public Binding<ScreeningStockInfrastructureImpl> screeningStockInfrastructureImplProvider;
    public Binding<ScreeningStockRepository> screeningStockRepositoryProvider;
    public Binding<GetScreeningStocks> getScreeningStocksProvider;
    public Binding<BbsCommentDetailPageViewResourceInterface> bbsCommentDetailPageViewResourceInterfaceProvider;
    public Binding<BbsCommentDetailPresenter> bbsCommentDetailPresenterProvider;
    public Binding<RankingApi> rankingApiProvider;
    public Binding<RankingStockInfrastructure> rankingStockInfrastructureProvider;
    public Binding<RequestComponentBuilder> requestComponentBuilderProvider;
    public Binding<RankingStockRepository> rankingStockRepositoryProvider;
    public Binding<GetRankingStock> getRankingStockProvider;
    public Binding<RankingStockPageViewResourceInterface> rankingStockPageViewResourceInterfaceProvider;
    public Binding<YAClickRankingStockTypeMapper> yAClickRankingStockTypeMapperProvider;
    public Binding<YFinNewsPushSettingDialogRepositoryImpl> yFinNewsPushSettingDialogRepositoryImplProvider;
    public Binding<PushSettingRepositoryImpl> pushSettingRepositoryImplProvider;
    public Binding<YFinSchedulerProvider> yFinSchedulerProviderProvider;
    public Binding<AddPortfolioDetail> addPortfolioDetailProvider;
    public Binding<PortfolioAddPageViewResourceInterface> portfolioAddPageViewResourceInterfaceProvider;
    public Binding<PortfolioAddContract.Presenter> portfolioAddPresenterProvider;
    public Binding<PortfolioDeleteStockContract.Presenter> portfolioDeleteStockPresenterProvider;
    public Binding<SetPortfolioList> setPortfolioListProvider;
    public Binding<PortfolioEditAllNameContract.Presenter> portfolioEditAllNamePresenterProvider;
    public Binding<PortfolioEditDeleteContract.Presenter> portfolioEditDeletePresenterProvider;
    public Binding<PortfolioEditSortContract.Presenter> portfolioEditSortPresenterProvider;
    public Binding<PortfolioEditSortStockContract.Presenter> portfolioEditSortStockPresenterProvider;
    public Binding<YFinPushUsdJpyDialogRepositoryImpl> yFinPushUsdJpyDialogRepositoryImplProvider;
    public Binding<k.b.a.c.a> compositeDisposableProvider;
    public Binding<AuthorizedPresenter> authorizedPresenterProvider;
    public Binding<CustomLogPvRequest> customLogPvRequestProvider;
    public Binding<LoginViewInterface> loginViewInterfaceProvider;
    public Binding<LeavedServicePresenter> leavedServicePresenterProvider;
    public Binding<PortfolioTabPresenter> portfolioTabPresenterProvider;
    public Binding<StockChartInfrastructure> stockChartInfrastructureProvider;
    public Binding<FundChartInfrastructure> fundChartInfrastructureProvider;
    public Binding<IndexChartInfrastructure> indexChartInfrastructureProvider;
    public Binding<CurrencyChartInfrastructure> currencyChartInfrastructureProvider;
    public Binding<UsStockChartInfrastructure> usStockChartInfrastructureProvider;
    public Binding<ChartDailyRepository> chartDailyRepositoryProvider;
    public Binding<GetChartDaily> getChartDailyProvider;
    public Binding<ChartMinutelyRepository> chartMinutelyRepositoryProvider;
    public Binding<GetChartMinutely> getChartMinutelyProvider;
    public Binding<FxChartInfrastructure> fxChartInfrastructureProvider;
    public Binding<FxChartRepository> fxChartRepositoryProvider;
    public Binding<GetFxChart> getFxChartProvider;
    public Binding<LegacyYFinStockDetailChartUseCase> legacyYFinStockDetailChartUseCaseProvider;
    public Binding<NewsSearchItemRelatedArticleInfrastructure> newsSearchItemRelatedArticleInfrastructureProvider;
    public Binding<NewsSearchItemRelatedArticleRepository> newsSearchItemRelatedArticleRepositoryProvider;
    public Binding<GetNewsSearchItemRelatedArticle> getNewsSearchItemRelatedArticleProvider;
    public Binding<SettingsStockPushContract.Presenter> settingsStockPushPresenterProvider;
    public Binding<RankingFundInfrastructure> rankingFundInfrastructureProvider;
    public Binding<RankingFundRepository> rankingFundRepositoryProvider;
    public Binding<GetRankingFunds> getRankingFundsProvider;
    public Binding<RankingFundPageViewResourceInterface> rankingFundPageViewResourceInterfaceProvider;
    public Binding<ViewModelFactory> viewModelFactoryProvider;
    public Binding<YFinSearchBbsRepository> yFinSearchBbsRepositoryProvider;
    public Binding<YFinBaseSchedulerProvider> yFinBaseSchedulerProviderProvider;
    public Binding<l.b.a.c.a> compositeDisposableProvider2;
    public Binding<GetYjNativeAdsData> getYjNativeAdsDataProvider;
    public Binding<RecentlyBrowsedItemsInfrastructure> recentlyBrowsedItemsInfrastructureProvider;
    public Binding<RecentlyBrowsedItemsRepository> recentlyBrowsedItemsRepositoryProvider;
    public Binding<GetRecentlyBrowsedItems> getRecentlyBrowsedItemsProvider;
    public Binding<YFinStockDetailPerformanceDetailRepositoryImpl> yFinStockDetailPerformanceDetailRepositoryImplProvider;
    public Binding<StockDetailPerformanceDetailPageViewResourceInterfaceImpl> stockDetailPerformanceDetailPageViewResourceInterfaceImplProvider;
    public Binding<YFinAlertStockListRepositoryImpl> yFinAlertStockListRepositoryImplProvider;
    public Binding<GetAnnounce> getAnnounceProvider;
    public Binding<YFinAnnouncementListRepositoryImpl> yFinAnnouncementListRepositoryImplProvider;
    public Binding<AnnounceListPageViewResourceInterfaceImpl> announceListPageViewResourceInterfaceImplProvider;
    public Binding<UpdateAnnounceLastAccessTime> updateAnnounceLastAccessTimeProvider;
    public Binding<SetNewAnnounceCount> setNewAnnounceCountProvider;
    public Binding<YFinIndustrySearchResultRepositoryImpl> yFinIndustrySearchResultRepositoryImplProvider;
    public Binding<IndustryApi> industryApiProvider;
    public Binding<IndustryStocksInfrastructure> industryStocksInfrastructureProvider;
    public Binding<IndustryStocksRepository> industryStocksRepositoryProvider;
    public Binding<GetIndustryStocks> getIndustryStocksProvider;
    public Binding<YFinMenuSettingAutoRefreshIntervalRepositoryImpl> yFinMenuSettingAutoRefreshIntervalRepositoryImplProvider;
    public Binding<YFinMenuSettingColorRepositoryImpl> yFinMenuSettingColorRepositoryImplProvider;
    public Binding<UserAgent> userAgentProvider;
    public Binding<YFinMenuTopRepositoryImpl> yFinMenuTopRepositoryImplProvider;
    public Binding<UserActionRepositoryImpl> userActionRepositoryImplProvider;
    public Binding<Moshi.Builder> moshiBuilderProvider;
    public Binding<PelleNorSharedPreferenceInfrastructure> pelleNorSharedPreferenceInfrastructureProvider;
    public Binding<ScreeningSettingRepository> screeningSettingRepositoryProvider;
    public Binding<GetScreeningSetting> getScreeningSettingProvider;
    public Binding<GetAnnounceLastAccessTime> getAnnounceLastAccessTimeProvider;
    public Binding<YFinStockDetailChartConfigRepositoryImpl> yFinStockDetailChartConfigRepositoryImplProvider;
    public Binding<LegacyYFinStockDetailChartUseCaseImpl> legacyYFinStockDetailChartUseCaseImplProvider;
    public Binding<YFinStockDetailChartRepositoryImpl> yFinStockDetailChartRepositoryImplProvider;
    public Binding<YFinTopUseCaseImpl> yFinTopUseCaseImplProvider;
    public Binding<YFinTopRepositoryImpl> yFinTopRepositoryImplProvider;
    public Binding<AggregationRetentionSummaryInfrastructure> aggregationRetentionSummaryInfrastructureProvider;
    public Binding<AggregationRetentionSummaryRepository> aggregationRetentionSummaryRepositoryProvider;
    public Binding<Moshi.Builder> moshiBuilderProvider2;
    public Binding<WhiteListLocalCacheInfrastructure> whiteListLocalCacheInfrastructureProvider;
    public Binding<WhiteListInfrastructure> whiteListInfrastructureProvider;
    public Binding<WhiteListRepository> whiteListRepositoryProvider;
    public Binding<GetAggregationRetentionSummary> getAggregationRetentionSummaryProvider;
    public Binding<NewsHeadlineInfrastructure> newsHeadlineInfrastructureProvider;
    public Binding<NewsHeadlineRepository> newsHeadlineRepositoryProvider;
    public Binding<GetNewsHeadlines> getNewsHeadlinesProvider;
    public Binding<GetPortfolioListDetail> getPortfolioListDetailProvider;
    public Binding<RemovePortfolio> removePortfolioProvider;
    public Binding<GetBanner> getBannerProvider;
    public Binding<GetNewsDetail> getNewsDetailProvider;
    public Binding<GetAlreadyReadContentIds> getAlreadyReadContentIdsProvider;
    public Binding<LinkServiceRepository> linkServiceRepositoryProvider;
    public Binding<ErrorLogRepository> errorLogRepositoryProvider;
    public Binding<SendErrorLog> sendErrorLogProvider;
    public Binding<ScreeningConditionSavePresenter> screeningConditionSavePresenterProvider;
    public Binding<LegacyStockDetailOverviewUseCaseImpl> legacyStockDetailOverviewUseCaseImplProvider;
    public Binding<StockDetailOverviewRepositoryImpl> stockDetailOverviewRepositoryImplProvider;
    public Binding<StockOverviewInfrastructure> stockOverviewInfrastructureProvider;
    public Binding<StockOverviewRepository> stockOverviewRepositoryProvider;
    public Binding<GetStockOverview> getStockOverviewProvider;
    public Binding<StockEtfOverviewInfrastructure> stockEtfOverviewInfrastructureProvider;
    public Binding<StockEtfOverviewRepository> stockEtfOverviewRepositoryProvider;
    public Binding<GetStockEtfOverview> getStockEtfOverviewProvider;
    public Binding<IndexOverviewInfrastructure> indexOverviewInfrastructureProvider;
    public Binding<IndexOverviewRepository> indexOverviewRepositoryProvider;
    public Binding<GetIndexOverviewImpl> getIndexOverviewImplProvider;
    public Binding<CurrencyOverviewInfrastructure> currencyOverviewInfrastructureProvider;
    public Binding<CurrencyOverviewRepository> currencyOverviewRepositoryProvider;
    public Binding<GetCurrencyOverviewImpl> getCurrencyOverviewImplProvider;
    public Binding<FxOverviewInfrastructure> fxOverviewInfrastructureProvider;
    public Binding<FxOverviewRepository> fxOverviewRepositoryProvider;
    public Binding<GetFxOverview> getFxOverviewProvider;
    public Binding<LegacyBannerRepositoryImpl> legacyBannerRepositoryImplProvider;
    public Binding<UsStockRepository> usStockRepositoryProvider;
    public Binding<GetUsStockOverview> getUsStockOverviewProvider;
    public Binding<BbsFeelApi> bbsFeelApiProvider;
    public Binding<FeelInfrastructure> feelInfrastructureProvider;
    public Binding<FeelRepository> feelRepositoryProvider;
    public Binding<GetFeel> getFeelProvider;
    public Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceImplProvider;
    public Binding<LoginViewInterfaceImpl> loginViewInterfaceImplProvider;
    public Binding<YFinStockDetailOrderBookRepositoryImpl> yFinStockDetailOrderBookRepositoryImplProvider;
    public Binding<StockBoardInfrastructure> stockBoardInfrastructureProvider;
    public Binding<StockBoardRepository> stockBoardRepositoryProvider;
    public Binding<GetStockBoard> getStockBoardProvider;
    public Binding<SelvoZoInfrastructure> selvoZoInfrastructureProvider;
    public Binding<SelvoZoRepository> selvoZoRepositoryProvider;
    public Binding<GetSelvoZo> getSelvoZoProvider;
    public Binding<GetYjNativeAdsDataWithBucketId> getYjNativeAdsDataWithBucketIdProvider;
    public Binding<YFinStockDetailProfileRepositoryImpl> yFinStockDetailProfileRepositoryImplProvider;
    public Binding<GetUsStockProfile> getUsStockProfileProvider;
    public Binding<StockProfileInfrastructure> stockProfileInfrastructureProvider;
    public Binding<StockProfileRepository> stockProfileRepositoryProvider;
    public Binding<GetStockProfile> getStockProfileProvider;
    public Binding<YFinStockDetailPerformanceRepositoryImpl> yFinStockDetailPerformanceRepositoryImplProvider;
    public Binding<StockSettlementInfrastructure> stockSettlementInfrastructureProvider;
    public Binding<StockSettlementRepository> stockSettlementRepositoryProvider;
    public Binding<GetStockSettlement> getStockSettlementProvider;
    public Binding<GetUsStockSettlement> getUsStockSettlementProvider;
    public Binding<StockMarginTransactionInfrastructure> stockMarginTransactionInfrastructureProvider;
    public Binding<StockMarginTransactionRepository> stockMarginTransactionRepositoryProvider;
    public Binding<GetStockMarginTransaction> getStockMarginTransactionProvider;
    public Binding<YFinStockDetailMarginRepositoryImpl> yFinStockDetailMarginRepositoryImplProvider;
    public Binding<YFinStockDetailHolderRepositoryImpl> yFinStockDetailHolderRepositoryImplProvider;
    public Binding<StockIncentiveInfrastructure> stockIncentiveInfrastructureProvider;
    public Binding<StockIncentiveRepository> stockIncentiveRepositoryProvider;
    public Binding<GetStockIncentive> getStockIncentiveProvider;
    public Binding<StockHistoryInfrastructure> stockHistoryInfrastructureProvider;
    public Binding<StockHistoryRepository> stockHistoryRepositoryProvider;
    public Binding<GetStockHistory> getStockHistoryProvider;
    public Binding<IndexHistoryInfrastructure> indexHistoryInfrastructureProvider;
    public Binding<IndexHistoryRepository> indexHistoryRepositoryProvider;
    public Binding<GetIndexHistory> getIndexHistoryProvider;
    public Binding<GetUsStockHistories> getUsStockHistoriesProvider;
    public Binding<StockDetailPriceHistoryRepositoryImpl> stockDetailPriceHistoryRepositoryImplProvider;
    public Binding<FundSalesCompanyInfrastructure> fundSalesCompanyInfrastructureProvider;
    public Binding<FundSalesCompanyRepository> fundSalesCompanyRepositoryProvider;
    public Binding<GetFundSalesCompany> getFundSalesCompanyProvider;
    public Binding<FundIncorporatedInfrastructure> fundIncorporatedInfrastructureProvider;
    public Binding<FundIncorporatedRepository> fundIncorporatedRepositoryProvider;
    public Binding<GetFundIncorporatedItems> getFundIncorporatedItemsProvider;
    public Binding<QuoteWidgetWorker.WelnoVanHolder> quoteWidgetWorkerWelnoVanHolderProvider;
    public Binding<StockRankingWidgetWorker.RankingStockHolder> stockRankingWidgetWorkerRankingStockHolderProvider;
    public Binding<NewsCategoryWidgetWorker.CategoryArgs> newsCategoryWidgetWorkerCategoryArgsProvider;
    public Binding<NewsIndividualWidgetWorker.IndividualArgs> newsIndividualWidgetWorkerIndividualArgsProvider;
    public Binding<PortfolioWidgetContract.Presenter> portfolioWidgetPresenterProvider;
    public Binding<PortfolioWidgetWorker.PresenterHolder> portfolioWidgetWorkerPresenterHolderProvider;
    public Binding<NewsPortfolioWidgetContract.Presenter> newsPortfolioWidgetPresenterProvider;
    public Binding<NewsPortfolioWidgetWorker.PortfolioArgs> newsPortfolioWidgetWorkerPortfolioArgsProvider;
    public Binding<WidgetWorkerFactory> widgetWorkerFactoryProvider;
    public Binding<PageFragmentInjector> pageFragmentInjectorProvider;
    public Binding<MainActivityBase> mainActivityBaseProvider;
    public Binding<WelcomeActivitySubcomponent> welcomeActivitySubcomponentProvider;
    public Binding<NewsIndividualWidgetConfigureActivityBase> newsIndividualWidgetConfigureActivityBaseProvider;
    public Binding<NewsPortfolioWidgetConfigureActivityBase> newsPortfolioWidgetConfigureActivityBaseProvider;
    public Binding<PortfolioWidgetConfigureActivityBase> portfolioWidgetConfigureActivityBaseProvider;
    public Binding<QuoteWidgetConfigureActivityBase> quoteWidgetConfigureActivityBaseProvider;
    public Binding<StockRankingWidgetConfigureActivityBase> stockRankingWidgetConfigureActivityBaseProvider;
    public Binding<NewsCategoryWidgetBase> newsCategoryWidgetBaseProvider;
    public Binding<NewsIndividualWidgetInjector> newsIndividualWidgetInjectorProvider;
    public Binding<NewsPortfolioWidgetInjector> newsPortfolioWidgetInjectorProvider;
    public Binding<PortfolioWidgetInjector> portfolioWidgetInjectorProvider;
    public Binding<QuoteWidgetInjector> quoteWidgetInjectorProvider;
    public Binding<StockRankingWidgetInjector> stockRankingWidgetInjectorProvider;
    public Binding<FcmIntentServiceBase> fcmIntentServiceBaseProvider;
    public Binding<BbsPostFragmentInjector> bbsPostFragmentInjectorProvider;
    public Binding<BrokerSelectDialogInjector> brokerSelectDialogInjectorProvider;
    public Binding<SettingColorFragmentInjector> settingColorFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> addPortfolioRetentionItemDialogFragmentInjectorProvider;
    public Binding<PortfolioFragmentBinding> portfolioFragmentBindingProvider;
    public Binding<StockPageInjector> stockPageInjectorProvider;
    public Binding<ScreeningNameEditFragmentBinding> screeningNameEditFragmentBindingProvider;
    public Binding<SettingsStockPushDetailFragmentInjector> settingsStockPushDetailFragmentInjectorProvider;
    public Binding<StockDetailSubcomponent> stockDetailSubcomponentProvider;
    public Binding<InjectionSubcomponentBuilder> injectionSubcomponentBuilderProvider;
    public Binding<NewsListFragmentInjector> newsListFragmentInjectorProvider;
    public Binding<BasePresenterViewMembersInjector> basePresenterViewMembersInjectorProvider;
    public Binding<BasePanelViewMembersInjector> basePanelViewMembersInjectorProvider;
    public Binding<ScreeningFragmentBase> screeningFragmentBaseProvider;
    public Binding<ScreeningConditionSettingFragmentBase> screeningConditionSettingFragmentBaseProvider;
    public Binding<ActionPresenterBase> actionPresenterBaseProvider;
    public Binding<BbsCommentDetailFragmentInjector> bbsCommentDetailFragmentInjectorProvider;
    public Binding<BbsThreadCreationFragmentBinding> bbsThreadCreationFragmentBindingProvider;
    public Binding<BbsThreadDetailFragmentBase> bbsThreadDetailFragmentBaseProvider;
    public Binding<BbsThreadListFragmentBase> bbsThreadListFragmentBaseProvider;
    public Binding<ListMembersInjectorBase> listMembersInjectorBaseProvider;
    public Binding<BoardMembersInjectorBase> boardMembersInjectorBaseProvider;
    public Binding<EconomicCalendarFragmentInjector> economicCalendarFragmentInjectorProvider;
    public Binding<EconomicIndicatorFragmentInjector> economicIndicatorFragmentInjectorProvider;
    public Binding<PostEditFragmentBase> postEditFragmentBaseProvider;
    public Binding<StockWidgetMdBase> stockWidgetMdBaseProvider;
    public Binding<StockDetailChildSubcomponent> stockDetailChildSubcomponentProvider;
    public Binding<StockWidgetIdBase> stockWidgetIdBaseProvider;
    public Binding<RecentBbsFragmentBinding> recentBbsFragmentBindingProvider;
    public Binding<RecentlyBrowsedFragmentBinding> recentlyBrowsedFragmentBindingProvider;
    public Binding<RecentlyBrowsedFragment2Binding> recentlyBrowsedFragment2BindingProvider;
    public Binding<ContentMembersInjectorBase> contentMembersInjectorBaseProvider;
    public Binding<TradeMetricsBase> tradeMetricsBaseProvider;
    public Binding<NewsPushSettingDialogSubcomponent> newsPushSettingDialogSubcomponentProvider;
    public Binding<PortfolioAddFragmentSubcomponentBuilder> portfolioAddFragmentSubcomponentBuilderProvider;
    public Binding<PortfolioDeleteStockFragmentInjector> portfolioDeleteStockFragmentInjectorProvider;
    public Binding<YFinPortfolioEditAllNameFragmentInjector> yFinPortfolioEditAllNameFragmentInjectorProvider;
    public Binding<PortfolioEditDeleteFragmentInjector> portfolioEditDeleteFragmentInjectorProvider;
    public Binding<PortfolioEditSortFragmentInjector> portfolioEditSortFragmentInjectorProvider;
    public Binding<PortfolioEditSortStockFragmentInjector> portfolioEditSortStockFragmentInjectorProvider;
    public Binding<PushUsdJpyDialogSubcomponent> pushUsdJpyDialogSubcomponentProvider;
    public Binding<AuthorizeFragmentBase> authorizeFragmentBaseProvider;
    public Binding<AuthorizedFragmentBase> authorizedFragmentBaseProvider;
    public Binding<ConnectionCheckFragmentBase> connectionCheckFragmentBaseProvider;
    public Binding<MultiPreviewDialogFragmentBase> multiPreviewDialogFragmentBaseProvider;
    public Binding<AssetsSbiFragmentBase> assetsSbiFragmentBaseProvider;
    public Binding<RetentionListFragmentBase> retentionListFragmentBaseProvider;
    public Binding<LeaveConfirmFragmentBase> leaveConfirmFragmentBaseProvider;
    public Binding<LeavedServiceFragmentBase> leavedServiceFragmentBaseProvider;
    public Binding<SbiTradeHistoryFragmentBase> sbiTradeHistoryFragmentBaseProvider;
    public Binding<SbiTradeHistoryEditFragmentBase> sbiTradeHistoryEditFragmentBaseProvider;
    public Binding<AggregationWebViewFragmentBase> aggregationWebViewFragmentBaseProvider;
    public Binding<AssetManagementApi> assetManagementApiProvider;
    public Binding<AndroidInjector.Factory<?>> assetManagementFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> orderHistoryFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> periodicStateFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> fundRetentionFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> tradeHistoryFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> tradeHistoryConditionSettingFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> fundTradeWebViewFragmentInjectorProvider;
    public Binding<AndroidInjector.Factory<?>> rankingStockIncentiveFragmentInjectorProvider;
    public Binding<FinanceAppDatabase> financeAppDatabaseProvider;
    public Binding<AndroidInjector.Factory<?>> stockDetailDisclosureFragmentInjectorProvider;
    public Binding<IndustryListFragmentBase> industryListFragmentBaseProvider;
    public Binding<PortfolioTabFragmentBase> portfolioTabFragmentBaseProvider;
    public Binding<PortfolioDetailChartPagerItemSubcomponent> portfolioDetailChartPagerItemSubcomponentProvider;
    public Binding<PortfolioDetailNewsSubcomponent> portfolioDetailNewsSubcomponentProvider;
    public Binding<ExternalPortfolioFragmentBase> externalPortfolioFragmentBaseProvider;
    public Binding<SettingsNewsPushFragmentBase> settingsNewsPushFragmentBaseProvider;
    public Binding<SettingsStockPushFragmentSubcomponentBuilder> settingsStockPushFragmentSubcomponentBuilderProvider;
    public Binding<RankingFundFragmentBase> rankingFundFragmentBaseProvider;
    public Binding<AddPortfolioRecentlyStocksFragmentBase> addPortfolioRecentlyStocksFragmentBaseProvider;
    public Binding<ScreeningDisplayContentsFundFragmentBase> screeningDisplayContentsFundFragmentBaseProvider;
    public Binding<ScreeningQueriesFundFragmentBase> screeningQueriesFundFragmentBaseProvider;
    public Binding<ScreeningResultFundFragmentBase> screeningResultFundFragmentBaseProvider;
    public Binding<SearchFragmentInjector> searchFragmentInjectorProvider;
    public Binding<SearchBbsFragmentBase> searchBbsFragmentBaseProvider;
    public Binding<SearchNewsFragmentBase> searchNewsFragmentBaseProvider;
    public Binding<SearchStockFragmentBase> searchStockFragmentBaseProvider;
    public Binding<PerformanceDetailFragmentInjector> performanceDetailFragmentInjectorProvider;
    public Binding<PromoDialogFragmentBase> promoDialogFragmentBaseProvider;
    public Binding<YFinAlertStockListFragmentBase> yFinAlertStockListFragmentBaseProvider;
    public Binding<YFinAnnouncementDetailFragmentInjector> yFinAnnouncementDetailFragmentInjectorProvider;
    public Binding<YFinAnnouncementListFragmentBase> yFinAnnouncementListFragmentBaseProvider;
    public Binding<EditPortfolioBottomSheetInjector> editPortfolioBottomSheetInjectorProvider;
    public Binding<EditStockPortfolioBottomDialogSubcomponent> editStockPortfolioBottomDialogSubcomponentProvider;
    public Binding<IndustrySearchResultSubcomponent> industrySearchResultSubcomponentProvider;
    public Binding<AutoRefreshIntervalFragmentInjector> autoRefreshIntervalFragmentInjectorProvider;
    public Binding<MenuSettingColorFragmentInjector> menuSettingColorFragmentInjectorProvider;
    public Binding<MenuSettingNotificationSubcomponent> menuSettingNotificationSubcomponentProvider;
    public Binding<MenuTopFragmentInjector> menuTopFragmentInjectorProvider;
    public Binding<ChartConfigDialogFragmentSubcomponentBuilder> chartConfigDialogFragmentSubcomponentBuilderProvider;
    public Binding<ChartHorizontalFragmentInjector> chartHorizontalFragmentInjectorProvider;
    public Binding<TopFragmentMembersInjector> topFragmentMembersInjectorProvider;
    public Binding<PortfolioPanelFragmentMembersInjector> portfolioPanelFragmentMembersInjectorProvider;
    public Binding<AppealReviewDialogFragmentBase> appealReviewDialogFragmentBaseProvider;
    public Binding<SavedConditionListFragmentBase> savedConditionListFragmentBaseProvider;
    public Binding<ScreeningConditionPagerFragmentBase> screeningConditionPagerFragmentBaseProvider;

    public AppComponent(FinanceApplication seedInstance) {
        this.seedInstance = seedInstance;
        this.applicationModule = new ApplicationModule();
        this.financeAndroid = new ApiModules.FinanceAndroid();
        this.financeAndroidAnnouncement = new ApiModules.FinanceAndroidAnnouncement();
        this.financeAndroidBbs = new ApiModules.FinanceAndroidBbs();
        this.financeAndroidPricesPlus = new ApiModules.FinanceAndroidPricesPlus();
        this.financeAndroidWelnoVan = new ApiModules.FinanceAndroidWelnoVan();
        this.financeAssetSbi = new ApiModules.FinanceAssetSbi();
        this.resourceModules = new ResourceModules();
        initialize();
    }

    private void initialize() {
        this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
        this.executionThreadsProvider = scoped(new ExecutionThreadsProvider(applicationModule));
        this.contextProvider = scoped(new ApplicationFactory(resourceModules, seedInstanceProvider));
        this.loginInfrastructureProvider = scoped(new LoginInfrastructureFactory(contextProvider));
        this.yjNativeAdInfrastructureProvider = scoped(() -> new YjNativeAdInfrastructureImpl(loginInfrastructureProvider.get(), contextProvider.get()));
        this.nativeAdRepositoryProvider = scoped(() -> new NativeAdDataStore(yjNativeAdInfrastructureProvider.get()));
        this.getYjNativeAdDataWithBucketIdProvider = provider(new NativeAdDataWithBucketIdUseCaseProvider(executionThreadsProvider, nativeAdRepositoryProvider));
        this.getYjNativeAdDataProvider = provider(new NativeAdDataUseCaseProvider(executionThreadsProvider, nativeAdRepositoryProvider));
        this.systemInfrastructureProvider = scoped(() -> new SystemInfrastructureImpl(contextProvider.get()));
        this.retrofitBuilderFinanceAndroidProvider = provider(new RetrofitBuilderFactory(financeAndroid));
        this.okHttpClientBuilderFinanceAndroidProvider = redirected(new OkHttpClientBuilderFactory(financeAndroid, contextProvider));
        this.customLogSenderProvider = provider(new LogSenderProvider(applicationModule));
        this.customLoggerInfrastructureProvider = scoped(new CustomLoggerFactory(customLogSenderProvider));
        this.authorizationInfrastructureProvider = scoped(() -> new AuthorizationInfrastructureImpl(loginInfrastructureProvider.get(), customLoggerInfrastructureProvider.get()));
        this.retrofitClientFinanceAndroidProvider = provider(new FinanceApiClientProvider(financeAndroid, retrofitBuilderFinanceAndroidProvider, okHttpClientBuilderFinanceAndroidProvider, authorizationInfrastructureProvider));
        this.fundApiProvider = scoped(new FundApiFactory(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.economicIndicatorApiProvider = scoped(new app.finance.api.provider.EconomicApiFactory(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.fundPriceBoardInfrastructureProvider = scoped(new FundPriceBoardFactory(fundApiProvider));
        this.fundPriceBoardCacheInfrastructureProvider = scoped(new FundPriceBoardCacheFactory());
        this.fundPriceBoardRepositoryProvider = scoped(new FundPriceBoardDataStoreFactory(systemInfrastructureProvider, fundPriceBoardInfrastructureProvider, fundPriceBoardCacheInfrastructureProvider));
        this.stockApiProvider = scoped(new StockApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.stockPriceBoardInfrastructureProvider = scoped(new StockPriceBoardInfrastructureFactory(stockApiProvider));
        this.stockPriceBoardCacheInfrastructureProvider = scoped(new StockPriceBoardCacheInfrastructureFactory());
        this.stockPriceBoardRepositoryProvider = scoped(new StockPriceBoardDataStoreProvider(stockPriceBoardInfrastructureProvider, stockPriceBoardCacheInfrastructureProvider, systemInfrastructureProvider));
        this.indexApiProvider = scoped(new IndexApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.indexPriceBoardInfrastructureProvider = scoped(new IndexPriceBoardFactory(indexApiProvider));
        this.indexPriceBoardCacheInfrastructureProvider = scoped(new IndexPriceBoardCacheFactory());
        this.indexPriceBoardRepositoryProvider = scoped(new IndexPriceBoardDataStoreFactory(indexPriceBoardInfrastructureProvider, indexPriceBoardCacheInfrastructureProvider, systemInfrastructureProvider));
        this.currencyPairApiProvider = scoped(new CurrencyPairApiFactory(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.currencyPriceBoardInfrastructureProvider = scoped(new CurrencyPriceBoardFactory(currencyPairApiProvider));
        this.currencyPriceBoardCacheInfrastructureProvider = scoped(new CurrencyPriceBoardCacheFactory());
        this.currencyPriceBoardRepositoryProvider = scoped(new CurrencyPriceBoardDataStoreFactory(currencyPriceBoardInfrastructureProvider, currencyPriceBoardCacheInfrastructureProvider, systemInfrastructureProvider));
        this.recentlyBrowsedStockRepositoryProvider = scoped(new SharedPreferenceRepositoryFactory(contextProvider));
        this.usStockApiProvider = scoped(new UsStockApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.usStockInfrastructureProvider = scoped(() -> new UsStockInfrastructureImpl(usStockApiProvider.get()));
        this.usStockPriceBoardCacheInfrastructureProvider = scoped(() -> new UsStockPriceBoardCacheInfrastructureImpl());
        this.usStockPriceBoardRepositoryProvider = scoped(new UsStockDataStoreFactory(systemInfrastructureProvider, usStockInfrastructureProvider, usStockPriceBoardCacheInfrastructureProvider));
        this.fxApiProvider = scoped(new FxApiFactory(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.fxPriceBoardInfrastructureProvider = scoped(new FxPriceBoardFactory(fxApiProvider));
        this.fxPriceBoardCacheInfrastructureProvider = scoped(new FxPriceBoardCacheFactory());
        this.fxPriceBoardRepositoryProvider = scoped(new FxPriceBoardDataStoreFactory(fxPriceBoardInfrastructureProvider, fxPriceBoardCacheInfrastructureProvider, systemInfrastructureProvider));
        this.retrofitBuilderFinanceAndroidWelnoVanProvider = provider(new WelnoVanRetrofitFactory(financeAndroidWelnoVan));
        this.okHttpClientBuilderFinanceAndroidWelnoVanProvider = redirected(new WelnoVanOkHttpFactory(financeAndroidWelnoVan, contextProvider));
        this.retrofitClientFinanceAndroidWelnoVanProvider = provider(new WelnoVanClientFactory(financeAndroidWelnoVan, retrofitBuilderFinanceAndroidWelnoVanProvider, okHttpClientBuilderFinanceAndroidWelnoVanProvider, authorizationInfrastructureProvider));
        this.priceLimitApiProvider = scoped(new WelnoVanApiFactory(financeAndroidWelnoVan, retrofitClientFinanceAndroidWelnoVanProvider));
        this.retrofitBuilderFinanceAndroidPricesPlusProvider = provider(new PricesPlusRetrofitFactory(financeAndroidPricesPlus));
        this.okHttpClientBuilderFinanceAndroidPricesPlusProvider = redirected(new PricesPlusOkHttpFactory(financeAndroidPricesPlus, contextProvider));
        this.retrofitClientFinanceAndroidPricesPlusProvider = provider(new ApiClientFactory(financeAndroidPricesPlus, retrofitBuilderFinanceAndroidPricesPlusProvider, okHttpClientBuilderFinanceAndroidPricesPlusProvider, authorizationInfrastructureProvider));
        this.searchApiProvider = scoped(new SearchApiFactory(financeAndroidPricesPlus, retrofitClientFinanceAndroidPricesPlusProvider));
        this.typeApiProvider = scoped(() -> retrofitClientFinanceAndroidProvider.get().createService(TypeApi.class));
        this.welnoVanInfrastructureProvider = scoped(() -> new WelnoVanInfrastructureImpl(priceLimitApiProvider.get(), searchApiProvider.get(), typeApiProvider.get()));
        this.welnoVanRepositoryProvider = scoped(new WelnoVanDataStoreFactory(welnoVanInfrastructureProvider, systemInfrastructureProvider));
        this.getPriceBoardProvider = provider(() -> new GetPriceBoardUseCase(fundPriceBoardRepositoryProvider.get(), stockPriceBoardRepositoryProvider.get(), indexPriceBoardRepositoryProvider.get(), currencyPriceBoardRepositoryProvider.get(), recentlyBrowsedStockRepositoryProvider.get(), usStockPriceBoardRepositoryProvider.get(), fxPriceBoardRepositoryProvider.get(), welnoVanRepositoryProvider.get(), executionThreadsProvider.get()));
        this.sharedPreferencesProvider = scoped(new SharedPreferencesFactory(resourceModules, seedInstanceProvider));
        this.vipPurchaserInfrastructureProvider = scoped(new LocalVipPurchaserInfrastructureFactory(contextProvider, sharedPreferencesProvider));
        this.vipPurchaserRepositoryProvider = scoped(new VipPurchaserDataStoreFactory(vipPurchaserInfrastructureProvider));
        this.yahooAnalyticsLoggerProvider = scoped(new YahooAnalyticsLoggerProvider(applicationModule, seedInstanceProvider));
        this.yahooAnalyticsInfrastructureProvider = scoped(() -> new YahooAnalyticsInfrastructureImpl(yahooAnalyticsLoggerProvider.get()));
        this.yahooAnalyticsRepositoryProvider = scoped(new YahooAnalyticsDataStoreFactory(yahooAnalyticsInfrastructureProvider));
        this.sendClickLogProvider = provider(new SendClickLogUseCaseFactory(vipPurchaserRepositoryProvider, yahooAnalyticsRepositoryProvider, executionThreadsProvider));
        this.yAClickStockDetailResourceNameInterfaceProvider = provider(() -> new YAClickStockDetailResourceNameInterfaceImpl(contextProvider.get()));
        this.uALPageViewInfrastructureProvider = scoped(() -> new RemoteUALPageViewInfrastructure());
        this.uALPageViewRepositoryProvider = scoped(new UALPageViewDataStoreFactory(uALPageViewInfrastructureProvider));
        this.sendPageViewLogProvider = provider(new SendPageViewLogUseCaseFactory(vipPurchaserRepositoryProvider, uALPageViewRepositoryProvider, yahooAnalyticsRepositoryProvider, executionThreadsProvider));
        this.systemRepositoryProvider = scoped(new SystemDataStoreFactory(systemInfrastructureProvider));
        this.forceUpdateInfraStructureProvider = scoped(new ForceUpdateInfraStructureFactory());
        this.remoteConfigRepositoryProvider = scoped(new RemoteConfigDataStoreFactory(forceUpdateInfraStructureProvider));
        this.checkForceUpdateProvider = provider(new ForceUpdateCheckerFactory(executionThreadsProvider, systemRepositoryProvider, remoteConfigRepositoryProvider));
        this.loginRepositoryProvider = scoped(new LoginDataStoreFactory(contextProvider));
        this.retrofitBuilderFinanceAndroidAnnouncementProvider = provider(new AnnouncementRetrofitBuilderProvider(financeAndroidAnnouncement));
        this.okHttpClientBuilderFinanceAndroidAnnouncementProvider = redirected(new AnnouncementOkHttpClientBuilderProvider(financeAndroidAnnouncement, contextProvider));
        this.retrofitClientFinanceAndroidAnnouncementProvider = provider(new AnnouncementClientProvider(financeAndroidAnnouncement, retrofitBuilderFinanceAndroidAnnouncementProvider, okHttpClientBuilderFinanceAndroidAnnouncementProvider, authorizationInfrastructureProvider));
        this.announceApiProvider = scoped(new AnnounceApiProvider(financeAndroidAnnouncement, retrofitClientFinanceAndroidAnnouncementProvider));
        this.announceInfrastructureProvider = scoped(new AnnounceInfrastructureFactory(announceApiProvider));
        this.announcePreferenceInfrastructureProvider = scoped(new AnnouncePreferenceInfrastructureFactory(contextProvider, sharedPreferencesProvider));
        this.announceRepositoryProvider = scoped(new AnnounceDataStoreFactory(systemInfrastructureProvider, announceInfrastructureProvider, announcePreferenceInfrastructureProvider));
        this.getNewAnnounceCountProvider = provider(new NewAnnounceCountUseCaseProvider(announceRepositoryProvider, executionThreadsProvider));
        this.vipApiProvider = scoped(new VipApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.vipInfrastructureProvider = scoped(() -> new VipInfrastructureImpl(vipApiProvider.get()));
        this.vipRepositoryProvider = scoped(new VipDataStoreFactory(systemInfrastructureProvider, vipInfrastructureProvider));
        this.getVipStatusProvider = provider(new VipStatusUseCaseProvider(vipRepositoryProvider, executionThreadsProvider));
        this.pushStockApiProvider = scoped(() -> retrofitClientFinanceAndroidProvider.get().createService(PushStockApi.class));
        this.stockPushInfrastructureProvider = scoped(new StockPushInfrastructureProvider(pushStockApiProvider, contextProvider));
        this.stockPushRepositoryProvider = scoped(new StockPushDataStoreProvider(stockPushInfrastructureProvider));
        this.updateStockPushProvider = provider(new UpdateStockPushFactory(stockPushRepositoryProvider, executionThreadsProvider));
        this.searchStocksInfrastructureProvider = scoped(() -> new SearchStocksInfrastructureImpl(searchApiProvider.get()));
        this.searchStocksRepositoryProvider = scoped(() -> new SearchStocksDataStore(searchStocksInfrastructureProvider.get(), systemInfrastructureProvider.get()));
        this.settingColorPreferenceInfrastructureProvider = scoped(new SettingColorInfrastructureFactory(contextProvider, sharedPreferencesProvider));
        this.settingColorRepositoryProvider = scoped(new SettingColorDataStoreFactory(settingColorPreferenceInfrastructureProvider));
        this.getSearchStocksProvider = provider(() -> new GetSearchStocksImpl(searchStocksRepositoryProvider.get(), settingColorRepositoryProvider.get(), executionThreadsProvider.get()));
        this.retrofitBuilderFinanceAssetSbiProvider = provider(new AssetSbiRetrofitFactory(financeAssetSbi));
        this.okHttpClientBuilderFinanceAssetSbiProvider = redirected(new AssetSbiOkHttpFactory(financeAssetSbi, contextProvider));
        this.retrofitClientFinanceAssetSbiProvider = provider(new AssetSbiClientProvider(financeAssetSbi, retrofitBuilderFinanceAssetSbiProvider, okHttpClientBuilderFinanceAssetSbiProvider, authorizationInfrastructureProvider));
        this.sbiApiProvider = scoped(new TritonBffApiFactory(financeAssetSbi, retrofitClientFinanceAssetSbiProvider));
        this.externalPortfolioInfrastructureProvider = scoped(new ExternalPortfolioInfrastructureProvider(sbiApiProvider));
        this.portfolioApiProvider = scoped(new PortfolioApiFactory(financeAndroidPricesPlus, retrofitClientFinanceAndroidPricesPlusProvider));
        this.portfolioInfrastructureProvider = scoped(new PortfolioInfrastructureProvider(portfolioApiProvider));
        this.portfolioRepositoryProvider = scoped(new PortfolioDataStoreFactory(externalPortfolioInfrastructureProvider, systemInfrastructureProvider, portfolioInfrastructureProvider));
        this.getPortfolioListProvider = provider(() -> new GetPortfolioListImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.newsPortfolioWidgetConfigurePresenterProvider = provider(() -> new NewsPortfolioWidgetConfigurePresenter(getPortfolioListProvider.get()));
        this.portfolioWidgetConfigurePresenterProvider = provider(() -> new PortfolioWidgetConfigurePresenter(getPortfolioListProvider.get(), sendClickLogProvider.get()));
        this.ultEventInfrastructureImplProvider = provider(() -> new UltEventInfrastructureImpl(contextProvider.get(), sharedPreferencesProvider.get()));
        this.ultEventRepositoryProvider = scoped(() -> new UltEventRepositoryImpl(contextProvider.get(), ultEventInfrastructureImplProvider.get()));
        this.bbsPostPageViewResourceInterfaceProvider = provider(() -> new BbsPostPageViewResourceInterfaceImpl());
        this.bbsPostPresenterProvider = provider(() -> new BbsPostPresenter(sendPageViewLogProvider.get(), bbsPostPageViewResourceInterfaceProvider.get(), sendClickLogProvider.get()));
        this.portfolioDetailEditNamePageViewResourceInterfaceProvider = provider(() -> new PortfolioDetailEditNamePageViewResourceInterfaceImpl());
        this.getPortfolioDetailProvider = provider(() -> new GetPortfolioDetailImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.setPortfolioDetailProvider = provider(() -> new SetPortfolioDetailImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.createPortfolioDetailProvider = provider(() -> new CreatePortfolioDetailImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.portfolioDetailEditNamePresenterProvider = provider(() -> new PortfolioDetailEditNamePresenter(sendPageViewLogProvider.get(), getPortfolioDetailProvider.get(), setPortfolioDetailProvider.get(), createPortfolioDetailProvider.get()));
        this.getWelnoVanProvider = provider(new WelnoVanFactory(welnoVanRepositoryProvider, settingColorRepositoryProvider, executionThreadsProvider));
        this.newsApiProvider = scoped(new NewsApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.newsSearchArticleInfrastructureProvider = scoped(new RemoteNewsSearchArticleFactory(newsApiProvider));
        this.newsAlreadyReadInfrastructureProvider = scoped(new LocalNewsAlreadyReadInfrastructureFactory(contextProvider));
        this.newsSearchArticleRepositoryProvider = scoped(new NewsSearchArticleDataStoreFactory(newsSearchArticleInfrastructureProvider, newsAlreadyReadInfrastructureProvider, systemInfrastructureProvider));
        this.getNewsSearchArticleProvider = provider(new NewsSearchArticleImplProvider(newsSearchArticleRepositoryProvider, executionThreadsProvider));
        this.newsListPageViewResourceInterfaceProvider = provider(() -> new NewsListPageViewResourceInterfaceImpl());
        this.portfolioDetailListPresenterProvider = provider(() -> new PortfolioDetailListPresenter(sendPageViewLogProvider.get(), setPortfolioDetailProvider.get()));
        this.screeningApiProvider = scoped(new ScreeningApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.screeningStockInfrastructureImplProvider = provider(() -> new ScreeningStockInfrastructureImpl(screeningApiProvider.get()));
        this.screeningStockRepositoryProvider = scoped(() -> new ScreeningStockDataStore(systemInfrastructureProvider.get(), screeningStockInfrastructureImplProvider.get()));
        this.getScreeningStocksProvider = provider(() -> new GetScreeningStocksImpl(screeningStockRepositoryProvider.get(), executionThreadsProvider.get()));
        this.bbsCommentDetailPageViewResourceInterfaceProvider = provider(() -> new BbsCommentDetailPageViewResourceInterfaceImpl());
        this.bbsCommentDetailPresenterProvider = provider(() -> new BbsCommentDetailPresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get(), bbsCommentDetailPageViewResourceInterfaceProvider.get()));
        this.rankingApiProvider = scoped(new RankingApiProvider(financeAndroid, retrofitClientFinanceAndroidProvider));
        this.rankingStockInfrastructureProvider = scoped(new RankingStockInfrastructureProvider(rankingApiProvider));
        this.requestComponentBuilderProvider = scoped(new RequestComponentBuilderFactory());
        this.rankingStockRepositoryProvider = scoped(new RankingStockDataStoreFactory(rankingStockInfrastructureProvider, systemInfrastructureProvider, requestComponentBuilderProvider));
        this.getRankingStockProvider = provider(new RankingStockFactory(rankingStockRepositoryProvider, executionThreadsProvider));
        this.rankingStockPageViewResourceInterfaceProvider = provider(() -> new RankingStockPageViewResourceInterfaceImpl());
        this.yAClickRankingStockTypeMapperProvider = provider(() -> new YAClickRankingStockTypeMapperImpl());
        this.yFinNewsPushSettingDialogRepositoryImplProvider = scoped(new YFinNewsPushSettingDialogRepositoryFactory(contextProvider));
        this.pushSettingRepositoryImplProvider = scoped(new PushSettingRepositoryProvider(contextProvider));
        this.yFinSchedulerProviderProvider = scoped(new SchedulerProviderFactory());
        this.addPortfolioDetailProvider = provider(() -> new AddPortfolioDetailImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.portfolioAddPageViewResourceInterfaceProvider = provider(() -> new PortfolioAddPageViewResourceInterfaceImpl());
        this.portfolioAddPresenterProvider = provider(() -> new PortfolioAddPresenter(sendPageViewLogProvider.get(), getPortfolioListProvider.get(), addPortfolioDetailProvider.get(), portfolioAddPageViewResourceInterfaceProvider.get(), sendClickLogProvider.get()));
        this.portfolioDeleteStockPresenterProvider = provider(() -> new PortfolioDeleteStockPresenter(setPortfolioDetailProvider.get()));
        this.setPortfolioListProvider = provider(() -> new SetPortfolioListImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.portfolioEditAllNamePresenterProvider = provider(() -> new PortfolioEditAllNamePresenter(getPortfolioListProvider.get(), setPortfolioListProvider.get()));
        this.portfolioEditDeletePresenterProvider = provider(() -> new PortfolioEditDeletePresenter(getPortfolioListProvider.get(), setPortfolioListProvider.get()));
        this.portfolioEditSortPresenterProvider = provider(() -> new PortfolioEditSortPresenter(getPortfolioListProvider.get(), setPortfolioListProvider.get()));
        this.portfolioEditSortStockPresenterProvider = provider(() -> new PortfolioEditSortStockPresenter(setPortfolioDetailProvider.get()));
        this.yFinPushUsdJpyDialogRepositoryImplProvider = scoped(new YFinPushUsdJpyDialogRepositoryFactory(contextProvider));
        this.compositeDisposableProvider = provider(new ModuleProviderE0(applicationModule));
        this.authorizedPresenterProvider = provider(() -> new AuthorizedPresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        this.customLogPvRequestProvider = provider(new PvRequestProvider(applicationModule, contextProvider));
        this.loginViewInterfaceProvider = provider(new LoginViewInterfaceProvider(contextProvider));
        this.leavedServicePresenterProvider = provider(() -> new LeavedServicePresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        this.portfolioTabPresenterProvider = provider(() -> new PortfolioTabPresenter());
        this.stockChartInfrastructureProvider = scoped(new StockChartInfrastructureFactory(stockApiProvider));
        this.fundChartInfrastructureProvider = scoped(new FundChartFactory(fundApiProvider));
        this.indexChartInfrastructureProvider = scoped(new IndexChartFactory(indexApiProvider));
        this.currencyChartInfrastructureProvider = scoped(new CurrencyChartFactory(currencyPairApiProvider));
        this.usStockChartInfrastructureProvider = scoped(() -> new UsStockChartInfrastructureImpl(usStockApiProvider.get()));
        this.chartDailyRepositoryProvider = scoped(new ChartDailyDataStoreProvider(stockChartInfrastructureProvider, fundChartInfrastructureProvider, indexChartInfrastructureProvider, currencyChartInfrastructureProvider, usStockChartInfrastructureProvider, systemInfrastructureProvider));
        this.getChartDailyProvider = provider(new ChartDailyFactory(chartDailyRepositoryProvider, executionThreadsProvider));
        this.chartMinutelyRepositoryProvider = scoped(new MinutelyChartDataStoreProvider(indexChartInfrastructureProvider, stockChartInfrastructureProvider, usStockChartInfrastructureProvider, systemInfrastructureProvider));
        this.getChartMinutelyProvider = provider(new ChartMinutelyImplFactory(chartMinutelyRepositoryProvider, executionThreadsProvider));
        this.fxChartInfrastructureProvider = scoped(new FxChartFactory(fxApiProvider));
        this.fxChartRepositoryProvider = scoped(new FxChartDataStoreProvider(fxChartInfrastructureProvider, systemInfrastructureProvider));
        this.getFxChartProvider = provider(new fx.mapping.FxChartFactory(fxChartRepositoryProvider, executionThreadsProvider));
        this.legacyYFinStockDetailChartUseCaseProvider = provider(new LegacyStockDetailChartUseCaseFactory());
        this.newsSearchItemRelatedArticleInfrastructureProvider = scoped(new RemoteNewsSearchItemRelatedArticleProvider(newsApiProvider));
        this.newsSearchItemRelatedArticleRepositoryProvider = scoped(new RelatedArticleDataStoreFactory(newsSearchItemRelatedArticleInfrastructureProvider, newsAlreadyReadInfrastructureProvider, systemInfrastructureProvider));
        this.getNewsSearchItemRelatedArticleProvider = provider(new NewsSearchItemRelatedArticleImplProvider(newsSearchItemRelatedArticleRepositoryProvider, executionThreadsProvider));
        this.settingsStockPushPresenterProvider = provider(() -> new SettingsStockPushPresenter(updateStockPushProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        this.rankingFundInfrastructureProvider = scoped(new RemoteFundRankingInfrastructureProvider(rankingApiProvider));
        this.rankingFundRepositoryProvider = scoped(new RankingFundDataStoreFactory(rankingFundInfrastructureProvider, systemInfrastructureProvider));
        this.getRankingFundsProvider = provider(new RankingFundFactory(rankingFundRepositoryProvider, executionThreadsProvider));
        this.rankingFundPageViewResourceInterfaceProvider = provider(() -> new RankingFundPageViewResourceInterfaceImpl());
        this.viewModelFactoryProvider = provider(() -> new ViewModelFactory(Map.of(ScreeningResultViewModel.class, (javax.inject.Provider<ViewModel>) ScreeningResultViewModelFactory.factory, TradeHistorySettingViewModel.class, TradeHistorySettingViewModel::new)));
        this.yFinSearchBbsRepositoryProvider = scoped(() -> new YFinSearchBbsRepositoryImpl(contextProvider.get()));
        this.yFinBaseSchedulerProviderProvider = scoped(new SchedulerProviderFactory());
        this.compositeDisposableProvider2 = provider(() -> new l.b.a.c.a());
        this.getYjNativeAdsDataProvider = provider(new NativeAdsDataUseCaseProvider(executionThreadsProvider, nativeAdRepositoryProvider));
        this.recentlyBrowsedItemsInfrastructureProvider = scoped(() -> new LegacyRecentlyStocksInfrastructureImpl(contextProvider.get()));
        this.recentlyBrowsedItemsRepositoryProvider = scoped(() -> new RecentlyBrowsedItemsDataStore(recentlyBrowsedItemsInfrastructureProvider.get()));
        this.getRecentlyBrowsedItemsProvider = provider(() -> new GetRecentlyBrowsedItemsImpl(welnoVanRepositoryProvider.get(), settingColorRepositoryProvider.get(), recentlyBrowsedItemsRepositoryProvider.get(), executionThreadsProvider.get()));
        this.yFinStockDetailPerformanceDetailRepositoryImplProvider = scoped(new YFinStockDetailPerformanceDetailRepositoryFactory(contextProvider));
        this.stockDetailPerformanceDetailPageViewResourceInterfaceImplProvider = provider(new PageViewResourceFactory());
        this.yFinAlertStockListRepositoryImplProvider = scoped(new YFinAlertStockListRepositoryFactory(contextProvider));
        this.getAnnounceProvider = provider(new AnnounceUseCaseProvider(announceRepositoryProvider, executionThreadsProvider));
        this.yFinAnnouncementListRepositoryImplProvider = scoped(new YFinAnnouncementListRepositoryFactory(contextProvider));
        this.announceListPageViewResourceInterfaceImplProvider = provider(new AnnounceListPageViewProvider());
        this.updateAnnounceLastAccessTimeProvider = provider(new UpdateAnnounceLastAccessTimeUseCaseProvider(announceRepositoryProvider, executionThreadsProvider));
        this.setNewAnnounceCountProvider = provider(new SetNewAnnounceCountUseCaseProvider(announceRepositoryProvider, executionThreadsProvider));
        this.yFinIndustrySearchResultRepositoryImplProvider = scoped(new YFinIndustrySearchResultRepositoryFactory(contextProvider));
        this.industryApiProvider = scoped(new IndustryApiFactory(financeAndroidPricesPlus, retrofitClientFinanceAndroidPricesPlusProvider));
        this.industryStocksInfrastructureProvider = scoped(new IndustryStocksInfrastructureFactory(industryApiProvider));
        this.industryStocksRepositoryProvider = scoped(new IndustryStocksDataStoreFactory(industryStocksInfrastructureProvider, systemInfrastructureProvider));
        this.getIndustryStocksProvider = provider(new IndustryStocksUseCaseFactory(industryStocksRepositoryProvider, settingColorRepositoryProvider, executionThreadsProvider));
        this.yFinMenuSettingAutoRefreshIntervalRepositoryImplProvider = scoped(new YFinMenuSettingAutoRefreshIntervalRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.yFinMenuSettingColorRepositoryImplProvider = scoped(new YFinMenuSettingColorRepositoryFactory(contextProvider));
        this.userAgentProvider = scoped(new UserAgentFactory(contextProvider));
        this.yFinMenuTopRepositoryImplProvider = scoped(new YFinMenuTopRepositoryFactory(contextProvider, userAgentProvider));
        this.userActionRepositoryImplProvider = scoped(new UserActionRepositoryProvider(contextProvider));
        this.moshiBuilderProvider = provider(new MoshiBuilderFactory(resourceModules));
        this.pelleNorSharedPreferenceInfrastructureProvider = scoped(new PelleNorInfrastructureFactory(contextProvider, sharedPreferencesProvider, moshiBuilderProvider));
        this.screeningSettingRepositoryProvider = scoped(new ScreeningSettingDataStoreFactory(pelleNorSharedPreferenceInfrastructureProvider));
        this.getScreeningSettingProvider = provider(new ScreeningSettingProvider(screeningSettingRepositoryProvider, executionThreadsProvider));
        this.getAnnounceLastAccessTimeProvider = provider(new AnnounceLastAccessTimeUseCaseProvider(announceRepositoryProvider, executionThreadsProvider));
        this.yFinStockDetailChartConfigRepositoryImplProvider = scoped(new YFinStockDetailChartConfigRepositoryFactory(contextProvider));
        this.legacyYFinStockDetailChartUseCaseImplProvider = provider(new LegacyStockDetailChartUseCaseFactory());
        this.yFinStockDetailChartRepositoryImplProvider = scoped(new YFinStockDetailChartRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.yFinTopUseCaseImplProvider = provider(new YFinTopUseCaseFactory());
        this.yFinTopRepositoryImplProvider = scoped(new YFinTopRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.aggregationRetentionSummaryInfrastructureProvider = scoped(new AggregationRetentionSummaryFactory(sbiApiProvider));
        this.aggregationRetentionSummaryRepositoryProvider = scoped(new AggregationRetentionSummaryDataStoreFactory(aggregationRetentionSummaryInfrastructureProvider, systemInfrastructureProvider));
        this.moshiBuilderProvider2 = scoped(new MoshiBuilderFactory(resourceModules));
        this.whiteListLocalCacheInfrastructureProvider = scoped(() -> new WhiteListLocalCacheInfrastructureImpl(contextProvider.get(), sharedPreferencesProvider.get(), moshiBuilderProvider2.get()));
        this.whiteListInfrastructureProvider = scoped(() -> new WhiteListInfrastructureImpl(sbiApiProvider.get()));
        this.whiteListRepositoryProvider = scoped(new WhiteListDataStoreFactory(whiteListLocalCacheInfrastructureProvider, whiteListInfrastructureProvider, systemInfrastructureProvider));
        this.getAggregationRetentionSummaryProvider = provider(new AggregationRetentionSummaryImplFactory(aggregationRetentionSummaryRepositoryProvider, whiteListRepositoryProvider, settingColorRepositoryProvider, executionThreadsProvider));
        this.newsHeadlineInfrastructureProvider = scoped(new RemoteNewsHeadlineFactory(newsApiProvider));
        this.newsHeadlineRepositoryProvider = scoped(new NewsHeadlineDataStoreFactory(newsHeadlineInfrastructureProvider, systemInfrastructureProvider));
        this.getNewsHeadlinesProvider = provider(new NewsHeadlinesImplProvider(newsHeadlineRepositoryProvider, executionThreadsProvider));
        this.getPortfolioListDetailProvider = provider(new GetPortfolioListDetailImplProvider(portfolioRepositoryProvider, executionThreadsProvider));
        this.removePortfolioProvider = provider(() -> new RemovePortfolioImpl(portfolioRepositoryProvider.get(), executionThreadsProvider.get()));
        this.getBannerProvider = provider(() -> new GetBannerImpl(executionThreadsProvider.get(), new BannerDataStore(contextProvider.get(), systemInfrastructureProvider.get())));
        this.getNewsDetailProvider = provider(() -> new GetNewsDetailImpl(new NewsDetailDataStore(new RemoteNewsDetailInfrastructure(newsApiProvider.get()), new NewsDetailRelatedItemsInfrastructureImpl(), systemInfrastructureProvider.get(), (WelnoVanDataStore) welnoVanRepositoryProvider.get()), settingColorRepositoryProvider.get(), executionThreadsProvider.get()));
        this.getAlreadyReadContentIdsProvider = provider(() -> new GetAlreadyReadContentIdsImpl(new NewsAlreadyReadDataStore(newsAlreadyReadInfrastructureProvider.get()), executionThreadsProvider.get()));
        this.linkServiceRepositoryProvider = scoped(() -> new LinkServiceDataStore(new LinkServiceInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get()));
        this.errorLogRepositoryProvider = scoped(new ErrorLogDataStoreFactory(customLoggerInfrastructureProvider, systemInfrastructureProvider));
        this.sendErrorLogProvider = provider(new SendErrorLogUseCaseFactory(errorLogRepositoryProvider, executionThreadsProvider));
        this.screeningConditionSavePresenterProvider = provider(() -> new ScreeningConditionSavePresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        this.legacyStockDetailOverviewUseCaseImplProvider = provider(new LegacyStockDetailOverviewUseCaseFactory());
        this.stockDetailOverviewRepositoryImplProvider = scoped(new StockDetailOverviewRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.stockOverviewInfrastructureProvider = scoped(new StockOverviewInfrastructureFactory(stockApiProvider));
        this.stockOverviewRepositoryProvider = scoped(new StockOverviewDataStoreProvider(stockOverviewInfrastructureProvider, systemInfrastructureProvider));
        this.getStockOverviewProvider = provider(new StockOverviewProvider(stockOverviewRepositoryProvider, executionThreadsProvider));
        this.stockEtfOverviewInfrastructureProvider = scoped(new StockEtfOverviewInfrastructureFactory(stockApiProvider));
        this.stockEtfOverviewRepositoryProvider = scoped(new StockEtfOverviewDataStoreProvider(stockEtfOverviewInfrastructureProvider, systemInfrastructureProvider));
        this.getStockEtfOverviewProvider = provider(new StockEtfOverviewProvider(stockEtfOverviewRepositoryProvider, executionThreadsProvider));
        this.indexOverviewInfrastructureProvider = scoped(new IndexOverviewFactory(indexApiProvider));
        this.indexOverviewRepositoryProvider = scoped(new IndexOverviewDataStoreFactory(indexOverviewInfrastructureProvider, systemInfrastructureProvider));
        this.getIndexOverviewImplProvider = provider(new IndexOverviewUseCaseFactory(indexOverviewRepositoryProvider, executionThreadsProvider));
        this.currencyOverviewInfrastructureProvider = scoped(new CurrencyOverviewFactory(currencyPairApiProvider));
        this.currencyOverviewRepositoryProvider = scoped(new CurrencyOverviewDataStoreFactory(currencyOverviewInfrastructureProvider, systemInfrastructureProvider));
        this.getCurrencyOverviewImplProvider = provider(new CurrencyOverviewImplFactory(currencyOverviewRepositoryProvider, executionThreadsProvider));
        this.fxOverviewInfrastructureProvider = scoped(new FxOverviewFactory(fxApiProvider));
        this.fxOverviewRepositoryProvider = scoped(new FxOverviewDataStoreFactory(fxOverviewInfrastructureProvider, systemInfrastructureProvider));
        this.getFxOverviewProvider = provider(new fx.mapping.FxOverviewFactory(fxOverviewRepositoryProvider, executionThreadsProvider));
        this.legacyBannerRepositoryImplProvider = scoped(new LegacyBannerRepositoryFactory(contextProvider));
        this.usStockRepositoryProvider = scoped(new UsStockDataStoreFactory(systemInfrastructureProvider, usStockInfrastructureProvider, usStockPriceBoardCacheInfrastructureProvider));
        this.getUsStockOverviewProvider = provider(new UsStockOverviewFactory(usStockRepositoryProvider, executionThreadsProvider));
        this.bbsFeelApiProvider = scoped(() -> retrofitClientFinanceAndroidProvider.get().createService(BbsFeelApi.class));
        this.feelInfrastructureProvider = scoped(new FeelInfrastructureFactory(bbsFeelApiProvider));
        this.feelRepositoryProvider = scoped(new FeelDataStoreFactory(feelInfrastructureProvider, systemInfrastructureProvider));
        this.getFeelProvider = provider(new FeelImplFactory(feelRepositoryProvider, executionThreadsProvider));
        this.stockDetailPageViewResourceInterfaceImplProvider = provider(new StockDetailPageViewResourceFactory(contextProvider));
        this.loginViewInterfaceImplProvider = provider(new LoginViewInterfaceProvider(contextProvider));
        this.yFinStockDetailOrderBookRepositoryImplProvider = scoped(new YFinStockDetailOrderBookRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.stockBoardInfrastructureProvider = scoped(new StockBoardInfrastructureFactory(stockApiProvider));
        this.stockBoardRepositoryProvider = scoped(new StockBoardDataStoreProvider(stockBoardInfrastructureProvider, systemInfrastructureProvider));
        this.getStockBoardProvider = provider(new StockBoardProvider(stockBoardRepositoryProvider, executionThreadsProvider));
        this.selvoZoInfrastructureProvider = scoped(new SelvoZoInfrastructureFactory(searchApiProvider));
        this.selvoZoRepositoryProvider = scoped(new SelvoZoDataStoreFactory(selvoZoInfrastructureProvider, systemInfrastructureProvider));
        this.getSelvoZoProvider = provider(new SelvoZoProvider(selvoZoRepositoryProvider, settingColorRepositoryProvider, executionThreadsProvider));
        this.getYjNativeAdsDataWithBucketIdProvider = provider(new NativeAdsDataWithBucketIdUseCaseProvider(executionThreadsProvider, nativeAdRepositoryProvider));
        this.yFinStockDetailProfileRepositoryImplProvider = scoped(new YFinStockDetailProfileRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.getUsStockProfileProvider = provider(new UsStockProfileFactory(usStockRepositoryProvider, executionThreadsProvider));
        this.stockProfileInfrastructureProvider = scoped(new StockProfileInfrastructureFactory(stockApiProvider));
        this.stockProfileRepositoryProvider = scoped(new StockProfileDataStoreFactory(stockProfileInfrastructureProvider, systemInfrastructureProvider));
        this.getStockProfileProvider = provider(new StockProfileProvider(stockProfileRepositoryProvider, executionThreadsProvider));
        this.yFinStockDetailPerformanceRepositoryImplProvider = scoped(new YFinStockDetailPerformanceRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.stockSettlementInfrastructureProvider = scoped(new StockSettlementInfrastructureFactory(stockApiProvider));
        this.stockSettlementRepositoryProvider = scoped(new StockSettlementDataStoreFactory(systemInfrastructureProvider, stockSettlementInfrastructureProvider));
        this.getStockSettlementProvider = provider(new StockSettlementProvider(stockSettlementRepositoryProvider, executionThreadsProvider));
        this.getUsStockSettlementProvider = provider(new UsStockSettlementFactory(usStockRepositoryProvider, executionThreadsProvider));
        this.stockMarginTransactionInfrastructureProvider = scoped(new StockMarginTransactionInfrastructureFactory(stockApiProvider));
        this.stockMarginTransactionRepositoryProvider = scoped(new StockMarginTransactionDataStoreProvider(stockMarginTransactionInfrastructureProvider, systemInfrastructureProvider));
        this.getStockMarginTransactionProvider = provider(new StockMarginTransactionProvider(stockMarginTransactionRepositoryProvider, executionThreadsProvider));
        this.yFinStockDetailMarginRepositoryImplProvider = scoped(new YFinStockDetailMarginRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.yFinStockDetailHolderRepositoryImplProvider = scoped(new YFinStockDetailHolderRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.stockIncentiveInfrastructureProvider = scoped(new StockIncentiveInfrastructureFactory(stockApiProvider));
        this.stockIncentiveRepositoryProvider = scoped(new StockIncentiveDataStoreProvider(stockIncentiveInfrastructureProvider, systemInfrastructureProvider));
        this.getStockIncentiveProvider = provider(new StockIncentiveProvider(stockIncentiveRepositoryProvider, executionThreadsProvider));
        this.stockHistoryInfrastructureProvider = scoped(new StockHistoryInfrastructureFactory(stockApiProvider));
        this.stockHistoryRepositoryProvider = scoped(new StockHistoryDataStoreProvider(stockHistoryInfrastructureProvider, systemInfrastructureProvider));
        this.getStockHistoryProvider = provider(new StockHistoryProvider(stockHistoryRepositoryProvider, executionThreadsProvider));
        this.indexHistoryInfrastructureProvider = scoped(new IndexHistoryFactory(indexApiProvider));
        this.indexHistoryRepositoryProvider = scoped(new IndexHistoryDataStoreFactory(indexHistoryInfrastructureProvider, systemInfrastructureProvider));
        this.getIndexHistoryProvider = provider(new IndexHistoryUseCaseFactory(indexHistoryRepositoryProvider, executionThreadsProvider));
        this.getUsStockHistoriesProvider = provider(new UsStockHistoriesFactory(usStockRepositoryProvider, executionThreadsProvider));
        this.stockDetailPriceHistoryRepositoryImplProvider = scoped(new StockDetailPriceHistoryRepositoryFactory(contextProvider, loginRepositoryProvider));
        this.fundSalesCompanyInfrastructureProvider = scoped(new FundSalesCompanyFactory(fundApiProvider));
        this.fundSalesCompanyRepositoryProvider = scoped(new FundSalesCompanyDataStoreFactory(systemInfrastructureProvider, fundSalesCompanyInfrastructureProvider));
        this.getFundSalesCompanyProvider = provider(new fund.mapping.FundSalesCompanyFactory(fundSalesCompanyRepositoryProvider, executionThreadsProvider));
        this.fundIncorporatedInfrastructureProvider = scoped(new FundIncorporatedFactory(fundApiProvider));
        this.fundIncorporatedRepositoryProvider = scoped(new FundIncorporatedDataStoreFactory(systemInfrastructureProvider, fundIncorporatedInfrastructureProvider));
        this.getFundIncorporatedItemsProvider = provider(new FundIncorporatedItemsFactory(fundIncorporatedRepositoryProvider, executionThreadsProvider));
        this.quoteWidgetWorkerWelnoVanHolderProvider = provider(() -> new QuoteWidgetWorker.WelnoVanHolder(getWelnoVanProvider.get()));
        this.stockRankingWidgetWorkerRankingStockHolderProvider = provider(() -> new StockRankingWidgetWorker.RankingStockHolder(getRankingStockProvider.get()));
        this.newsCategoryWidgetWorkerCategoryArgsProvider = provider(() -> new NewsCategoryWidgetWorker.CategoryArgs(getNewsSearchArticleProvider.get()));
        this.newsIndividualWidgetWorkerIndividualArgsProvider = provider(() -> new NewsIndividualWidgetWorker.IndividualArgs(getNewsSearchItemRelatedArticleProvider.get()));
        this.portfolioWidgetPresenterProvider = provider(() -> new PortfolioWidgetPresenter(getPortfolioDetailProvider.get()));
        this.portfolioWidgetWorkerPresenterHolderProvider = provider(() -> new PortfolioWidgetWorker.PresenterHolder(portfolioWidgetPresenterProvider.get()));
        this.newsPortfolioWidgetPresenterProvider = provider(() -> new NewsPortfolioWidgetPresenter(getPortfolioDetailProvider.get()));
        this.newsPortfolioWidgetWorkerPortfolioArgsProvider = provider(() -> new NewsPortfolioWidgetWorker.PortfolioArgs(getNewsSearchItemRelatedArticleProvider.get(), newsPortfolioWidgetPresenterProvider.get()));
        this.widgetWorkerFactoryProvider = provider(() -> new WidgetWorkerFactory(quoteWidgetWorkerWelnoVanHolderProvider.get(), stockRankingWidgetWorkerRankingStockHolderProvider.get(), newsCategoryWidgetWorkerCategoryArgsProvider.get(), newsIndividualWidgetWorkerIndividualArgsProvider.get(), portfolioWidgetWorkerPresenterHolderProvider.get(), newsPortfolioWidgetWorkerPortfolioArgsProvider.get()));
        this.pageFragmentInjectorProvider = provider(new ResetFactory2(this));
        this.mainActivityBaseProvider = provider(new B1Provider(this));
        this.welcomeActivitySubcomponentProvider = provider(new LoginInjectorFactoryProvider(this));
        this.newsIndividualWidgetConfigureActivityBaseProvider = provider(new B6Provider(this));
        this.newsPortfolioWidgetConfigureActivityBaseProvider = provider(new E2Provider(this));
        this.portfolioWidgetConfigureActivityBaseProvider = provider(new EighteenthSubcomponentFactoryProvider(this));
        this.quoteWidgetConfigureActivityBaseProvider = provider(new SearchFactory3(this));
        this.stockRankingWidgetConfigureActivityBaseProvider = provider(new RankingFactory3(this));
        this.newsCategoryWidgetBaseProvider = provider(new WidgetFactory0(this));
        this.newsIndividualWidgetInjectorProvider = provider(new WidgetFactory1(this));
        this.newsPortfolioWidgetInjectorProvider = provider(new WidgetFactory2(this));
        this.portfolioWidgetInjectorProvider = provider(new WidgetFactory3(this));
        this.quoteWidgetInjectorProvider = provider(new WidgetInjectorFactoryProvider(this));
        this.stockRankingWidgetInjectorProvider = provider(new RankingFactory2(this));
        this.fcmIntentServiceBaseProvider = provider(new EighthSubcomponentFactoryProvider(this));
        this.bbsPostFragmentInjectorProvider = provider(new EleventhSubcomponentFactoryProvider(this));
        this.brokerSelectDialogInjectorProvider = provider(new ErrorFactory0(this));
        this.settingColorFragmentInjectorProvider = provider(new ErrorFactory1(this));
        this.addPortfolioRetentionItemDialogFragmentInjectorProvider = injector((AddPortfolioRetentionItemDialogFragment instance) -> {
            instance.getPortfolioDetail = getPortfolioDetailProvider.get();
            instance.setPortfolioDetail = setPortfolioDetailProvider.get();
        });
        this.portfolioFragmentBindingProvider = provider(new PortfolioInjectorFactoryProvider(this));
        this.stockPageInjectorProvider = provider(new ErrorFactory2(this));
        this.screeningNameEditFragmentBindingProvider = provider(new ErrorFactory3(this));
        this.settingsStockPushDetailFragmentInjectorProvider = provider(new FifteenthSubcomponentFactoryProvider(this));
        this.stockDetailSubcomponentProvider = provider(new FifthSubcomponentFactoryProvider(this));
        this.injectionSubcomponentBuilderProvider = provider(new FirstSubcomponentFactoryProvider(this));
        this.newsListFragmentInjectorProvider = provider(new NewsListInjectorFactoryProvider(this));
        this.basePresenterViewMembersInjectorProvider = provider(new FocusFactory0(this));
        this.basePanelViewMembersInjectorProvider = provider(new FocusFactory1(this));
        this.screeningFragmentBaseProvider = provider(new ScreeningInjectorFactoryProvider(this));
        this.screeningConditionSettingFragmentBaseProvider = provider(new FocusFactory2(this));
        this.actionPresenterBaseProvider = provider(new FocusFactory3(this));
        this.bbsCommentDetailFragmentInjectorProvider = provider(new FourteenthSubcomponentFactoryProvider(this));
        this.bbsThreadCreationFragmentBindingProvider = provider(new FourthSubcomponentFactoryProvider(this));
        this.bbsThreadDetailFragmentBaseProvider = provider(new H6Provider(this));
        this.bbsThreadListFragmentBaseProvider = provider(new L5Provider(this));
        this.listMembersInjectorBaseProvider = provider(new NineteenthSubcomponentFactoryProvider(this));
        this.boardMembersInjectorBaseProvider = provider(new BoardInjectorFactoryProvider(this));
        this.economicCalendarFragmentInjectorProvider = provider(new CalendarInjectorFactoryProvider(this));
        this.economicIndicatorFragmentInjectorProvider = provider(new MarketIndexInjectorFactoryProvider(this));
        this.postEditFragmentBaseProvider = provider(new NinthSubcomponentFactoryProvider(this));
        this.stockWidgetMdBaseProvider = provider(new RankingInjectorFactoryProvider(this));
        this.stockDetailChildSubcomponentProvider = provider(new RankingFactory1(this));
        this.stockWidgetIdBaseProvider = provider(new RankingFactory0(this));
        this.recentBbsFragmentBindingProvider = provider(new P5Provider(this));
        this.recentlyBrowsedFragmentBindingProvider = provider(new ResetFactory0(this));
        this.recentlyBrowsedFragment2BindingProvider = provider(new ResetFactory1(this));
        this.contentMembersInjectorBaseProvider = provider(new ResetFactory3(this));
        this.tradeMetricsBaseProvider = provider(new SecondSubcomponentFactoryProvider(this));
        this.newsPushSettingDialogSubcomponentProvider = provider(new SeventeenthSubcomponentFactoryProvider(this));
        this.portfolioAddFragmentSubcomponentBuilderProvider = provider(new SeventhSubcomponentFactoryProvider(this));
        this.portfolioDeleteStockFragmentInjectorProvider = provider(new SixteenthSubcomponentFactoryProvider(this));
        this.yFinPortfolioEditAllNameFragmentInjectorProvider = provider(new SixthSubcomponentFactoryProvider(this));
        this.portfolioEditDeleteFragmentInjectorProvider = provider(new T4Provider(this));
        this.portfolioEditSortFragmentInjectorProvider = provider(new TenthSubcomponentFactoryProvider(this));
        this.portfolioEditSortStockFragmentInjectorProvider = provider(new ThirdSubcomponentFactoryProvider(this));
        this.pushUsdJpyDialogSubcomponentProvider = provider(new FxInjectorFactoryProvider(this));
        this.authorizeFragmentBaseProvider = provider(new ThirteenthSubcomponentFactoryProvider(this));
        this.authorizedFragmentBaseProvider = provider(new TwelfthSubcomponentFactoryProvider(this));
        this.connectionCheckFragmentBaseProvider = provider(new TwentiethSubcomponentFactoryProvider(this));
        this.multiPreviewDialogFragmentBaseProvider = provider(new TwentyFifthSubcomponentFactoryProvider(this));
        this.assetsSbiFragmentBaseProvider = provider(new TwentyFirstSubcomponentFactoryProvider(this));
        this.retentionListFragmentBaseProvider = provider(new TwentyFourthSubcomponentFactoryProvider(this));
        this.leaveConfirmFragmentBaseProvider = provider(new TwentySecondSubcomponentFactoryProvider(this));
        this.leavedServiceFragmentBaseProvider = provider(new TwentySeventhSubcomponentFactoryProvider(this));
        this.sbiTradeHistoryFragmentBaseProvider = provider(new TwentySixthSubcomponentFactoryProvider(this));
        this.sbiTradeHistoryEditFragmentBaseProvider = provider(new TwentyThirdSubcomponentFactoryProvider(this));
        this.aggregationWebViewFragmentBaseProvider = provider(new WebViewInjectorFactoryProvider(this));
        this.industryListFragmentBaseProvider = provider(new V5Provider(this));
        this.portfolioTabFragmentBaseProvider = provider(new X5Provider(this));
        this.portfolioDetailChartPagerItemSubcomponentProvider = provider(new ProviderF2(this));
        this.portfolioDetailNewsSubcomponentProvider = provider(new ProviderI1(this));
        this.externalPortfolioFragmentBaseProvider = provider(new ProviderC4(this));
        this.settingsNewsPushFragmentBaseProvider = provider(new ProviderI3(this));
        this.settingsStockPushFragmentSubcomponentBuilderProvider = provider(new ProviderC3(this));
        this.rankingFundFragmentBaseProvider = provider(new FundInjectorFactoryProvider(this));
        this.addPortfolioRecentlyStocksFragmentBaseProvider = provider(new ProviderE3(this));
        this.screeningDisplayContentsFundFragmentBaseProvider = provider(new ProviderH1(this));
        this.screeningQueriesFundFragmentBaseProvider = provider(new ProviderD2(this));
        this.screeningResultFundFragmentBaseProvider = provider(new ProviderC2(this));
        this.searchFragmentInjectorProvider = provider(new SearchFactory0(this));
        this.searchBbsFragmentBaseProvider = provider(new SearchFactory1(this));
        this.searchNewsFragmentBaseProvider = provider(new SearchFactory2(this));
        this.searchStockFragmentBaseProvider = provider(new StockSearchInjectorFactoryProvider(this));
        this.performanceDetailFragmentInjectorProvider = provider(new ProviderG2(this));
        this.promoDialogFragmentBaseProvider = provider(new ProviderI2(this));
        this.yFinAlertStockListFragmentBaseProvider = provider(new ProviderE2(this));
        this.yFinAnnouncementDetailFragmentInjectorProvider = provider(new ProviderE4(this));
        this.yFinAnnouncementListFragmentBaseProvider = provider(new ProviderH2(this));
        this.editPortfolioBottomSheetInjectorProvider = provider(new ProviderD3(this));
        this.editStockPortfolioBottomDialogSubcomponentProvider = provider(new ProviderG3(this));
        this.industrySearchResultSubcomponentProvider = provider(new ProviderH3(this));
        this.autoRefreshIntervalFragmentInjectorProvider = provider(new ProviderG1(this));
        this.menuSettingColorFragmentInjectorProvider = provider(new SettingInjectorFactoryProvider(this));
        this.menuSettingNotificationSubcomponentProvider = provider(new NotificationInjectorFactoryProvider(this));
        this.menuTopFragmentInjectorProvider = provider(new ProviderF3(this));
        this.chartConfigDialogFragmentSubcomponentBuilderProvider = provider(new ProviderD1(this));
        this.chartHorizontalFragmentInjectorProvider = provider(new ChartInjectorFactoryProvider(this));
        this.topFragmentMembersInjectorProvider = provider(new TopInjectorFactoryProvider(this));
        this.portfolioPanelFragmentMembersInjectorProvider = provider(new ProviderF4(this));
        this.appealReviewDialogFragmentBaseProvider = provider(new ProviderD4(this));
        this.savedConditionListFragmentBaseProvider = provider(new ProviderE1(this));
        this.screeningConditionPagerFragmentBaseProvider = provider(new ProviderF1(this));
        // The fund trading screens had no subcomponents; their members come from the first commit's
        // use cases and data stores over one asset management API on the finance client.
        this.assetManagementApiProvider = scoped(() -> retrofitClientFinanceAndroidProvider.get().createService(AssetManagementApi.class));
        this.assetManagementFragmentInjectorProvider = injector((AssetManagementFragment instance) -> {
            instance.presenter = new AssetManagementPresenter(checkForceUpdateProvider.get(), instance, new GetRetentionImpl(
                    new RetentionDataStore(new RemoteRetentionInfrastructure(assetManagementApiProvider.get()), systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()),
                    settingColorRepositoryProvider.get(),
                    new RetentionMaskDataStore(new RetentionMaskPreferenceInfrastructureImpl(contextProvider.get(), sharedPreferencesProvider.get())),
                    new BannerDataStore(contextProvider.get(), systemInfrastructureProvider.get()),
                    executionThreadsProvider.get()));
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        });
        this.orderHistoryFragmentInjectorProvider = injector((OrderHistoryFragment instance) -> {
            instance.presenter = new OrderHistoryPresenter(instance, new GetOrderHistoryImpl(new OrderHistoryDataStore(
                    new RemoteOrderHistoryInfrastructure(assetManagementApiProvider.get()), systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()),
                    executionThreadsProvider.get()), sendPageViewLogProvider.get());
            instance.loginView = loginViewInterfaceProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        });
        this.fundRetentionFragmentInjectorProvider = injector((FundRetentionFragment instance) -> {
            RetentionMaskDataStore mask = new RetentionMaskDataStore(new RetentionMaskPreferenceInfrastructureImpl(contextProvider.get(), sharedPreferencesProvider.get()));
            instance.presenter = new FundRetentionPresenter(instance, new GetRetentionImpl(
                    new RetentionDataStore(new RemoteRetentionInfrastructure(assetManagementApiProvider.get()), systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()),
                    settingColorRepositoryProvider.get(), mask, new BannerDataStore(contextProvider.get(), systemInfrastructureProvider.get()), executionThreadsProvider.get()),
                    new GetRetentionChartImpl(new RetentionChartDataStore(new RemoteRetentionChartInfrastructure(assetManagementApiProvider.get()),
                            systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()), executionThreadsProvider.get()),
                    new SetRetentionMaskImpl(mask, executionThreadsProvider.get()), sendPageViewLogProvider.get());
            instance.customLogSender = customLogSenderProvider.get();
        });
        this.periodicStateFragmentInjectorProvider = injector((PeriodicStateFragment instance) -> {
            instance.presenter = new PeriodicStatePresenter(instance, new GetPeriodicStateImpl(new PeriodicStateDataStore(
                    new RemotePeriodicStateInfrastructure(assetManagementApiProvider.get()), systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()),
                    executionThreadsProvider.get()), sendPageViewLogProvider.get());
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.customLogSender = customLogSenderProvider.get();
        });
        this.tradeHistoryFragmentInjectorProvider = injector((TradeHistoryFragment instance) -> {
            instance.presenter = new jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryPresenter(instance, new GetTradeHistoriesImpl(new TradeHistoryDataStore(
                    new RemoteTradeHistoryInfrastructure(assetManagementApiProvider.get()), systemInfrastructureProvider.get(), new AssetManagementErrorCheckDataStore()),
                    executionThreadsProvider.get()), sendPageViewLogProvider.get());
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        });
        this.tradeHistoryConditionSettingFragmentInjectorProvider = injector((TradeHistoryConditionSettingFragment instance) -> {
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        });
        this.fundTradeWebViewFragmentInjectorProvider = injector((FundTradeWebViewFragment instance) -> {
            instance.loginViewInterface = loginViewInterfaceProvider.get();
            instance.userAgent = userAgentProvider.get();
            instance.presenter = new FundTradeWebViewPresenter();
        });
        this.rankingStockIncentiveFragmentInjectorProvider = injector((RankingStockIncentiveFragment instance) -> {
            instance.presenter = new RankingStockIncentivePresenter(instance, new GetRankingStockIncentiveImpl(new RankingStockIncentiveDataStore(
                    systemInfrastructureProvider.get(), new RemoteRankingStockIncentiveInfrastructure(rankingApiProvider.get())), executionThreadsProvider.get()),
                    getYjNativeAdsDataProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get());
        });
        this.financeAppDatabaseProvider = scoped(() -> androidx.room.Room.databaseBuilder(contextProvider.get(), FinanceAppDatabase.class, "finance_app").build());
        this.stockDetailDisclosureFragmentInjectorProvider = injector((StockDetailDisclosureFragment instance) -> {
            StockDisclosureAlreadyReadDataStore alreadyRead = new StockDisclosureAlreadyReadDataStore(new StockDisclosureAlreadyReadInfrastructureImpl(financeAppDatabaseProvider.get()));
            instance.presenter = new StockDetailDisclosurePresenter(instance, new GetStockDisclosureImpl(new StockDisclosureDataStore(systemInfrastructureProvider.get(),
                    new StockDisclosureInfrastructureImpl(stockApiProvider.get())), alreadyRead, executionThreadsProvider.get()),
                    new SetStockDisclosureAlreadyReadImpl(alreadyRead, executionThreadsProvider.get()));
        });
    }

    /**
     * The builder of every activity, fragment, service and receiver that injects itself, by its
     * class; tabs of the stock detail screen are found in StockDetailSubcomponent instead.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(101)
                .put(StockDetailFragment.class, (javax.inject.Provider) pageFragmentInjectorProvider)
                .put(MainActivity.class, (javax.inject.Provider) mainActivityBaseProvider)
                .put(YFinWelcomeActivity.class, (javax.inject.Provider) welcomeActivitySubcomponentProvider)
                .put(YFinNewsIndividualWidgetConfigureActivity.class, (javax.inject.Provider) newsIndividualWidgetConfigureActivityBaseProvider)
                .put(YFinNewsPortfolioWidgetConfigureActivity.class, (javax.inject.Provider) newsPortfolioWidgetConfigureActivityBaseProvider)
                .put(YFinPortfolioWidgetConfigureActivity.class, (javax.inject.Provider) portfolioWidgetConfigureActivityBaseProvider)
                .put(YFinQuoteWidgetConfigureActivity.class, (javax.inject.Provider) quoteWidgetConfigureActivityBaseProvider)
                .put(YFinStockRankingWidgetConfigureActivity.class, (javax.inject.Provider) stockRankingWidgetConfigureActivityBaseProvider)
                .put(YFinNewsCategoryWidgetProvider.class, (javax.inject.Provider) newsCategoryWidgetBaseProvider)
                .put(YFinNewsIndividualWidgetProvider.class, (javax.inject.Provider) newsIndividualWidgetInjectorProvider)
                .put(YFinNewsPortfolioWidgetProvider.class, (javax.inject.Provider) newsPortfolioWidgetInjectorProvider)
                .put(YFinPortfolioWidgetProvider.class, (javax.inject.Provider) portfolioWidgetInjectorProvider)
                .put(YFinQuoteWidgetProvider.class, (javax.inject.Provider) quoteWidgetInjectorProvider)
                .put(YFinStockRankingWidgetProvider.class, (javax.inject.Provider) stockRankingWidgetInjectorProvider)
                .put(YFinFcmIntentService.class, (javax.inject.Provider) fcmIntentServiceBaseProvider)
                .put(BbsPostFragment.class, (javax.inject.Provider) bbsPostFragmentInjectorProvider)
                .put(BrokerSelectDialog.class, (javax.inject.Provider) brokerSelectDialogInjectorProvider)
                .put(PortfolioEditFragment.class, (javax.inject.Provider) settingColorFragmentInjectorProvider)
                .put(AddPortfolioRetentionItemDialogFragment.class, (javax.inject.Provider) addPortfolioRetentionItemDialogFragmentInjectorProvider)
                .put(PortfolioListFragment.class, (javax.inject.Provider) portfolioFragmentBindingProvider)
                .put(PortfolioNameFragment.class, (javax.inject.Provider) stockPageInjectorProvider)
                .put(ScreeningNameEditFragment.class, (javax.inject.Provider) screeningNameEditFragmentBindingProvider)
                .put(SettingsStockPushDetailFragment.class, (javax.inject.Provider) settingsStockPushDetailFragmentInjectorProvider)
                .put(NewsDetailScreen.class, (javax.inject.Provider) stockDetailSubcomponentProvider)
                .put(NewsDetailFragment.class, (javax.inject.Provider) injectionSubcomponentBuilderProvider)
                .put(NewsListFragment.class, (javax.inject.Provider) newsListFragmentInjectorProvider)
                .put(PortfolioDetailFragment.class, (javax.inject.Provider) basePresenterViewMembersInjectorProvider)
                .put(PortfolioDetailListFragment.class, (javax.inject.Provider) basePanelViewMembersInjectorProvider)
                .put(ScreeningFragment.class, (javax.inject.Provider) screeningFragmentBaseProvider)
                .put(app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment.class, (javax.inject.Provider) screeningConditionSettingFragmentBaseProvider)
                .put(ReportFragment.class, (javax.inject.Provider) actionPresenterBaseProvider)
                .put(BbsCommentDetailFragment.class, (javax.inject.Provider) bbsCommentDetailFragmentInjectorProvider)
                .put(BbsThreadCreationFragment.class, (javax.inject.Provider) bbsThreadCreationFragmentBindingProvider)
                .put(CommentAdapter.class, (javax.inject.Provider) bbsThreadDetailFragmentBaseProvider)
                .put(TopicFragment.class, (javax.inject.Provider) bbsThreadListFragmentBaseProvider)
                .put(BbsTopFragment.class, (javax.inject.Provider) listMembersInjectorBaseProvider)
                .put(BoardFragment.class, (javax.inject.Provider) boardMembersInjectorBaseProvider)
                .put(PagerFragment2.class, (javax.inject.Provider) economicCalendarFragmentInjectorProvider)
                .put(EconomicIndicatorFragment.class, (javax.inject.Provider) economicIndicatorFragmentInjectorProvider)
                .put(ContentFragment.class, (javax.inject.Provider) postEditFragmentBaseProvider)
                .put(RankingFragment.class, (javax.inject.Provider) stockWidgetMdBaseProvider)
                .put(RankingSelectFragment.class, (javax.inject.Provider) stockDetailChildSubcomponentProvider)
                .put(RankingStockFragment.class, (javax.inject.Provider) stockWidgetIdBaseProvider)
                .put(RecentBbsFragment.class, (javax.inject.Provider) recentBbsFragmentBindingProvider)
                .put(RecentlyBrowsedFragment.class, (javax.inject.Provider) recentlyBrowsedFragmentBindingProvider)
                .put(RecentlyBrowsedFragment2.class, (javax.inject.Provider) recentlyBrowsedFragment2BindingProvider)
                .put(ThreadFragment.class, (javax.inject.Provider) contentMembersInjectorBaseProvider)
                .put(app.ui.model.NewsListFragment.class, (javax.inject.Provider) tradeMetricsBaseProvider)
                .put(YFinNewsPushSettingDialogFragment.class, (javax.inject.Provider) newsPushSettingDialogSubcomponentProvider)
                .put(YFinPortfolioAddFragment.class, (javax.inject.Provider) portfolioAddFragmentSubcomponentBuilderProvider)
                .put(YFinPortfolioDeleteStockFragment.class, (javax.inject.Provider) portfolioDeleteStockFragmentInjectorProvider)
                .put(YFinPortfolioEditAllNameFragment.class, (javax.inject.Provider) yFinPortfolioEditAllNameFragmentInjectorProvider)
                .put(YFinPortfolioEditDeleteFragment.class, (javax.inject.Provider) portfolioEditDeleteFragmentInjectorProvider)
                .put(YFinPortfolioEditSortFragment.class, (javax.inject.Provider) portfolioEditSortFragmentInjectorProvider)
                .put(YFinPortfolioEditSortStockFragment.class, (javax.inject.Provider) portfolioEditSortStockFragmentInjectorProvider)
                .put(YFinPushUsdJpyDialogFragment.class, (javax.inject.Provider) pushUsdJpyDialogSubcomponentProvider)
                .put(AuthorizeFragment.class, (javax.inject.Provider) authorizeFragmentBaseProvider)
                .put(AuthorizedFragment.class, (javax.inject.Provider) authorizedFragmentBaseProvider)
                .put(ConnectionCheckFragment.class, (javax.inject.Provider) connectionCheckFragmentBaseProvider)
                .put(MultiPreviewDialogFragment.class, (javax.inject.Provider) multiPreviewDialogFragmentBaseProvider)
                .put(AssetsSBIFragment.class, (javax.inject.Provider) assetsSbiFragmentBaseProvider)
                .put(RetentionListFragment.class, (javax.inject.Provider) retentionListFragmentBaseProvider)
                .put(LeaveConfirmFragment.class, (javax.inject.Provider) leaveConfirmFragmentBaseProvider)
                .put(LeavedServiceFragment.class, (javax.inject.Provider) leavedServiceFragmentBaseProvider)
                .put(SbiTradeHistoryFragment.class, (javax.inject.Provider) sbiTradeHistoryFragmentBaseProvider)
                .put(SbiTradeHistoryEditFragment.class, (javax.inject.Provider) sbiTradeHistoryEditFragmentBaseProvider)
                .put(AggregationWebViewFragment.class, (javax.inject.Provider) aggregationWebViewFragmentBaseProvider)
                .put(IndustryListFragment.class, (javax.inject.Provider) industryListFragmentBaseProvider)
                .put(PortfolioTabFragment.class, (javax.inject.Provider) portfolioTabFragmentBaseProvider)
                .put(PortfolioDetailChartPagerItemFragment.class, (javax.inject.Provider) portfolioDetailChartPagerItemSubcomponentProvider)
                .put(PortfolioDetailNewsFragment.class, (javax.inject.Provider) portfolioDetailNewsSubcomponentProvider)
                .put(ExternalPortfolioFragment.class, (javax.inject.Provider) externalPortfolioFragmentBaseProvider)
                .put(SettingsNewsPushFragment.class, (javax.inject.Provider) settingsNewsPushFragmentBaseProvider)
                .put(SettingsStockPushFragment.class, (javax.inject.Provider) settingsStockPushFragmentSubcomponentBuilderProvider)
                .put(RankingFundFragment.class, (javax.inject.Provider) rankingFundFragmentBaseProvider)
                .put(AddPortfolioRecentlyStocksFragment.class, (javax.inject.Provider) addPortfolioRecentlyStocksFragmentBaseProvider)
                .put(ScreeningDisplayContentsFundFragment.class, (javax.inject.Provider) screeningDisplayContentsFundFragmentBaseProvider)
                .put(ScreeningQueriesFundFragment.class, (javax.inject.Provider) screeningQueriesFundFragmentBaseProvider)
                .put(ScreeningResultFundFragment.class, (javax.inject.Provider) screeningResultFundFragmentBaseProvider)
                .put(SearchFragment.class, (javax.inject.Provider) searchFragmentInjectorProvider)
                .put(SearchBbsFragment.class, (javax.inject.Provider) searchBbsFragmentBaseProvider)
                .put(SearchNewsFragment.class, (javax.inject.Provider) searchNewsFragmentBaseProvider)
                .put(SearchStockFragment.class, (javax.inject.Provider) searchStockFragmentBaseProvider)
                .put(YFinStockDetailPerformanceDetailFragment.class, (javax.inject.Provider) performanceDetailFragmentInjectorProvider)
                .put(PromoDialogFragment.class, (javax.inject.Provider) promoDialogFragmentBaseProvider)
                .put(YFinAlertStockListFragment.class, (javax.inject.Provider) yFinAlertStockListFragmentBaseProvider)
                .put(YFinAnnouncementDetailFragment.class, (javax.inject.Provider) yFinAnnouncementDetailFragmentInjectorProvider)
                .put(YFinAnnouncementListFragment.class, (javax.inject.Provider) yFinAnnouncementListFragmentBaseProvider)
                .put(YFinEditPortfolioBottomSheetDialogFragment.class, (javax.inject.Provider) editPortfolioBottomSheetInjectorProvider)
                .put(YFinEditStockPortfolioBottomDialogFragment.class, (javax.inject.Provider) editStockPortfolioBottomDialogSubcomponentProvider)
                .put(YFinIndustrySearchResultFragment.class, (javax.inject.Provider) industrySearchResultSubcomponentProvider)
                .put(YFinMenuSettingAutoRefreshIntervalFragment.class, (javax.inject.Provider) autoRefreshIntervalFragmentInjectorProvider)
                .put(YFinMenuSettingColorFragment.class, (javax.inject.Provider) menuSettingColorFragmentInjectorProvider)
                .put(YFinMenuSettingNotificationFragment.class, (javax.inject.Provider) menuSettingNotificationSubcomponentProvider)
                .put(YFinMenuTopFragment.class, (javax.inject.Provider) menuTopFragmentInjectorProvider)
                .put(YFinStockDetailChartConfigDialogFragment.class, (javax.inject.Provider) chartConfigDialogFragmentSubcomponentBuilderProvider)
                .put(YFinStockDetailChartHorizontalFragment.class, (javax.inject.Provider) chartHorizontalFragmentInjectorProvider)
                .put(YFinTopFragment.class, (javax.inject.Provider) topFragmentMembersInjectorProvider)
                .put(YFinTopPortfolioPanelFragment.class, (javax.inject.Provider) portfolioPanelFragmentMembersInjectorProvider)
                .put(AppealReviewDialogFragment.class, (javax.inject.Provider) appealReviewDialogFragmentBaseProvider)
                .put(SavedConditionListFragment.class, (javax.inject.Provider) savedConditionListFragmentBaseProvider)
                .put(ScreeningConditionPagerFragment.class, (javax.inject.Provider) screeningConditionPagerFragmentBaseProvider)
                .put(AssetManagementFragment.class, (javax.inject.Provider) assetManagementFragmentInjectorProvider)
                .put(RankingStockIncentiveFragment.class, (javax.inject.Provider) rankingStockIncentiveFragmentInjectorProvider)
                .put(StockDetailDisclosureFragment.class, (javax.inject.Provider) stockDetailDisclosureFragmentInjectorProvider)
                .put(OrderHistoryFragment.class, (javax.inject.Provider) orderHistoryFragmentInjectorProvider)
                .put(PeriodicStateFragment.class, (javax.inject.Provider) periodicStateFragmentInjectorProvider)
                .put(FundRetentionFragment.class, (javax.inject.Provider) fundRetentionFragmentInjectorProvider)
                .put(TradeHistoryFragment.class, (javax.inject.Provider) tradeHistoryFragmentInjectorProvider)
                .put(TradeHistoryConditionSettingFragment.class, (javax.inject.Provider) tradeHistoryConditionSettingFragmentInjectorProvider)
                .put(FundTradeWebViewFragment.class, (javax.inject.Provider) fundTradeWebViewFragmentInjectorProvider)
                .build();
    }

    /**
     * Makes the widget workers with their use cases; the application hands it to WorkManager.
     */
    public WidgetWorkerFactory widgetWorkerFactory() {
        return widgetWorkerFactoryProvider.get();
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(FinanceApplication instance) {
        instance.androidInjector = dispatchingAndroidInjector();
    }

    /**
     * The provider type the factories take (javax.inject.Provider).
     */
    interface Binding<T> extends javax.inject.Provider<T> {
    }

    /**
     * An injector builder for a screen with no subcomponent: it fills the screen's members itself.
     */
    @SuppressWarnings("unchecked")
    static <T> Binding<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }

    /**
     * Wraps a factory of any of the code's provider types as a Binding; a new object on every get().
     */
    @SuppressWarnings("unchecked")
    static <T> Binding<T> provider(javax.inject.Provider<?> factory) {
        return () -> (T) factory.get();
    }

    /**
     * An OkHttp builder from the factory that sends its requests to the stand-in server when the
     * finance.server setting names one; StandInRedirect passes them on unchanged otherwise.
     */
    static Binding<OkHttpClient.Builder> redirected(javax.inject.Provider<?> factory) {
        return () -> ((OkHttpClient.Builder) factory.get()).addInterceptor(StandInRedirect.INSTANCE);
    }

    /**
     * Like provider, but keeps the first object for the life of the component (Dagger's
     * DoubleCheck).
     */
    @SuppressWarnings("unchecked")
    static <T> Binding<T> scoped(javax.inject.Provider<?> factory) {
        javax.inject.Provider<T> check = DoubleCheck.provider((javax.inject.Provider<T>) factory);
        return check::get;
    }

    final class ResetSubcomponentBuilder2 extends PageFragmentInjector {
        private StockDetailFragment seedInstance;

        ResetSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(StockDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<StockDetailFragment> build() {
            return new StockDetailSubcomponent(new StockDetailModule(), seedInstance);
        }
    }

    final class StockDetailSubcomponent implements AndroidInjector<StockDetailFragment> {
        private final StockDetailModule stockDetailModule;
        private final Binding<StockDetailFragment> seedInstanceProvider;
        private final Binding<StockDetailContract.View> stockDetailViewProvider;
        private final Binding<StockDetailContract.Presenter> presenterProvider;
        private final Binding<StockDetailOverviewFragmentSubcomponentBuilder> stockDetailOverviewFragmentSubcomponentBuilderProvider;
        private final Binding<YFinStockDetailChartFragmentBase> yFinStockDetailChartFragmentBaseProvider;
        private final Binding<StockDetailOrderBookSubcomponent> stockDetailOrderBookSubcomponentProvider;
        private final Binding<StockDetailNewsSubcomponent> stockDetailNewsSubcomponentProvider;
        private final Binding<StockDetailBbsFragmentBase> stockDetailBbsFragmentBaseProvider;
        private final Binding<YFinStockDetailAffinityFragmentBase> yFinStockDetailAffinityFragmentBaseProvider;
        private final Binding<ProfileFragmentInjector> profileFragmentInjectorProvider;
        private final Binding<PerformanceFragmentSubcomponentBuilder> performanceFragmentSubcomponentBuilderProvider;
        private final Binding<UsPerformanceFragmentInjector> usPerformanceFragmentInjectorProvider;
        private final Binding<StockDetailMarginFragmentSubcomponent> stockDetailMarginFragmentSubcomponentProvider;
        private final Binding<StockDetailHolderFragmentInjector> stockDetailHolderFragmentInjectorProvider;
        private final Binding<PriceHistoryFragmentSubcomponentBuilder> priceHistoryFragmentSubcomponentBuilderProvider;
        private final Binding<FundOperationPolicyFragmentInjector> fundOperationPolicyFragmentInjectorProvider;
        private final Binding<FundPriceHistoryFragmentInjector> fundPriceHistoryFragmentInjectorProvider;
        private final Binding<StockDetailFundSalesCompanyFragmentInjector> stockDetailFundSalesCompanyFragmentInjectorProvider;
        private final Binding<FundIncorporatedStocksFragmentInjector> fundIncorporatedStocksFragmentInjectorProvider;

        StockDetailSubcomponent(StockDetailModule stockDetailModule, StockDetailFragment seedInstance) {
            this.stockDetailModule = stockDetailModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.stockDetailViewProvider = provider(new StockDetailViewFactory(stockDetailModule, seedInstanceProvider));
            this.presenterProvider = scoped(new StockDetailPresenterFactory(stockDetailModule, stockDetailViewProvider, getYjNativeAdDataWithBucketIdProvider, getYjNativeAdDataProvider, getPriceBoardProvider, sendClickLogProvider));
            this.stockDetailOverviewFragmentSubcomponentBuilderProvider = provider(new ErrorFactory4(this));
            this.yFinStockDetailChartFragmentBaseProvider = provider(new StockDetailChartInjectorFactoryProvider(this));
            this.stockDetailOrderBookSubcomponentProvider = provider(new FifthChildSubcomponentFactoryProvider(this));
            this.stockDetailNewsSubcomponentProvider = provider(new StockDetailNewsInjectorFactoryProvider(this));
            this.stockDetailBbsFragmentBaseProvider = provider(new StockDetailBoardInjectorFactoryProvider(this));
            this.yFinStockDetailAffinityFragmentBaseProvider = provider(new FirstChildSubcomponentFactoryProvider(this));
            this.profileFragmentInjectorProvider = provider(new StockDetailProfileInjectorFactoryProvider(this));
            this.performanceFragmentSubcomponentBuilderProvider = provider(new FourthChildSubcomponentFactoryProvider(this));
            this.usPerformanceFragmentInjectorProvider = provider(new SearchFactory4(this));
            this.stockDetailMarginFragmentSubcomponentProvider = provider(new SecondChildSubcomponentFactoryProvider(this));
            this.stockDetailHolderFragmentInjectorProvider = provider(new SeventhChildSubcomponentFactoryProvider(this));
            this.priceHistoryFragmentSubcomponentBuilderProvider = provider(new SixthChildSubcomponentFactoryProvider(this));
            this.fundOperationPolicyFragmentInjectorProvider = provider(new ThirdChildSubcomponentFactoryProvider(this));
            this.fundPriceHistoryFragmentInjectorProvider = provider(new WidgetFactory4(this));
            this.stockDetailFundSalesCompanyFragmentInjectorProvider = provider(new ProviderI4(this));
            this.fundIncorporatedStocksFragmentInjectorProvider = provider(new ProviderH4(this));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
                            .put(StockDetailOverviewFragment.class, (javax.inject.Provider) stockDetailOverviewFragmentSubcomponentBuilderProvider)
                            .put(YFinStockDetailChartFragment.class, (javax.inject.Provider) yFinStockDetailChartFragmentBaseProvider)
                            .put(YFinStockDetailOrderBookFragment.class, (javax.inject.Provider) stockDetailOrderBookSubcomponentProvider)
                            .put(YFinStockDetailNewsFragment.class, (javax.inject.Provider) stockDetailNewsSubcomponentProvider)
                            .put(StockDetailBbsFragment.class, (javax.inject.Provider) stockDetailBbsFragmentBaseProvider)
                            .put(YFinStockDetailAffinityFragment.class, (javax.inject.Provider) yFinStockDetailAffinityFragmentBaseProvider)
                            .put(YFinStockDetailProfileFragment.class, (javax.inject.Provider) profileFragmentInjectorProvider)
                            .put(YFinStockDetailPerformanceFragment.class, (javax.inject.Provider) performanceFragmentSubcomponentBuilderProvider)
                            .put(YFinStockDetailUsPerformanceFragment.class, (javax.inject.Provider) usPerformanceFragmentInjectorProvider)
                            .put(YFinStockDetailMarginFragment.class, (javax.inject.Provider) stockDetailMarginFragmentSubcomponentProvider)
                            .put(YFinStockDetailHolderFragment.class, (javax.inject.Provider) stockDetailHolderFragmentInjectorProvider)
                            .put(StockDetailPriceHistoryFragment.class, (javax.inject.Provider) priceHistoryFragmentSubcomponentBuilderProvider)
                            .put(StockDetailFundOperationPolicyFragment.class, (javax.inject.Provider) fundOperationPolicyFragmentInjectorProvider)
                            .put(StockDetailFundPriceHistoryFragment.class, (javax.inject.Provider) fundPriceHistoryFragmentInjectorProvider)
                            .put(StockDetailFundSalesCompanyFragment.class, (javax.inject.Provider) stockDetailFundSalesCompanyFragmentInjectorProvider)
                            .put(YFinStockDetailFundIncorporatedStocksFragment.class, (javax.inject.Provider) fundIncorporatedStocksFragmentInjectorProvider)
                            .build(),
                    Collections.emptyMap());
        }

        @Override
        public void inject(StockDetailFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.pageResourceName = yAClickStockDetailResourceNameInterfaceProvider.get();
            instance.fragmentInjector = fragmentInjector();
        }

        final class ErrorSubcomponentBuilder4 extends StockDetailOverviewFragmentSubcomponentBuilder {
            private StockDetailOverviewFragment seedInstance;

            ErrorSubcomponentBuilder4(Object unused) {
            }

            @Override
            public void seedInstance(StockDetailOverviewFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailOverviewFragment> build() {
                return new StockDetailOverviewFragmentSubcomponentImpl(new StockDetailOverviewModule(), seedInstance);
            }
        }

        final class StockDetailOverviewFragmentSubcomponentImpl implements AndroidInjector<StockDetailOverviewFragment> {
            private final StockDetailOverviewModule stockDetailOverviewModule;
            private final Binding<StockDetailOverviewFragment> seedInstanceProvider;
            private final Binding<StockDetailOverviewContract.View> stockDetailOverviewViewProvider;
            private final Binding<FundOverviewInfrastructure> fundOverviewInfrastructureProvider;
            private final Binding<FundOverviewRepository> fundOverviewRepositoryProvider;
            private final Binding<GetFundOverview> getFundOverviewProvider;
            private final Binding<StockDetailOverviewPresenter> presenterProvider2;
            private final Binding<StockDetailHeaderContract.View> stockDetailHeaderViewProvider;
            private final Binding<StockDetailHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<LoginViewInterfaceImpl> loginViewInterfaceProvider2;

            StockDetailOverviewFragmentSubcomponentImpl(StockDetailOverviewModule stockDetailOverviewModule, StockDetailOverviewFragment seedInstance) {
                this.stockDetailOverviewModule = stockDetailOverviewModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailOverviewViewProvider = provider(new StockDetailOverviewFragmentFactory(stockDetailOverviewModule, seedInstanceProvider));
                this.fundOverviewInfrastructureProvider = provider(new FundOverviewInfrastructureFactory(stockDetailOverviewModule, fundApiProvider));
                this.fundOverviewRepositoryProvider = provider(new FundOverviewDataStoreFactory(systemInfrastructureProvider, fundOverviewInfrastructureProvider));
                this.getFundOverviewProvider = provider(new FundOverviewFactory(fundOverviewRepositoryProvider, executionThreadsProvider));
                this.presenterProvider2 = provider(new StockDetailOverviewPresenterFactory(stockDetailOverviewModule, stockDetailOverviewViewProvider, legacyStockDetailOverviewUseCaseImplProvider, stockDetailOverviewRepositoryImplProvider, getStockOverviewProvider, getStockEtfOverviewProvider, getIndexOverviewImplProvider, getCurrencyOverviewImplProvider, getFxOverviewProvider, getFundOverviewProvider, legacyBannerRepositoryImplProvider, yFinSchedulerProviderProvider, getYjNativeAdDataProvider, getYjNativeAdDataWithBucketIdProvider, getYjNativeAdsDataProvider, getNewsSearchArticleProvider, sendPageViewLogProvider, getFxChartProvider, getChartDailyProvider, getChartMinutelyProvider, getUsStockOverviewProvider, getFeelProvider, sendClickLogProvider));
                this.stockDetailHeaderViewProvider = provider(new StockDetailOverviewFragmentFactory2(stockDetailOverviewModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new StockDetailHeaderPresenterFactory(stockDetailOverviewModule, stockDetailHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailOverviewResourceFactory(stockDetailOverviewModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.loginViewInterfaceProvider2 = provider(new LoginViewProvider(stockDetailOverviewModule, loginViewInterfaceImplProvider));
            }

            @Override
            public void inject(StockDetailOverviewFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                instance.loginViewInterface = loginViewInterfaceProvider2.get();
            }
        }

        final class StockDetailChartInjectorFactory extends YFinStockDetailChartFragmentBase {
            private YFinStockDetailChartFragment seedInstance;

            StockDetailChartInjectorFactory() {
            }

            @Override
            public void seedInstance(YFinStockDetailChartFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailChartFragment> build() {
                return new YFinStockDetailChartFragmentSubcomponentImpl(new YFinStockDetailChartModule(), seedInstance);
            }
        }

        final class YFinStockDetailChartFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailChartFragment> {
            private final YFinStockDetailChartModule yFinStockDetailChartModule;
            private final Binding<YFinStockDetailChartFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<YFinStockDetailChartContract.View> yFinStockDetailChartViewProvider;
            private final Binding<YFinStockDetailChartPresenter> yFinStockDetailChartPresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            YFinStockDetailChartFragmentSubcomponentImpl(YFinStockDetailChartModule yFinStockDetailChartModule, YFinStockDetailChartFragment seedInstance) {
                this.yFinStockDetailChartModule = yFinStockDetailChartModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new ChartResourceProvider(yFinStockDetailChartModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.yFinStockDetailChartViewProvider = provider(new ChartFragmentProvider(yFinStockDetailChartModule, seedInstanceProvider));
                this.yFinStockDetailChartPresenterProvider = provider(new StockDetailChartPresenterFactory(yFinStockDetailChartModule, yFinStockDetailChartViewProvider, legacyYFinStockDetailChartUseCaseImplProvider, yFinStockDetailChartRepositoryImplProvider, sendPageViewLogProvider, sendClickLogProvider, getFxChartProvider, getChartDailyProvider, getChartMinutelyProvider, getYjNativeAdDataProvider, getYjNativeAdDataWithBucketIdProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new ChartFragmentBinding(yFinStockDetailChartModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new StockDetailSmallHeaderPresenterFactory(yFinStockDetailChartModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(YFinStockDetailChartFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                yFinStockDetailChartPresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class FifthChildSubcomponentFactory extends StockDetailOrderBookSubcomponent {
            private YFinStockDetailOrderBookFragment seedInstance;

            FifthChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailOrderBookFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailOrderBookFragment> build() {
                return new YFinStockDetailOrderBookFragmentSubcomponentImpl(new YFinStockDetailOrderBookModule(), seedInstance);
            }
        }

        final class YFinStockDetailOrderBookFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailOrderBookFragment> {
            private final YFinStockDetailOrderBookModule yFinStockDetailOrderBookModule;
            private final Binding<YFinStockDetailOrderBookFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailOrderBookContract.View> yFinStockDetailOrderBookViewProvider;
            private final Binding<YFinStockDetailOrderBookPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            YFinStockDetailOrderBookFragmentSubcomponentImpl(YFinStockDetailOrderBookModule yFinStockDetailOrderBookModule, YFinStockDetailOrderBookFragment seedInstance) {
                this.yFinStockDetailOrderBookModule = yFinStockDetailOrderBookModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailOrderBookViewProvider = provider(new OrderBookFragmentFactory(yFinStockDetailOrderBookModule, seedInstanceProvider));
                this.presenterProvider2 = provider(new OrderBookPresenterFactory(yFinStockDetailOrderBookModule, yFinStockDetailOrderBookViewProvider, yFinStockDetailOrderBookRepositoryImplProvider, getStockBoardProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new StockDetailOrderBookFragmentProvider(yFinStockDetailOrderBookModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new StockDetailSmallHeaderPresenterFactory2(yFinStockDetailOrderBookModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new OrderBookResourceProvider(yFinStockDetailOrderBookModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailOrderBookFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class StockDetailNewsInjectorFactory extends StockDetailNewsSubcomponent {
            private YFinStockDetailNewsFragment seedInstance;

            StockDetailNewsInjectorFactory() {
            }

            @Override
            public void seedInstance(YFinStockDetailNewsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailNewsFragment> build() {
                return new YFinStockDetailNewsFragmentSubcomponentImpl(new YFinStockDetailNewsModule(), seedInstance);
            }
        }

        final class YFinStockDetailNewsFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailNewsFragment> {
            private final YFinStockDetailNewsModule yFinStockDetailNewsModule;
            private final Binding<YFinStockDetailNewsFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<YFinStockDetailNewsContract.View> yFinStockDetailNewsViewProvider;
            private final Binding<YFinStockDetailNewsRepository> yFinStockDetailNewsRepositoryProvider;
            private final Binding<YFinStockDetailNewsPresenter> yFinStockDetailNewsPresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            YFinStockDetailNewsFragmentSubcomponentImpl(YFinStockDetailNewsModule yFinStockDetailNewsModule, YFinStockDetailNewsFragment seedInstance) {
                this.yFinStockDetailNewsModule = yFinStockDetailNewsModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailNewsPageViewResourceFactory(yFinStockDetailNewsModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.yFinStockDetailNewsViewProvider = provider(new StockDetailNewsFragmentFactory(yFinStockDetailNewsModule, seedInstanceProvider));
                this.yFinStockDetailNewsRepositoryProvider = provider(new StockDetailNewsRepositoryFactory(yFinStockDetailNewsModule, contextProvider, loginRepositoryProvider));
                this.yFinStockDetailNewsPresenterProvider = provider(new StockDetailNewsPresenterFactory(yFinStockDetailNewsModule, yFinStockDetailNewsViewProvider, yFinStockDetailNewsRepositoryProvider, getNewsSearchItemRelatedArticleProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new YFinStockDetailNewsFragmentFactory(yFinStockDetailNewsModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new StockDetailSmallHeaderNewsPresenterFactory(yFinStockDetailNewsModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(YFinStockDetailNewsFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                yFinStockDetailNewsPresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class StockDetailBoardInjectorFactory extends StockDetailBbsFragmentBase {
            private StockDetailBbsFragment seedInstance;

            StockDetailBoardInjectorFactory() {
            }

            @Override
            public void seedInstance(StockDetailBbsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailBbsFragment> build() {
                return new StockDetailBbsFragmentSubcomponentImpl(new StockDetailBbsModule(), seedInstance);
            }
        }

        final class StockDetailBbsFragmentSubcomponentImpl implements AndroidInjector<StockDetailBbsFragment> {
            private final StockDetailBbsModule stockDetailBbsModule;
            private final Binding<StockDetailBbsFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> pageViewResourceProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> smallHeaderPresenterProvider;

            StockDetailBbsFragmentSubcomponentImpl(StockDetailBbsModule stockDetailBbsModule, StockDetailBbsFragment seedInstance) {
                this.stockDetailBbsModule = stockDetailBbsModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.pageViewResourceProvider = provider(new StockDetailBbsResourceFactory(stockDetailBbsModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new StockDetailBbsViewFactory(stockDetailBbsModule, seedInstanceProvider));
                this.smallHeaderPresenterProvider = provider(new BbsSmallHeaderPresenterFactory(stockDetailBbsModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(StockDetailBbsFragment instance) {
                instance.presenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.pageViewResource = pageViewResourceProvider.get();
                instance.pageViewLogger = sendPageViewLogProvider.get();
                instance.clickLogger = sendClickLogProvider.get();
                instance.smallHeaderPresenter = smallHeaderPresenterProvider.get();
            }
        }

        final class FirstChildSubcomponentFactory extends YFinStockDetailAffinityFragmentBase {
            private YFinStockDetailAffinityFragment seedInstance;

            FirstChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailAffinityFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailAffinityFragment> build() {
                return new YFinStockDetailAffinityFragmentSubcomponentImpl(new YFinStockDetailAffinityModule(), seedInstance);
            }
        }

        final class YFinStockDetailAffinityFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailAffinityFragment> {
            private final YFinStockDetailAffinityModule yFinStockDetailAffinityModule;
            private final Binding<YFinStockDetailAffinityFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailAffinityContract.View> yFinStockDetailAffinityViewProvider;
            private final Binding<YFinStockDetailAffinityPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<LoginViewInterfaceImpl> loginViewInterfaceProvider2;

            YFinStockDetailAffinityFragmentSubcomponentImpl(YFinStockDetailAffinityModule yFinStockDetailAffinityModule, YFinStockDetailAffinityFragment seedInstance) {
                this.yFinStockDetailAffinityModule = yFinStockDetailAffinityModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailAffinityViewProvider = provider(new YFinStockDetailAffinityFragmentFactory(yFinStockDetailAffinityModule, seedInstanceProvider));
                this.presenterProvider2 = provider(new YFinStockDetailAffinityPresenterFactory(yFinStockDetailAffinityModule, yFinStockDetailAffinityViewProvider, getSelvoZoProvider, getYjNativeAdsDataProvider, getYjNativeAdsDataWithBucketIdProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new AffinityFragmentFactory(yFinStockDetailAffinityModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new AffinitySmallHeaderPresenterFactory(yFinStockDetailAffinityModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailPageViewResourceFactory2(yFinStockDetailAffinityModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.loginViewInterfaceProvider2 = provider(new LoginViewInterfaceFactory(yFinStockDetailAffinityModule, loginViewInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailAffinityFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                instance.loginViewInterface = loginViewInterfaceProvider2.get();
            }
        }

        final class StockDetailProfileInjectorFactory extends ProfileFragmentInjector {
            private YFinStockDetailProfileFragment seedInstance;

            StockDetailProfileInjectorFactory() {
            }

            @Override
            public void seedInstance(YFinStockDetailProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailProfileFragment> build() {
                return new YFinStockDetailProfileFragmentSubcomponentImpl(new YFinStockDetailProfileModule(), seedInstance);
            }
        }

        final class YFinStockDetailProfileFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailProfileFragment> {
            private final YFinStockDetailProfileModule yFinStockDetailProfileModule;
            private final Binding<YFinStockDetailProfileFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailProfileContract.View> yFinStockDetailProfileViewProvider;
            private final Binding<YFinStockDetailProfilePresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            YFinStockDetailProfileFragmentSubcomponentImpl(YFinStockDetailProfileModule yFinStockDetailProfileModule, YFinStockDetailProfileFragment seedInstance) {
                this.yFinStockDetailProfileModule = yFinStockDetailProfileModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailProfileViewProvider = provider(new ProfileFragmentFactory(yFinStockDetailProfileModule, seedInstanceProvider));
                this.presenterProvider2 = provider(new StockDetailProfilePresenterFactory(yFinStockDetailProfileModule, yFinStockDetailProfileViewProvider, yFinStockDetailProfileRepositoryImplProvider, sendPageViewLogProvider, getUsStockProfileProvider, getStockProfileProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new StockDetailProfileFragmentFactory(yFinStockDetailProfileModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new ProfileSmallHeaderPresenterFactory(yFinStockDetailProfileModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailProfileResourceFactory(yFinStockDetailProfileModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailProfileFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class FourthChildSubcomponentFactory extends PerformanceFragmentSubcomponentBuilder {
            private YFinStockDetailPerformanceFragment seedInstance;

            FourthChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailPerformanceFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailPerformanceFragment> build() {
                return new YFinStockDetailPerformanceFragmentSubcomponentImpl(new YFinStockDetailPerformanceModule(), seedInstance);
            }
        }

        final class YFinStockDetailPerformanceFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailPerformanceFragment> {
            private final YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule;
            private final Binding<YFinStockDetailPerformanceFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<YFinStockDetailPerformanceContract.StockView> yFinStockDetailPerformanceStockViewProvider;
            private final Binding<YFinStockDetailPerformancePresenter> yFinStockDetailPerformancePresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            YFinStockDetailPerformanceFragmentSubcomponentImpl(YFinStockDetailPerformanceModule yFinStockDetailPerformanceModule, YFinStockDetailPerformanceFragment seedInstance) {
                this.yFinStockDetailPerformanceModule = yFinStockDetailPerformanceModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new app.stock.detail.performance.PageViewResourceFactory(yFinStockDetailPerformanceModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.yFinStockDetailPerformanceStockViewProvider = provider(new PerformanceFragmentFactory(yFinStockDetailPerformanceModule, seedInstanceProvider));
                this.yFinStockDetailPerformancePresenterProvider = provider(new PerformancePresenterFactory(yFinStockDetailPerformanceModule, yFinStockDetailPerformanceStockViewProvider, yFinStockDetailPerformanceRepositoryImplProvider, sendPageViewLogProvider, getStockSettlementProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new PerformanceFragmentProviderFactory(yFinStockDetailPerformanceModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new SmallHeaderPresenterFactory(yFinStockDetailPerformanceModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(YFinStockDetailPerformanceFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                yFinStockDetailPerformancePresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class SearchSubcomponentBuilder4 extends UsPerformanceFragmentInjector {
            private YFinStockDetailUsPerformanceFragment seedInstance;

            SearchSubcomponentBuilder4(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailUsPerformanceFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailUsPerformanceFragment> build() {
                return new YFinStockDetailUsPerformanceFragmentSubcomponentImpl(new YFinStockDetailUsPerformanceModule(), seedInstance);
            }
        }

        final class YFinStockDetailUsPerformanceFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailUsPerformanceFragment> {
            private final YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule;
            private final Binding<YFinStockDetailUsPerformanceFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailPerformanceContract.UsStockView> yFinStockDetailPerformanceUsStockViewProvider;
            private final Binding<UsStockDetailPerformancePresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            YFinStockDetailUsPerformanceFragmentSubcomponentImpl(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, YFinStockDetailUsPerformanceFragment seedInstance) {
                this.yFinStockDetailUsPerformanceModule = yFinStockDetailUsPerformanceModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailPerformanceUsStockViewProvider = provider(new UsStockDetailPerformanceFragmentFactory(yFinStockDetailUsPerformanceModule, seedInstanceProvider));
                this.presenterProvider2 = provider(new UsStockDetailPerformancePresenterFactory(yFinStockDetailUsPerformanceModule, yFinStockDetailPerformanceUsStockViewProvider, sendPageViewLogProvider, getUsStockSettlementProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new UsFragmentFactory(yFinStockDetailUsPerformanceModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new UsSmallHeaderPresenterFactory(yFinStockDetailUsPerformanceModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new UsPageViewResourceFactory(yFinStockDetailUsPerformanceModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailUsPerformanceFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class SecondChildSubcomponentFactory extends StockDetailMarginFragmentSubcomponent {
            private YFinStockDetailMarginFragment seedInstance;

            SecondChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailMarginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailMarginFragment> build() {
                return new YFinStockDetailMarginFragmentSubcomponentImpl(new YFinStockDetailMarginModule(), seedInstance);
            }
        }

        final class YFinStockDetailMarginFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailMarginFragment> {
            private final YFinStockDetailMarginModule yFinStockDetailMarginModule;
            private final Binding<YFinStockDetailMarginFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailMarginContract.View> yFinStockDetailMarginViewProvider;
            private final Binding<YFinStockDetailMarginPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            YFinStockDetailMarginFragmentSubcomponentImpl(YFinStockDetailMarginModule yFinStockDetailMarginModule, YFinStockDetailMarginFragment seedInstance) {
                this.yFinStockDetailMarginModule = yFinStockDetailMarginModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailMarginViewProvider = provider(new YFinStockDetailMarginFragmentFactory(yFinStockDetailMarginModule, seedInstanceProvider));
                this.presenterProvider2 = provider(new YFinStockDetailMarginPresenterFactory(yFinStockDetailMarginModule, yFinStockDetailMarginViewProvider, getStockMarginTransactionProvider, yFinStockDetailMarginRepositoryImplProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new MarginStockDetailFragmentFactory(yFinStockDetailMarginModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new MarginSmallHeaderPresenterFactory(yFinStockDetailMarginModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new MarginPageViewResourceFactory(yFinStockDetailMarginModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailMarginFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class SeventhChildSubcomponentFactory extends StockDetailHolderFragmentInjector {
            private YFinStockDetailHolderFragment seedInstance;

            SeventhChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailHolderFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailHolderFragment> build() {
                return new YFinStockDetailHolderFragmentSubcomponentImpl(new YFinStockDetailHolderModule(), seedInstance);
            }
        }

        final class YFinStockDetailHolderFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailHolderFragment> {
            private final YFinStockDetailHolderModule yFinStockDetailHolderModule;
            private final Binding<YFinStockDetailHolderFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<YFinStockDetailHolderContract.View> yFinStockDetailHolderViewProvider;
            private final Binding<YFinStockDetailHolderPresenter> yFinStockDetailHolderPresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            YFinStockDetailHolderFragmentSubcomponentImpl(YFinStockDetailHolderModule yFinStockDetailHolderModule, YFinStockDetailHolderFragment seedInstance) {
                this.yFinStockDetailHolderModule = yFinStockDetailHolderModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new app.presentation.di.factory.StockDetailPageViewResourceFactory(yFinStockDetailHolderModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.yFinStockDetailHolderViewProvider = provider(new StockDetailHolderFragmentFactory(yFinStockDetailHolderModule, seedInstanceProvider));
                this.yFinStockDetailHolderPresenterProvider = provider(new StockDetailHolderPresenterFactory(yFinStockDetailHolderModule, yFinStockDetailHolderViewProvider, yFinStockDetailHolderRepositoryImplProvider, sendPageViewLogProvider, getStockIncentiveProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new YFinStockDetailHolderFragmentProvider(yFinStockDetailHolderModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new HolderSmallHeaderPresenterFactory(yFinStockDetailHolderModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(YFinStockDetailHolderFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                yFinStockDetailHolderPresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class SixthChildSubcomponentFactory extends PriceHistoryFragmentSubcomponentBuilder {
            private StockDetailPriceHistoryFragment seedInstance;

            SixthChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(StockDetailPriceHistoryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailPriceHistoryFragment> build() {
                return new StockDetailPriceHistoryFragmentSubcomponentImpl(new StockDetailPriceHistoryModule(), seedInstance);
            }
        }

        final class StockDetailPriceHistoryFragmentSubcomponentImpl implements AndroidInjector<StockDetailPriceHistoryFragment> {
            private final StockDetailPriceHistoryModule stockDetailPriceHistoryModule;
            private final Binding<StockDetailPriceHistoryFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<StockDetailPriceHistoryContract.View> stockDetailPriceHistoryViewProvider;
            private final Binding<StockDetailPriceHistoryPresenter> stockDetailPriceHistoryPresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            StockDetailPriceHistoryFragmentSubcomponentImpl(StockDetailPriceHistoryModule stockDetailPriceHistoryModule, StockDetailPriceHistoryFragment seedInstance) {
                this.stockDetailPriceHistoryModule = stockDetailPriceHistoryModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailPageViewResourceProvider(stockDetailPriceHistoryModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.stockDetailPriceHistoryViewProvider = provider(new StockDetailPriceHistoryFragmentFactory(stockDetailPriceHistoryModule, seedInstanceProvider));
                this.stockDetailPriceHistoryPresenterProvider = provider(new StockDetailPriceHistoryPresenterFactory(stockDetailPriceHistoryModule, stockDetailPriceHistoryViewProvider, getStockHistoryProvider, getIndexHistoryProvider, getUsStockHistoriesProvider, stockDetailPriceHistoryRepositoryImplProvider, sendPageViewLogProvider, sendClickLogProvider, yFinSchedulerProviderProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new PriceHistoryFragmentFactory(stockDetailPriceHistoryModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new PriceHistorySmallHeaderPresenterFactory(stockDetailPriceHistoryModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(StockDetailPriceHistoryFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                stockDetailPriceHistoryPresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class ThirdChildSubcomponentFactory extends FundOperationPolicyFragmentInjector {
            private StockDetailFundOperationPolicyFragment seedInstance;

            ThirdChildSubcomponentFactory(Object unused) {
            }

            @Override
            public void seedInstance(StockDetailFundOperationPolicyFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailFundOperationPolicyFragment> build() {
                return new StockDetailFundOperationPolicyFragmentSubcomponentImpl(new StockDetailFundOperationPolicyModule(), seedInstance);
            }
        }

        final class StockDetailFundOperationPolicyFragmentSubcomponentImpl implements AndroidInjector<StockDetailFundOperationPolicyFragment> {
            private final StockDetailFundOperationPolicyModule stockDetailFundOperationPolicyModule;
            private final Binding<StockDetailFundOperationPolicyFragment> seedInstanceProvider;
            private final Binding<StockDetailFundOperationPolicyContract.View> stockDetailFundOperationPolicyViewProvider;
            private final Binding<FundOperationPolicyInfrastructure> fundOperationPolicyInfrastructureProvider;
            private final Binding<FundOperationPolicyRepository> fundOperationPolicyRepositoryProvider;
            private final Binding<GetFundOperationPolicy> getFundOperationPolicyProvider;
            private final Binding<StockDetailFundOperationPolicyPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            StockDetailFundOperationPolicyFragmentSubcomponentImpl(StockDetailFundOperationPolicyModule stockDetailFundOperationPolicyModule, StockDetailFundOperationPolicyFragment seedInstance) {
                this.stockDetailFundOperationPolicyModule = stockDetailFundOperationPolicyModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailFundOperationPolicyViewProvider = provider(new StockDetailFundOperationPolicyFragmentFactory(stockDetailFundOperationPolicyModule, seedInstanceProvider));
                this.fundOperationPolicyInfrastructureProvider = provider(new FundOperationPolicyFactory(stockDetailFundOperationPolicyModule, fundApiProvider));
                this.fundOperationPolicyRepositoryProvider = provider(new FundOperationPolicyDataStoreFactory(systemInfrastructureProvider, fundOperationPolicyInfrastructureProvider));
                this.getFundOperationPolicyProvider = provider(new fund.mapping.FundOperationPolicyFactory(fundOperationPolicyRepositoryProvider, executionThreadsProvider));
                this.presenterProvider2 = provider(new StockDetailFundOperationPolicyPresenterProvider(stockDetailFundOperationPolicyModule, stockDetailFundOperationPolicyViewProvider, getFundOperationPolicyProvider, sendPageViewLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new StockDetailFundOperationPolicyFragmentProvider(stockDetailFundOperationPolicyModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new FundOperationSmallHeaderPresenterFactory(stockDetailFundOperationPolicyModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailFundOperationPageViewResourceFactory(stockDetailFundOperationPolicyModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(StockDetailFundOperationPolicyFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class WidgetSubcomponentBuilder4 extends FundPriceHistoryFragmentInjector {
            private StockDetailFundPriceHistoryFragment seedInstance;

            WidgetSubcomponentBuilder4(Object unused) {
            }

            @Override
            public void seedInstance(StockDetailFundPriceHistoryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailFundPriceHistoryFragment> build() {
                return new StockDetailFundPriceHistoryFragmentSubcomponentImpl(new StockDetailFundPriceHistoryModule(), seedInstance);
            }
        }

        final class StockDetailFundPriceHistoryFragmentSubcomponentImpl implements AndroidInjector<StockDetailFundPriceHistoryFragment> {
            private final StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule;
            private final Binding<StockDetailFundPriceHistoryFragment> seedInstanceProvider;
            private final Binding<StockDetailFundPriceHistoryContract.View> stockDetailFundPriceHistoryViewProvider;
            private final Binding<FundHistoryInfrastructure> fundHistoryInfrastructureProvider;
            private final Binding<FundHistoryRepository> fundHistoryRepositoryProvider;
            private final Binding<GetFundHistory> getFundHistoryProvider;
            private final Binding<StockDetailFundPriceHistoryPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            StockDetailFundPriceHistoryFragmentSubcomponentImpl(StockDetailFundPriceHistoryModule stockDetailFundPriceHistoryModule, StockDetailFundPriceHistoryFragment seedInstance) {
                this.stockDetailFundPriceHistoryModule = stockDetailFundPriceHistoryModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailFundPriceHistoryViewProvider = provider(new StockDetailFundPriceHistoryFragmentFactory(stockDetailFundPriceHistoryModule, seedInstanceProvider));
                this.fundHistoryInfrastructureProvider = provider(new FundHistoryInfrastructureFactory(stockDetailFundPriceHistoryModule, fundApiProvider));
                this.fundHistoryRepositoryProvider = provider(new FundPriceHistoryDataStoreFactory(fundHistoryInfrastructureProvider, systemInfrastructureProvider));
                this.getFundHistoryProvider = provider(new FundHistoryFactory(fundHistoryRepositoryProvider, settingColorRepositoryProvider, executionThreadsProvider));
                this.presenterProvider2 = provider(new StockDetailFundPriceHistoryPresenterFactory(stockDetailFundPriceHistoryModule, stockDetailFundPriceHistoryViewProvider, getFundHistoryProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new FundPriceHistoryFragmentFactory(stockDetailFundPriceHistoryModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new FundSmallHeaderPresenterFactory(stockDetailFundPriceHistoryModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailFundPriceHistoryResourceFactory(stockDetailFundPriceHistoryModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(StockDetailFundPriceHistoryFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }

        final class e0 extends StockDetailFundSalesCompanyFragmentInjector {
            private StockDetailFundSalesCompanyFragment seedInstance;

            e0(Object unused) {
            }

            @Override
            public void seedInstance(StockDetailFundSalesCompanyFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<StockDetailFundSalesCompanyFragment> build() {
                return new StockDetailFundSalesCompanyFragmentSubcomponentImpl(new StockDetailFundSalesCompanyModule(), seedInstance);
            }
        }

        final class StockDetailFundSalesCompanyFragmentSubcomponentImpl implements AndroidInjector<StockDetailFundSalesCompanyFragment> {
            private final StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule;
            private final Binding<StockDetailFundSalesCompanyFragment> seedInstanceProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;
            private final Binding<StockDetailFundSalesCompanyContract.View> stockDetailFundSalesCompanyViewProvider;
            private final Binding<StockDetailFundSalesCompanyPresenter> stockDetailFundSalesCompanyPresenterProvider;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> stockDetailSmallHeaderPresenterProvider;

            StockDetailFundSalesCompanyFragmentSubcomponentImpl(StockDetailFundSalesCompanyModule stockDetailFundSalesCompanyModule, StockDetailFundSalesCompanyFragment seedInstance) {
                this.stockDetailFundSalesCompanyModule = stockDetailFundSalesCompanyModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new StockDetailFundSalesCompanyPageViewResourceFactory(stockDetailFundSalesCompanyModule, stockDetailPageViewResourceInterfaceImplProvider));
                this.stockDetailFundSalesCompanyViewProvider = provider(new StockDetailFundSalesCompanyFragmentFactory(stockDetailFundSalesCompanyModule, seedInstanceProvider));
                this.stockDetailFundSalesCompanyPresenterProvider = provider(new StockDetailFundSalesCompanyPresenterFactory(stockDetailFundSalesCompanyModule, stockDetailFundSalesCompanyViewProvider, getFundSalesCompanyProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new StockDetailFundSalesCompanyFragmentFactory2(stockDetailFundSalesCompanyModule, seedInstanceProvider));
                this.stockDetailSmallHeaderPresenterProvider = provider(new StockDetailSmallHeaderSalesCompanyPresenterFactory(stockDetailFundSalesCompanyModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
            }

            @Override
            public void inject(StockDetailFundSalesCompanyFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
                stockDetailFundSalesCompanyPresenterProvider.get();
                stockDetailSmallHeaderPresenterProvider.get();
            }
        }

        final class k_2 extends FundIncorporatedStocksFragmentInjector {
            private YFinStockDetailFundIncorporatedStocksFragment seedInstance;

            k_2(Object unused) {
            }

            @Override
            public void seedInstance(YFinStockDetailFundIncorporatedStocksFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public AndroidInjector<YFinStockDetailFundIncorporatedStocksFragment> build() {
                return new YFinStockDetailFundIncorporatedStocksFragmentSubcomponentImpl(new YFinStockDetailFundIncorporatedStocksModule(), seedInstance);
            }
        }

        final class YFinStockDetailFundIncorporatedStocksFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailFundIncorporatedStocksFragment> {
            private final YFinStockDetailFundIncorporatedStocksModule yFinStockDetailFundIncorporatedStocksModule;
            private final Binding<YFinStockDetailFundIncorporatedStocksFragment> seedInstanceProvider;
            private final Binding<YFinStockDetailFundIncorporatedStocksContract.View> yFinStockDetailFundIncorporatedStocksViewProvider;
            private final Binding<YFinStockDetailFundIncorporatedStocksRepositoryImpl> yFinStockDetailFundIncorporatedStocksRepositoryImplProvider;
            private final Binding<YFinStockDetailFundIncorporatedStocksPresenter> presenterProvider2;
            private final Binding<StockDetailSmallHeaderContract.View> stockDetailSmallHeaderViewProvider;
            private final Binding<StockDetailSmallHeaderPresenter> headerPresenterProvider;
            private final Binding<StockDetailPageViewResourceInterfaceImpl> stockDetailPageViewResourceInterfaceProvider;

            YFinStockDetailFundIncorporatedStocksFragmentSubcomponentImpl(YFinStockDetailFundIncorporatedStocksModule yFinStockDetailFundIncorporatedStocksModule, YFinStockDetailFundIncorporatedStocksFragment seedInstance) {
                this.yFinStockDetailFundIncorporatedStocksModule = yFinStockDetailFundIncorporatedStocksModule;
                this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
                this.yFinStockDetailFundIncorporatedStocksViewProvider = provider(new FundIncorporatedStocksFragmentFactory(yFinStockDetailFundIncorporatedStocksModule, seedInstanceProvider));
                this.yFinStockDetailFundIncorporatedStocksRepositoryImplProvider = provider(new StockDetailFundRepositoryFactory(yFinStockDetailFundIncorporatedStocksModule, contextProvider, loginRepositoryProvider));
                this.presenterProvider2 = provider(new FundIncorporatedStocksPresenterFactory(yFinStockDetailFundIncorporatedStocksModule, yFinStockDetailFundIncorporatedStocksViewProvider, yFinStockDetailFundIncorporatedStocksRepositoryImplProvider, getFundIncorporatedItemsProvider, sendPageViewLogProvider, sendClickLogProvider));
                this.stockDetailSmallHeaderViewProvider = provider(new IncorporatedStocksFragmentFactory(yFinStockDetailFundIncorporatedStocksModule, seedInstanceProvider));
                this.headerPresenterProvider = provider(new FundIncorporatedStocksSmallHeaderPresenterFactory(yFinStockDetailFundIncorporatedStocksModule, stockDetailSmallHeaderViewProvider, getPriceBoardProvider));
                this.stockDetailPageViewResourceInterfaceProvider = provider(new FundIncorporatedStocksResourceFactory(yFinStockDetailFundIncorporatedStocksModule, stockDetailPageViewResourceInterfaceImplProvider));
            }

            @Override
            public void inject(YFinStockDetailFundIncorporatedStocksFragment instance) {
                instance.parentPresenter = StockDetailSubcomponent.this.presenterProvider.get();
                instance.presenter = presenterProvider2.get();
                instance.headerPresenter = headerPresenterProvider.get();
                instance.stockDetailPageViewResourceInterface = stockDetailPageViewResourceInterfaceProvider.get();
            }
        }
    }

    final class B1SubcomponentFactory extends MainActivityBase {
        private MainActivity seedInstance;

        B1SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MainActivity> build() {
            return new MainActivitySubcomponentImpl(new MainActivityModule(), seedInstance);
        }
    }

    final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
        private final MainActivityModule mainActivityModule;
        private final Binding<MainActivity> seedInstanceProvider;
        private final Binding<LoginViewInterface> loginViewInterfaceProvider2;
        private final Binding<MainActivityContract.View> mainActivityViewProvider;
        private final Binding<YIDAccountRepository> yIDAccountRepositoryProvider;
        private final Binding<PushSettingRepository> pushSettingRepositoryProvider;
        private final Binding<UserActionRepository> userActionRepositoryProvider;
        private final Binding<MainActivityPresenter> mainActivityPresenterProvider;

        MainActivitySubcomponentImpl(MainActivityModule mainActivityModule, MainActivity seedInstance) {
            this.mainActivityModule = mainActivityModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.loginViewInterfaceProvider2 = provider(new LoginViewFactory(mainActivityModule, contextProvider));
            this.mainActivityViewProvider = provider(new MainActivityProvider(mainActivityModule, seedInstanceProvider));
            this.yIDAccountRepositoryProvider = provider(new YIDAccountRepositoryFactory(mainActivityModule, contextProvider));
            this.pushSettingRepositoryProvider = provider(new PushSettingRepositoryFactory(mainActivityModule, contextProvider));
            this.userActionRepositoryProvider = provider(new UserActionRepositoryFactory(mainActivityModule, contextProvider));
            this.mainActivityPresenterProvider = provider(new MainActivityPresenterProvider(mainActivityModule, mainActivityViewProvider, yIDAccountRepositoryProvider, pushSettingRepositoryProvider, userActionRepositoryProvider, sendPageViewLogProvider, checkForceUpdateProvider, loginRepositoryProvider, getNewAnnounceCountProvider, getVipStatusProvider, updateStockPushProvider, sendClickLogProvider));
        }

        @Override
        public void inject(MainActivity instance) {
            instance.loginViewInterface = loginViewInterfaceProvider2.get();
            mainActivityPresenterProvider.get();
        }
    }

    final class LoginInjectorFactory extends WelcomeActivitySubcomponent {
        private YFinWelcomeActivity seedInstance;

        LoginInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinWelcomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinWelcomeActivity> build() {
            return new YFinWelcomeActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinWelcomeActivitySubcomponentImpl implements AndroidInjector<YFinWelcomeActivity> {

        YFinWelcomeActivitySubcomponentImpl(YFinWelcomeActivity seedInstance) {
        }

        @Override
        public void inject(YFinWelcomeActivity instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class B6SubcomponentFactory extends NewsIndividualWidgetConfigureActivityBase {
        private YFinNewsIndividualWidgetConfigureActivity seedInstance;

        B6SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsIndividualWidgetConfigureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsIndividualWidgetConfigureActivity> build() {
            return new YFinNewsIndividualWidgetConfigureActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinNewsIndividualWidgetConfigureActivitySubcomponentImpl implements AndroidInjector<YFinNewsIndividualWidgetConfigureActivity> {

        YFinNewsIndividualWidgetConfigureActivitySubcomponentImpl(YFinNewsIndividualWidgetConfigureActivity seedInstance) {
        }

        @Override
        public void inject(YFinNewsIndividualWidgetConfigureActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            instance.searchStocks = getSearchStocksProvider.get();
        }
    }

    final class E2SubcomponentFactory extends NewsPortfolioWidgetConfigureActivityBase {
        private YFinNewsPortfolioWidgetConfigureActivity seedInstance;

        E2SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsPortfolioWidgetConfigureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsPortfolioWidgetConfigureActivity> build() {
            return new YFinNewsPortfolioWidgetConfigureActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinNewsPortfolioWidgetConfigureActivitySubcomponentImpl implements AndroidInjector<YFinNewsPortfolioWidgetConfigureActivity> {

        YFinNewsPortfolioWidgetConfigureActivitySubcomponentImpl(YFinNewsPortfolioWidgetConfigureActivity seedInstance) {
        }

        @Override
        public void inject(YFinNewsPortfolioWidgetConfigureActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            instance.presenter = newsPortfolioWidgetConfigurePresenterProvider.get();
        }
    }

    final class EighteenthSubcomponentFactory extends PortfolioWidgetConfigureActivityBase {
        private YFinPortfolioWidgetConfigureActivity seedInstance;

        EighteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioWidgetConfigureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioWidgetConfigureActivity> build() {
            return new YFinPortfolioWidgetConfigureActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioWidgetConfigureActivitySubcomponentImpl implements AndroidInjector<YFinPortfolioWidgetConfigureActivity> {

        YFinPortfolioWidgetConfigureActivitySubcomponentImpl(YFinPortfolioWidgetConfigureActivity seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioWidgetConfigureActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            instance.presenter = portfolioWidgetConfigurePresenterProvider.get();
        }
    }

    final class SearchSubcomponentBuilder3 extends QuoteWidgetConfigureActivityBase {
        private YFinQuoteWidgetConfigureActivity seedInstance;

        SearchSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(YFinQuoteWidgetConfigureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinQuoteWidgetConfigureActivity> build() {
            return new YFinQuoteWidgetConfigureActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinQuoteWidgetConfigureActivitySubcomponentImpl implements AndroidInjector<YFinQuoteWidgetConfigureActivity> {

        YFinQuoteWidgetConfigureActivitySubcomponentImpl(YFinQuoteWidgetConfigureActivity seedInstance) {
        }

        @Override
        public void inject(YFinQuoteWidgetConfigureActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            instance.searchUseCase = getSearchStocksProvider.get();
        }
    }

    final class RankingSubcomponentBuilder3 extends StockRankingWidgetConfigureActivityBase {
        private YFinStockRankingWidgetConfigureActivity seedInstance;

        RankingSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(YFinStockRankingWidgetConfigureActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinStockRankingWidgetConfigureActivity> build() {
            return new YFinStockRankingWidgetConfigureActivitySubcomponentImpl(seedInstance);
        }
    }

    final class YFinStockRankingWidgetConfigureActivitySubcomponentImpl implements AndroidInjector<YFinStockRankingWidgetConfigureActivity> {

        YFinStockRankingWidgetConfigureActivitySubcomponentImpl(YFinStockRankingWidgetConfigureActivity seedInstance) {
        }

        @Override
        public void inject(YFinStockRankingWidgetConfigureActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class WidgetSubcomponentBuilder0 extends NewsCategoryWidgetBase {
        private YFinNewsCategoryWidgetProvider seedInstance;

        WidgetSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsCategoryWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsCategoryWidgetProvider> build() {
            return new YFinNewsCategoryWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinNewsCategoryWidgetProviderSubcomponentImpl implements AndroidInjector<YFinNewsCategoryWidgetProvider> {

        YFinNewsCategoryWidgetProviderSubcomponentImpl(YFinNewsCategoryWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinNewsCategoryWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class WidgetSubcomponentBuilder1 extends NewsIndividualWidgetInjector {
        private YFinNewsIndividualWidgetProvider seedInstance;

        WidgetSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsIndividualWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsIndividualWidgetProvider> build() {
            return new YFinNewsIndividualWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinNewsIndividualWidgetProviderSubcomponentImpl implements AndroidInjector<YFinNewsIndividualWidgetProvider> {

        YFinNewsIndividualWidgetProviderSubcomponentImpl(YFinNewsIndividualWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinNewsIndividualWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class WidgetSubcomponentBuilder2 extends NewsPortfolioWidgetInjector {
        private YFinNewsPortfolioWidgetProvider seedInstance;

        WidgetSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsPortfolioWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsPortfolioWidgetProvider> build() {
            return new YFinNewsPortfolioWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinNewsPortfolioWidgetProviderSubcomponentImpl implements AndroidInjector<YFinNewsPortfolioWidgetProvider> {

        YFinNewsPortfolioWidgetProviderSubcomponentImpl(YFinNewsPortfolioWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinNewsPortfolioWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class WidgetSubcomponentBuilder3 extends PortfolioWidgetInjector {
        private YFinPortfolioWidgetProvider seedInstance;

        WidgetSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioWidgetProvider> build() {
            return new YFinPortfolioWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioWidgetProviderSubcomponentImpl implements AndroidInjector<YFinPortfolioWidgetProvider> {

        YFinPortfolioWidgetProviderSubcomponentImpl(YFinPortfolioWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class WidgetInjectorFactory extends QuoteWidgetInjector {
        private YFinQuoteWidgetProvider seedInstance;

        WidgetInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinQuoteWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinQuoteWidgetProvider> build() {
            return new YFinQuoteWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinQuoteWidgetProviderSubcomponentImpl implements AndroidInjector<YFinQuoteWidgetProvider> {

        YFinQuoteWidgetProviderSubcomponentImpl(YFinQuoteWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinQuoteWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class RankingSubcomponentBuilder2 extends StockRankingWidgetInjector {
        private YFinStockRankingWidgetProvider seedInstance;

        RankingSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(YFinStockRankingWidgetProvider instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinStockRankingWidgetProvider> build() {
            return new YFinStockRankingWidgetProviderSubcomponentImpl(seedInstance);
        }
    }

    final class YFinStockRankingWidgetProviderSubcomponentImpl implements AndroidInjector<YFinStockRankingWidgetProvider> {

        YFinStockRankingWidgetProviderSubcomponentImpl(YFinStockRankingWidgetProvider seedInstance) {
        }

        @Override
        public void inject(YFinStockRankingWidgetProvider instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class EighthSubcomponentFactory extends FcmIntentServiceBase {
        private YFinFcmIntentService seedInstance;

        EighthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinFcmIntentService instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinFcmIntentService> build() {
            return new YFinFcmIntentServiceSubcomponentImpl(seedInstance);
        }
    }

    final class YFinFcmIntentServiceSubcomponentImpl implements AndroidInjector<YFinFcmIntentService> {

        YFinFcmIntentServiceSubcomponentImpl(YFinFcmIntentService seedInstance) {
        }

        @Override
        public void inject(YFinFcmIntentService instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.ultEventRepository = ultEventRepositoryProvider.get();
        }
    }

    final class EleventhSubcomponentFactory extends BbsPostFragmentInjector {
        private BbsPostFragment seedInstance;

        EleventhSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(BbsPostFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BbsPostFragment> build() {
            return new BbsPostFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class BbsPostFragmentSubcomponentImpl implements AndroidInjector<BbsPostFragment> {

        BbsPostFragmentSubcomponentImpl(BbsPostFragment seedInstance) {
        }

        @Override
        public void inject(BbsPostFragment instance) {
            instance.presenter = bbsPostPresenterProvider.get();
        }
    }

    final class ErrorSubcomponentBuilder0 extends BrokerSelectDialogInjector {
        private BrokerSelectDialog seedInstance;

        ErrorSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(BrokerSelectDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BrokerSelectDialog> build() {
            return new BrokerSelectDialogSubcomponentImpl(seedInstance);
        }
    }

    final class BrokerSelectDialogSubcomponentImpl implements AndroidInjector<BrokerSelectDialog> {

        BrokerSelectDialogSubcomponentImpl(BrokerSelectDialog seedInstance) {
        }

        @Override
        public void inject(BrokerSelectDialog instance) {
            instance.clickLogger = sendClickLogProvider.get();
            instance.pageViewLogger = sendPageViewLogProvider.get();
        }
    }

    final class ErrorSubcomponentBuilder1 extends SettingColorFragmentInjector {
        private PortfolioEditFragment seedInstance;

        ErrorSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioEditFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioEditFragment> build() {
            return new PortfolioEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioEditFragmentSubcomponentImpl implements AndroidInjector<PortfolioEditFragment> {

        PortfolioEditFragmentSubcomponentImpl(PortfolioEditFragment seedInstance) {
        }

        @Override
        public void inject(PortfolioEditFragment instance) {
            instance.presenter = new PortfolioDetailEditPresenter(instance, getSearchStocksProvider.get(), setPortfolioDetailProvider.get(), createPortfolioDetailProvider.get());
            instance.sendClickLog = sendClickLogProvider.get();
            instance.getSearchStocks = getSearchStocksProvider.get();
            instance.setPortfolioDetail = setPortfolioDetailProvider.get();
            instance.createPortfolioDetail = createPortfolioDetailProvider.get();
            instance.getWelnoVan = getWelnoVanProvider.get();
        }
    }

    final class PortfolioInjectorFactory extends PortfolioFragmentBinding {
        private PortfolioListFragment seedInstance;

        PortfolioInjectorFactory() {
        }

        @Override
        public void seedInstance(PortfolioListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioListFragment> build() {
            return new PortfolioListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioListFragmentSubcomponentImpl implements AndroidInjector<PortfolioListFragment> {

        PortfolioListFragmentSubcomponentImpl(PortfolioListFragment seedInstance) {
        }

        @Override
        public void inject(PortfolioListFragment instance) {
            instance.presenter = new PortfolioPresenter(instance, getPortfolioListDetailProvider.get(), getYjNativeAdDataProvider.get(), removePortfolioProvider.get(), sendClickLogProvider.get(), getBannerProvider.get());
            instance.pageViewLogUseCase = sendPageViewLogProvider.get();
            instance.nativeAdUseCase = getYjNativeAdDataProvider.get();
        }
    }

    final class ErrorSubcomponentBuilder2 extends StockPageInjector {
        private PortfolioNameFragment seedInstance;

        ErrorSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioNameFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioNameFragment> build() {
            return new PortfolioNameFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioNameFragmentSubcomponentImpl implements AndroidInjector<PortfolioNameFragment> {

        PortfolioNameFragmentSubcomponentImpl(PortfolioNameFragment seedInstance) {
        }

        @Override
        public void inject(PortfolioNameFragment instance) {
            instance.pageViewResource = portfolioDetailEditNamePageViewResourceInterfaceProvider.get();
            instance.presenter = portfolioDetailEditNamePresenterProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class ErrorSubcomponentBuilder3 extends ScreeningNameEditFragmentBinding {
        private ScreeningNameEditFragment seedInstance;

        ErrorSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(ScreeningNameEditFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningNameEditFragment> build() {
            return new ScreeningNameEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningNameEditFragmentSubcomponentImpl implements AndroidInjector<ScreeningNameEditFragment> {

        ScreeningNameEditFragmentSubcomponentImpl(ScreeningNameEditFragment seedInstance) {
        }

        @Override
        public void inject(ScreeningNameEditFragment instance) {
            instance.presenter = new ScreeningConditionSavePresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get());
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class FifteenthSubcomponentFactory extends SettingsStockPushDetailFragmentInjector {
        private SettingsStockPushDetailFragment seedInstance;

        FifteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(SettingsStockPushDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SettingsStockPushDetailFragment> build() {
            return new SettingsStockPushDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SettingsStockPushDetailFragmentSubcomponentImpl implements AndroidInjector<SettingsStockPushDetailFragment> {
        private final Binding<SettingsStockPushDetailFragment> seedInstanceProvider;
        private final Binding<SettingsStockPushDetailContract.Presenter> presenterProvider;

        SettingsStockPushDetailFragmentSubcomponentImpl(SettingsStockPushDetailFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new SettingsStockPushDetailPresenter(seedInstanceProvider.get(), getWelnoVanProvider.get(), updateStockPushProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SettingsStockPushDetailFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class FifthSubcomponentFactory extends app.presentation.di.factory.StockDetailSubcomponent {
        private NewsDetailScreen seedInstance;

        FifthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(NewsDetailScreen instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<NewsDetailScreen> build() {
            return new NewsDetailScreenSubcomponentImpl(seedInstance);
        }
    }

    /**
     * NewsDetailScreen injects nothing of its own; its article page (NewsDetailFragment) has its own injector.
     */
    final class NewsDetailScreenSubcomponentImpl implements AndroidInjector<NewsDetailScreen> {

        NewsDetailScreenSubcomponentImpl(NewsDetailScreen seedInstance) {
        }

        @Override
        public void inject(NewsDetailScreen instance) {
        }
    }

    final class FirstSubcomponentFactory extends InjectionSubcomponentBuilder {
        private NewsDetailFragment seedInstance;

        FirstSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(NewsDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<NewsDetailFragment> build() {
            return new NewsDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class NewsDetailFragmentSubcomponentImpl implements AndroidInjector<NewsDetailFragment> {

        NewsDetailFragmentSubcomponentImpl(NewsDetailFragment seedInstance) {
        }

        @Override
        public void inject(NewsDetailFragment instance) {
            instance.presenter = new NewsDetailPagerPresenter(instance, getNewsDetailProvider.get(), getAlreadyReadContentIdsProvider.get(), getNewsSearchArticleProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get(), new NewsDetailPageViewResourceInterfaceImpl());
        }
    }

    final class NewsListInjectorFactory extends NewsListFragmentInjector {
        private NewsListFragment seedInstance;

        NewsListInjectorFactory() {
        }

        @Override
        public void seedInstance(NewsListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<NewsListFragment> build() {
            return new NewsListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class NewsListFragmentSubcomponentImpl implements AndroidInjector<NewsListFragment> {
        private final Binding<NewsListFragment> seedInstanceProvider;
        private final Binding<NewsListPagerContract.Presenter> presenterProvider;

        NewsListFragmentSubcomponentImpl(NewsListFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new NewsListPagerPresenter(seedInstanceProvider.get(), getNewsSearchArticleProvider.get(), sendPageViewLogProvider.get(), newsListPageViewResourceInterfaceProvider.get()));
        }

        @Override
        public void inject(NewsListFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class FocusSubcomponentBuilder0 extends BasePresenterViewMembersInjector {
        private PortfolioDetailFragment seedInstance;

        FocusSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioDetailFragment> build() {
            return new PortfolioDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioDetailFragmentSubcomponentImpl implements AndroidInjector<PortfolioDetailFragment> {
        private final Binding<PortfolioDetailFragment> seedInstanceProvider;
        private final Binding<PortfolioDetailContract.Presenter> presenterProvider;

        PortfolioDetailFragmentSubcomponentImpl(PortfolioDetailFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new PortfolioDetailPresenter(seedInstanceProvider.get(), getPortfolioDetailProvider.get(), getYjNativeAdDataProvider.get()));
        }

        @Override
        public void inject(PortfolioDetailFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class FocusSubcomponentBuilder1 extends BasePanelViewMembersInjector {
        private PortfolioDetailListFragment seedInstance;

        FocusSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioDetailListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioDetailListFragment> build() {
            return new PortfolioDetailListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioDetailListFragmentSubcomponentImpl implements AndroidInjector<PortfolioDetailListFragment> {

        PortfolioDetailListFragmentSubcomponentImpl(PortfolioDetailListFragment seedInstance) {
        }

        @Override
        public void inject(PortfolioDetailListFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.presenter = portfolioDetailListPresenterProvider.get();
            instance.getYjNativeAdData = getYjNativeAdDataProvider.get();
        }
    }

    final class ScreeningInjectorFactory extends ScreeningFragmentBase {
        private ScreeningFragment seedInstance;

        ScreeningInjectorFactory() {
        }

        @Override
        public void seedInstance(ScreeningFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningFragment> build() {
            return new ScreeningFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningFragmentSubcomponentImpl implements AndroidInjector<ScreeningFragment> {
        private final Binding<ScreeningFragment> seedInstanceProvider;
        private final Binding<ScreeningContract.Presenter> presenterProvider;

        ScreeningFragmentSubcomponentImpl(ScreeningFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new ScreeningPresenter(seedInstanceProvider.get(), getScreeningStocksProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(ScreeningFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class FocusSubcomponentBuilder2 extends ScreeningConditionSettingFragmentBase {
        private app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment seedInstance;

        FocusSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment> build() {
            return new ScreeningConditionSettingFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningConditionSettingFragmentSubcomponentImpl implements AndroidInjector<app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment> {

        ScreeningConditionSettingFragmentSubcomponentImpl(app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment seedInstance) {
        }

        @Override
        public void inject(app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment instance) {
            instance.presenter = new ScreeningConditionSettingPresenter(instance, sendPageViewLogProvider.get(), sendClickLogProvider.get(), getScreeningStocksProvider.get());
        }
    }

    final class FocusSubcomponentBuilder3 extends ActionPresenterBase {
        private ReportFragment seedInstance;

        FocusSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(ReportFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ReportFragment> build() {
            return new ReportFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ReportFragmentSubcomponentImpl implements AndroidInjector<ReportFragment> {

        ReportFragmentSubcomponentImpl(ReportFragment seedInstance) {
        }

        @Override
        public void inject(ReportFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class FourteenthSubcomponentFactory extends BbsCommentDetailFragmentInjector {
        private BbsCommentDetailFragment seedInstance;

        FourteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(BbsCommentDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BbsCommentDetailFragment> build() {
            return new BbsCommentDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class BbsCommentDetailFragmentSubcomponentImpl implements AndroidInjector<BbsCommentDetailFragment> {

        BbsCommentDetailFragmentSubcomponentImpl(BbsCommentDetailFragment seedInstance) {
        }

        @Override
        public void inject(BbsCommentDetailFragment instance) {
            instance.presenter = bbsCommentDetailPresenterProvider.get();
        }
    }

    final class FourthSubcomponentFactory extends BbsThreadCreationFragmentBinding {
        private BbsThreadCreationFragment seedInstance;

        FourthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(BbsThreadCreationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BbsThreadCreationFragment> build() {
            return new BbsThreadCreationFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class BbsThreadCreationFragmentSubcomponentImpl implements AndroidInjector<BbsThreadCreationFragment> {

        BbsThreadCreationFragmentSubcomponentImpl(BbsThreadCreationFragment seedInstance) {
        }

        @Override
        public void inject(BbsThreadCreationFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class H6SubcomponentFactory extends BbsThreadDetailFragmentBase {
        private CommentAdapter seedInstance;

        H6SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(CommentAdapter instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<CommentAdapter> build() {
            return new CommentAdapterSubcomponentImpl(seedInstance);
        }
    }

    final class CommentAdapterSubcomponentImpl implements AndroidInjector<CommentAdapter> {

        CommentAdapterSubcomponentImpl(CommentAdapter seedInstance) {
        }

        @Override
        public void inject(CommentAdapter instance) {
            instance.presenter = new BbsThreadDetailPresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get(), new BbsThreadDetailPageViewResourceInterfaceImpl());
        }
    }

    final class L5SubcomponentFactory extends BbsThreadListFragmentBase {
        private TopicFragment seedInstance;

        L5SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(TopicFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<TopicFragment> build() {
            return new TopicFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class TopicFragmentSubcomponentImpl implements AndroidInjector<TopicFragment> {

        TopicFragmentSubcomponentImpl(TopicFragment seedInstance) {
        }

        @Override
        public void inject(TopicFragment instance) {
            instance.presenter = new BbsThreadListPresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get(), new BbsThreadListPageViewResourceInterfaceImpl());
            instance.getYjNativeAdData = getYjNativeAdDataProvider.get();
        }
    }

    final class NineteenthSubcomponentFactory extends ListMembersInjectorBase {
        private BbsTopFragment seedInstance;

        NineteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(BbsTopFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BbsTopFragment> build() {
            return new BbsTopFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class BbsTopFragmentSubcomponentImpl implements AndroidInjector<BbsTopFragment> {
        private final Binding<BbsTopFragment> seedInstanceProvider;
        private final Binding<BbsContract.Presenter> presenterProvider;

        BbsTopFragmentSubcomponentImpl(BbsTopFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new BbsPresenter(seedInstanceProvider.get(), sendClickLogProvider.get(), getRankingStockProvider.get()));
        }

        @Override
        public void inject(BbsTopFragment instance) {
            instance.getWelnoVan = getWelnoVanProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    final class BoardInjectorFactory extends BoardMembersInjectorBase {
        private BoardFragment seedInstance;

        BoardInjectorFactory() {
        }

        @Override
        public void seedInstance(BoardFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<BoardFragment> build() {
            return new BoardFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class BoardFragmentSubcomponentImpl implements AndroidInjector<BoardFragment> {

        BoardFragmentSubcomponentImpl(BoardFragment seedInstance) {
        }

        @Override
        public void inject(BoardFragment instance) {
            instance.pageViewLogSender = sendPageViewLogProvider.get();
            instance.clickLogSender = sendClickLogProvider.get();
        }
    }

    final class CalendarInjectorFactory extends EconomicCalendarFragmentInjector {
        private PagerFragment2 seedInstance;

        CalendarInjectorFactory() {
        }

        @Override
        public void seedInstance(PagerFragment2 instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PagerFragment2> build() {
            return new PagerFragment2SubcomponentImpl(seedInstance);
        }
    }

    final class PagerFragment2SubcomponentImpl implements AndroidInjector<PagerFragment2> {

        PagerFragment2SubcomponentImpl(PagerFragment2 seedInstance) {
        }

        @Override
        public void inject(PagerFragment2 instance) {
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class MarketIndexInjectorFactory extends EconomicIndicatorFragmentInjector {
        private EconomicIndicatorFragment seedInstance;

        MarketIndexInjectorFactory() {
        }

        @Override
        public void seedInstance(EconomicIndicatorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<EconomicIndicatorFragment> build() {
            return new EconomicIndicatorFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class EconomicIndicatorFragmentSubcomponentImpl implements AndroidInjector<EconomicIndicatorFragment> {

        EconomicIndicatorFragmentSubcomponentImpl(EconomicIndicatorFragment seedInstance) {
        }

        @Override
        public void inject(EconomicIndicatorFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.presenter = new jp.co.weltalin.android.finance.presentation.economic.EconomicIndicatorPresenter(instance, new jp.co.weltalin.android.finance.domain.usecase.economic.GetEconomicIndicatorImpl(new jp.co.weltalin.android.finance.data.datasource.economic.EconomicIndicatorDataStore(new jp.co.weltalin.android.finance.data.infrastructure.economic.EconomicIndicatorInfrastructureImpl(economicIndicatorApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()));
        }
    }

    final class NinthSubcomponentFactory extends PostEditFragmentBase {
        private ContentFragment seedInstance;

        NinthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(ContentFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ContentFragment> build() {
            return new ContentFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ContentFragmentSubcomponentImpl implements AndroidInjector<ContentFragment> {

        ContentFragmentSubcomponentImpl(ContentFragment seedInstance) {
        }

        @Override
        public void inject(ContentFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class RankingInjectorFactory extends StockWidgetMdBase {
        private RankingFragment seedInstance;

        RankingInjectorFactory() {
        }

        @Override
        public void seedInstance(RankingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RankingFragment> build() {
            return new RankingFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RankingFragmentSubcomponentImpl implements AndroidInjector<RankingFragment> {

        RankingFragmentSubcomponentImpl(RankingFragment seedInstance) {
        }

        @Override
        public void inject(RankingFragment instance) {
            instance.presenter = new RankingStockPagerItemPresenter(instance, sendPageViewLogProvider.get(), sendClickLogProvider.get(), getRankingStockProvider.get(), new GetRankingUsStockImpl(new RankingUsStockDataStore(systemInfrastructureProvider.get(), new RankingUsStockInfrastructureImpl(rankingApiProvider.get())), executionThreadsProvider.get()), rankingStockPageViewResourceInterfaceProvider.get(), new RankingStockTypeMapperImpl());
        }
    }

    final class RankingSubcomponentBuilder1 extends StockDetailChildSubcomponent {
        private RankingSelectFragment seedInstance;

        RankingSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(RankingSelectFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RankingSelectFragment> build() {
            return new RankingSelectFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RankingSelectFragmentSubcomponentImpl implements AndroidInjector<RankingSelectFragment> {

        RankingSelectFragmentSubcomponentImpl(RankingSelectFragment seedInstance) {
        }

        @Override
        public void inject(RankingSelectFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class RankingSubcomponentBuilder0 extends StockWidgetIdBase {
        private RankingStockFragment seedInstance;

        RankingSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(RankingStockFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RankingStockFragment> build() {
            return new RankingStockFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RankingStockFragmentSubcomponentImpl implements AndroidInjector<RankingStockFragment> {
        private final Binding<RankingStockFragment> seedInstanceProvider;
        private final Binding<RankingStockContract.Presenter> presenterProvider;

        RankingStockFragmentSubcomponentImpl(RankingStockFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new RankingStockPresenter(sendPageViewLogProvider.get(), sendClickLogProvider.get(), rankingStockPageViewResourceInterfaceProvider.get(), yAClickRankingStockTypeMapperProvider.get(), getYjNativeAdDataProvider.get(), seedInstanceProvider.get()));
        }

        @Override
        public void inject(RankingStockFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class P5SubcomponentFactory extends RecentBbsFragmentBinding {
        private RecentBbsFragment seedInstance;

        P5SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(RecentBbsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RecentBbsFragment> build() {
            return new RecentBbsFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RecentBbsFragmentSubcomponentImpl implements AndroidInjector<RecentBbsFragment> {

        RecentBbsFragmentSubcomponentImpl(RecentBbsFragment seedInstance) {
        }

        @Override
        public void inject(RecentBbsFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.getWelnoVan = getWelnoVanProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
            instance.getNativeAdData = getYjNativeAdDataProvider.get();
        }
    }

    final class ResetSubcomponentBuilder0 extends RecentlyBrowsedFragmentBinding {
        private RecentlyBrowsedFragment seedInstance;

        ResetSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(RecentlyBrowsedFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RecentlyBrowsedFragment> build() {
            return new RecentlyBrowsedFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RecentlyBrowsedFragmentSubcomponentImpl implements AndroidInjector<RecentlyBrowsedFragment> {

        RecentlyBrowsedFragmentSubcomponentImpl(RecentlyBrowsedFragment seedInstance) {
        }

        @Override
        public void inject(RecentlyBrowsedFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
            instance.getWelnoVan = getWelnoVanProvider.get();
            instance.getYjNativeAdData = getYjNativeAdDataProvider.get();
        }
    }

    final class ResetSubcomponentBuilder1 extends RecentlyBrowsedFragment2Binding {
        private RecentlyBrowsedFragment2 seedInstance;

        ResetSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(RecentlyBrowsedFragment2 instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RecentlyBrowsedFragment2> build() {
            return new RecentlyBrowsedFragment2SubcomponentImpl(seedInstance);
        }
    }

    final class RecentlyBrowsedFragment2SubcomponentImpl implements AndroidInjector<RecentlyBrowsedFragment2> {

        RecentlyBrowsedFragment2SubcomponentImpl(RecentlyBrowsedFragment2 seedInstance) {
        }

        @Override
        public void inject(RecentlyBrowsedFragment2 instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class ResetSubcomponentBuilder3 extends ContentMembersInjectorBase {
        private ThreadFragment seedInstance;

        ResetSubcomponentBuilder3(Object unused) {
        }

        @Override
        public void seedInstance(ThreadFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ThreadFragment> build() {
            return new ThreadFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ThreadFragmentSubcomponentImpl implements AndroidInjector<ThreadFragment> {

        ThreadFragmentSubcomponentImpl(ThreadFragment seedInstance) {
        }

        @Override
        public void inject(ThreadFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class SecondSubcomponentFactory extends TradeMetricsBase {
        private app.ui.model.NewsListFragment seedInstance;

        SecondSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(app.ui.model.NewsListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<app.ui.model.NewsListFragment> build() {
            return new ModelNewsListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ModelNewsListFragmentSubcomponentImpl implements AndroidInjector<app.ui.model.NewsListFragment> {
        private final Binding<app.ui.model.NewsListFragment> seedInstanceProvider;
        private final Binding<NewsListContract.Presenter> presenterProvider;

        ModelNewsListFragmentSubcomponentImpl(app.ui.model.NewsListFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new NewsListPresenter(getYjNativeAdDataProvider.get(), sendClickLogProvider.get(), seedInstanceProvider.get()));
        }

        @Override
        public void inject(app.ui.model.NewsListFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class SeventeenthSubcomponentFactory extends NewsPushSettingDialogSubcomponent {
        private YFinNewsPushSettingDialogFragment seedInstance;

        SeventeenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinNewsPushSettingDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinNewsPushSettingDialogFragment> build() {
            return new YFinNewsPushSettingDialogFragmentSubcomponentImpl(new YFinNewsPushSettingDialogModule(), seedInstance);
        }
    }

    final class YFinNewsPushSettingDialogFragmentSubcomponentImpl implements AndroidInjector<YFinNewsPushSettingDialogFragment> {
        private final YFinNewsPushSettingDialogModule yFinNewsPushSettingDialogModule;
        private final Binding<YFinNewsPushSettingDialogFragment> seedInstanceProvider;
        private final Binding<YFinNewsPushSettingDialogContract.View> yFinNewsPushSettingDialogViewProvider;
        private final Binding<YFinNewsPushSettingDialogPresenter> yFinNewsPushSettingDialogPresenterProvider;

        YFinNewsPushSettingDialogFragmentSubcomponentImpl(YFinNewsPushSettingDialogModule yFinNewsPushSettingDialogModule, YFinNewsPushSettingDialogFragment seedInstance) {
            this.yFinNewsPushSettingDialogModule = yFinNewsPushSettingDialogModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinNewsPushSettingDialogViewProvider = provider(new NewsPushSettingDialogFragmentFactory(yFinNewsPushSettingDialogModule, seedInstanceProvider));
            this.yFinNewsPushSettingDialogPresenterProvider = provider(new YFinNewsPushSettingDialogPresenterProvider(yFinNewsPushSettingDialogModule, yFinNewsPushSettingDialogViewProvider, yFinNewsPushSettingDialogRepositoryImplProvider, pushSettingRepositoryImplProvider, sendPageViewLogProvider, yFinSchedulerProviderProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinNewsPushSettingDialogFragment instance) {
            yFinNewsPushSettingDialogPresenterProvider.get();
        }
    }

    final class SeventhSubcomponentFactory extends PortfolioAddFragmentSubcomponentBuilder {
        private YFinPortfolioAddFragment seedInstance;

        SeventhSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioAddFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioAddFragment> build() {
            return new YFinPortfolioAddFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioAddFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioAddFragment> {

        YFinPortfolioAddFragmentSubcomponentImpl(YFinPortfolioAddFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioAddFragment instance) {
            instance.presenter = portfolioAddPresenterProvider.get();
        }
    }

    final class SixteenthSubcomponentFactory extends PortfolioDeleteStockFragmentInjector {
        private YFinPortfolioDeleteStockFragment seedInstance;

        SixteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioDeleteStockFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioDeleteStockFragment> build() {
            return new YFinPortfolioDeleteStockFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioDeleteStockFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioDeleteStockFragment> {

        YFinPortfolioDeleteStockFragmentSubcomponentImpl(YFinPortfolioDeleteStockFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioDeleteStockFragment instance) {
            instance.presenter = portfolioDeleteStockPresenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class SixthSubcomponentFactory extends YFinPortfolioEditAllNameFragmentInjector {
        private YFinPortfolioEditAllNameFragment seedInstance;

        SixthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioEditAllNameFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioEditAllNameFragment> build() {
            return new YFinPortfolioEditAllNameFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioEditAllNameFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioEditAllNameFragment> {

        YFinPortfolioEditAllNameFragmentSubcomponentImpl(YFinPortfolioEditAllNameFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioEditAllNameFragment instance) {
            instance.presenter = portfolioEditAllNamePresenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class T4SubcomponentFactory extends PortfolioEditDeleteFragmentInjector {
        private YFinPortfolioEditDeleteFragment seedInstance;

        T4SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioEditDeleteFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioEditDeleteFragment> build() {
            return new YFinPortfolioEditDeleteFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioEditDeleteFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioEditDeleteFragment> {

        YFinPortfolioEditDeleteFragmentSubcomponentImpl(YFinPortfolioEditDeleteFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioEditDeleteFragment instance) {
            instance.presenter = portfolioEditDeletePresenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class TenthSubcomponentFactory extends PortfolioEditSortFragmentInjector {
        private YFinPortfolioEditSortFragment seedInstance;

        TenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioEditSortFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioEditSortFragment> build() {
            return new YFinPortfolioEditSortFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioEditSortFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioEditSortFragment> {

        YFinPortfolioEditSortFragmentSubcomponentImpl(YFinPortfolioEditSortFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioEditSortFragment instance) {
            instance.presenter = portfolioEditSortPresenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class ThirdSubcomponentFactory extends PortfolioEditSortStockFragmentInjector {
        private YFinPortfolioEditSortStockFragment seedInstance;

        ThirdSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(YFinPortfolioEditSortStockFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPortfolioEditSortStockFragment> build() {
            return new YFinPortfolioEditSortStockFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinPortfolioEditSortStockFragmentSubcomponentImpl implements AndroidInjector<YFinPortfolioEditSortStockFragment> {

        YFinPortfolioEditSortStockFragmentSubcomponentImpl(YFinPortfolioEditSortStockFragment seedInstance) {
        }

        @Override
        public void inject(YFinPortfolioEditSortStockFragment instance) {
            instance.presenter = portfolioEditSortStockPresenterProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class FxInjectorFactory extends PushUsdJpyDialogSubcomponent {
        private YFinPushUsdJpyDialogFragment seedInstance;

        FxInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinPushUsdJpyDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinPushUsdJpyDialogFragment> build() {
            return new YFinPushUsdJpyDialogFragmentSubcomponentImpl(new YFinPushUsdJpyDialogModule(), seedInstance);
        }
    }

    final class YFinPushUsdJpyDialogFragmentSubcomponentImpl implements AndroidInjector<YFinPushUsdJpyDialogFragment> {
        private final YFinPushUsdJpyDialogModule yFinPushUsdJpyDialogModule;
        private final Binding<YFinPushUsdJpyDialogFragment> seedInstanceProvider;
        private final Binding<YFinPushUsdJpyDialogContact.View> yFinPushUsdJpyDialogViewProvider;
        private final Binding<YFinPushUsdJpyDialogPresenter> yFinPushUsdJpyDialogPresenterProvider;

        YFinPushUsdJpyDialogFragmentSubcomponentImpl(YFinPushUsdJpyDialogModule yFinPushUsdJpyDialogModule, YFinPushUsdJpyDialogFragment seedInstance) {
            this.yFinPushUsdJpyDialogModule = yFinPushUsdJpyDialogModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinPushUsdJpyDialogViewProvider = provider(new PushUsdJpyDialogFragmentFactory(yFinPushUsdJpyDialogModule, seedInstanceProvider));
            this.yFinPushUsdJpyDialogPresenterProvider = provider(new PushUsdJpyDialogPresenterFactory(yFinPushUsdJpyDialogModule, yFinPushUsdJpyDialogViewProvider, yFinPushUsdJpyDialogRepositoryImplProvider, pushSettingRepositoryImplProvider, yFinSchedulerProviderProvider, compositeDisposableProvider));
        }

        @Override
        public void inject(YFinPushUsdJpyDialogFragment instance) {
            yFinPushUsdJpyDialogPresenterProvider.get();
        }
    }

    final class ThirteenthSubcomponentFactory extends AuthorizeFragmentBase {
        private AuthorizeFragment seedInstance;

        ThirteenthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(AuthorizeFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AuthorizeFragment> build() {
            return new AuthorizeFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AuthorizeFragmentSubcomponentImpl implements AndroidInjector<AuthorizeFragment> {

        AuthorizeFragmentSubcomponentImpl(AuthorizeFragment seedInstance) {
        }

        @Override
        public void inject(AuthorizeFragment instance) {
            instance.presenter = new AuthorizePresenter(new AuthorizeLinkImpl(linkServiceRepositoryProvider.get(), executionThreadsProvider.get()), instance);
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class TwelfthSubcomponentFactory extends AuthorizedFragmentBase {
        private AuthorizedFragment seedInstance;

        TwelfthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(AuthorizedFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AuthorizedFragment> build() {
            return new AuthorizedFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AuthorizedFragmentSubcomponentImpl implements AndroidInjector<AuthorizedFragment> {

        AuthorizedFragmentSubcomponentImpl(AuthorizedFragment seedInstance) {
        }

        @Override
        public void inject(AuthorizedFragment instance) {
            instance.presenter = authorizedPresenterProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class TwentiethSubcomponentFactory extends ConnectionCheckFragmentBase {
        private ConnectionCheckFragment seedInstance;

        TwentiethSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(ConnectionCheckFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ConnectionCheckFragment> build() {
            return new ConnectionCheckFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ConnectionCheckFragmentSubcomponentImpl implements AndroidInjector<ConnectionCheckFragment> {

        ConnectionCheckFragmentSubcomponentImpl(ConnectionCheckFragment seedInstance) {
        }

        @Override
        public void inject(ConnectionCheckFragment instance) {
            instance.presenter = new ConnectionCheckPresenter(instance, new GetLinkedSecIdsImpl(linkServiceRepositoryProvider.get(), executionThreadsProvider.get()));
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class TwentyFifthSubcomponentFactory extends MultiPreviewDialogFragmentBase {
        private MultiPreviewDialogFragment seedInstance;

        TwentyFifthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(MultiPreviewDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<MultiPreviewDialogFragment> build() {
            return new MultiPreviewDialogFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class MultiPreviewDialogFragmentSubcomponentImpl implements AndroidInjector<MultiPreviewDialogFragment> {

        MultiPreviewDialogFragmentSubcomponentImpl(MultiPreviewDialogFragment seedInstance) {
        }

        @Override
        public void inject(MultiPreviewDialogFragment instance) {
            instance.presenter = new MultiPreviewPresenter(instance, new GetSbiImagesImpl(new SbiTradeHistoryImageDataStore(new SbiTradeHistoryImageInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()));
        }
    }

    final class TwentyFirstSubcomponentFactory extends AssetsSbiFragmentBase {
        private AssetsSBIFragment seedInstance;

        TwentyFirstSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(AssetsSBIFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AssetsSBIFragment> build() {
            return new AssetsSBIFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AssetsSBIFragmentSubcomponentImpl implements AndroidInjector<AssetsSBIFragment> {

        AssetsSBIFragmentSubcomponentImpl(AssetsSBIFragment seedInstance) {
        }

        @Override
        public void inject(AssetsSBIFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class TwentyFourthSubcomponentFactory extends RetentionListFragmentBase {
        private RetentionListFragment seedInstance;

        TwentyFourthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(RetentionListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RetentionListFragment> build() {
            return new RetentionListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RetentionListFragmentSubcomponentImpl implements AndroidInjector<RetentionListFragment> {
        private final Binding<RetentionListFragment> seedInstanceProvider;
        private final Binding<RetentionListContract.Presenter> presenterProvider;

        RetentionListFragmentSubcomponentImpl(RetentionListFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new RetentionListPresenter(seedInstanceProvider.get(), new GetSbiRetentionImpl(new SbiRetentionDataStore(new SbiRetentionInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get()), settingColorRepositoryProvider.get(), executionThreadsProvider.get()), sendClickLogProvider.get(), sendPageViewLogProvider.get()));
        }

        @Override
        public void inject(RetentionListFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.loginView = loginViewInterfaceProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class TwentySecondSubcomponentFactory extends LeaveConfirmFragmentBase {
        private LeaveConfirmFragment seedInstance;

        TwentySecondSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(LeaveConfirmFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<LeaveConfirmFragment> build() {
            return new LeaveConfirmFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class LeaveConfirmFragmentSubcomponentImpl implements AndroidInjector<LeaveConfirmFragment> {

        LeaveConfirmFragmentSubcomponentImpl(LeaveConfirmFragment seedInstance) {
        }

        @Override
        public void inject(LeaveConfirmFragment instance) {
            instance.presenter = new LeaveConfirmPresenter(new UnLinkSbiImpl(whiteListRepositoryProvider.get(), linkServiceRepositoryProvider.get(), executionThreadsProvider.get()), instance, sendClickLogProvider.get());
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class TwentySeventhSubcomponentFactory extends LeavedServiceFragmentBase {
        private LeavedServiceFragment seedInstance;

        TwentySeventhSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(LeavedServiceFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<LeavedServiceFragment> build() {
            return new LeavedServiceFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class LeavedServiceFragmentSubcomponentImpl implements AndroidInjector<LeavedServiceFragment> {

        LeavedServiceFragmentSubcomponentImpl(LeavedServiceFragment seedInstance) {
        }

        @Override
        public void inject(LeavedServiceFragment instance) {
            instance.presenter = leavedServicePresenterProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class TwentySixthSubcomponentFactory extends SbiTradeHistoryFragmentBase {
        private SbiTradeHistoryFragment seedInstance;

        TwentySixthSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(SbiTradeHistoryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SbiTradeHistoryFragment> build() {
            return new SbiTradeHistoryFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SbiTradeHistoryFragmentSubcomponentImpl implements AndroidInjector<SbiTradeHistoryFragment> {
        private final Binding<SbiTradeHistoryFragment> seedInstanceProvider;
        private final Binding<SbiTradeHistoryDataStore> tradeHistoryRepositoryProvider;
        private final Binding<TradeHistoryContract.Presenter> presenterProvider;

        SbiTradeHistoryFragmentSubcomponentImpl(SbiTradeHistoryFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.tradeHistoryRepositoryProvider = provider(() -> new SbiTradeHistoryDataStore(new SbiTradeHistoryInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get()));
            this.presenterProvider = provider(() -> new TradeHistoryPresenter(seedInstanceProvider.get(), new GetSbiTradeHistoryImpl(tradeHistoryRepositoryProvider.get(), executionThreadsProvider.get(), settingColorRepositoryProvider.get()), new SetSbiTradeHistoryTargetImpl(tradeHistoryRepositoryProvider.get(), executionThreadsProvider.get()), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SbiTradeHistoryFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.loginViewInterface = loginViewInterfaceProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class TwentyThirdSubcomponentFactory extends SbiTradeHistoryEditFragmentBase {
        private SbiTradeHistoryEditFragment seedInstance;

        TwentyThirdSubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(SbiTradeHistoryEditFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SbiTradeHistoryEditFragment> build() {
            return new SbiTradeHistoryEditFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SbiTradeHistoryEditFragmentSubcomponentImpl implements AndroidInjector<SbiTradeHistoryEditFragment> {

        SbiTradeHistoryEditFragmentSubcomponentImpl(SbiTradeHistoryEditFragment seedInstance) {
        }

        @Override
        public void inject(SbiTradeHistoryEditFragment instance) {
            SbiTradeHistoryEditDataStore editRepository = new SbiTradeHistoryEditDataStore(new SbiTradeHistoryEditInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get());
            instance.presenter = new SbiTradeHistoryEditPresenter(instance, new GetSbiTradeHistoryEditContentsImpl(editRepository, executionThreadsProvider.get()), new GetSbiTradeHistoryImageImpl(new SbiTradeHistoryImageDataStore(new SbiTradeHistoryImageInfrastructureImpl(sbiApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()), new UpdateSbiTradeHistoryEditContentsImpl(editRepository, executionThreadsProvider.get()), sendClickLogProvider.get());
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class WebViewInjectorFactory extends AggregationWebViewFragmentBase {
        private AggregationWebViewFragment seedInstance;

        WebViewInjectorFactory() {
        }

        @Override
        public void seedInstance(AggregationWebViewFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AggregationWebViewFragment> build() {
            return new AggregationWebViewFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AggregationWebViewFragmentSubcomponentImpl implements AndroidInjector<AggregationWebViewFragment> {

        AggregationWebViewFragmentSubcomponentImpl(AggregationWebViewFragment seedInstance) {
        }

        @Override
        public void inject(AggregationWebViewFragment instance) {
            instance.presenter = new AggregationWebViewPresenter(instance, new GetWhiteListImpl(whiteListRepositoryProvider.get(), executionThreadsProvider.get()));
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class V5SubcomponentFactory extends IndustryListFragmentBase {
        private IndustryListFragment seedInstance;

        V5SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(IndustryListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<IndustryListFragment> build() {
            return new IndustryListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class IndustryListFragmentSubcomponentImpl implements AndroidInjector<IndustryListFragment> {

        IndustryListFragmentSubcomponentImpl(IndustryListFragment seedInstance) {
        }

        @Override
        public void inject(IndustryListFragment instance) {
            instance.presenter = new IndustryListPresenter(new GetIndustriesImpl(new IndustryDataStore(new IndustryInfrastructureImpl(industryApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()), sendPageViewLogProvider.get(), instance, sendClickLogProvider.get(), getYjNativeAdDataProvider.get());
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class X5SubcomponentFactory extends PortfolioTabFragmentBase {
        private PortfolioTabFragment seedInstance;

        X5SubcomponentFactory(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioTabFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioTabFragment> build() {
            return new PortfolioTabFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioTabFragmentSubcomponentImpl implements AndroidInjector<PortfolioTabFragment> {

        PortfolioTabFragmentSubcomponentImpl(PortfolioTabFragment seedInstance) {
        }

        @Override
        public void inject(PortfolioTabFragment instance) {
            instance.presenter = portfolioTabPresenterProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class b0 extends PortfolioDetailChartPagerItemSubcomponent {
        private PortfolioDetailChartPagerItemFragment seedInstance;

        b0(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioDetailChartPagerItemFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioDetailChartPagerItemFragment> build() {
            return new PortfolioDetailChartPagerItemFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioDetailChartPagerItemFragmentSubcomponentImpl implements AndroidInjector<PortfolioDetailChartPagerItemFragment> {
        private final Binding<PortfolioDetailChartPagerItemFragment> seedInstanceProvider;
        private final Binding<PortfolioDetailChartPresenter> presenterProvider;

        PortfolioDetailChartPagerItemFragmentSubcomponentImpl(PortfolioDetailChartPagerItemFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new PortfolioDetailChartPresenter(seedInstanceProvider.get(), getChartDailyProvider.get(), getChartMinutelyProvider.get(), getFxChartProvider.get(), legacyYFinStockDetailChartUseCaseProvider.get(), compositeDisposableProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(PortfolioDetailChartPagerItemFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.getYjNativeAdData = getYjNativeAdDataProvider.get();
        }
    }

    final class d0 extends PortfolioDetailNewsSubcomponent {
        private PortfolioDetailNewsFragment seedInstance;

        d0(Object unused) {
        }

        @Override
        public void seedInstance(PortfolioDetailNewsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PortfolioDetailNewsFragment> build() {
            return new PortfolioDetailNewsFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PortfolioDetailNewsFragmentSubcomponentImpl implements AndroidInjector<PortfolioDetailNewsFragment> {
        private final Binding<PortfolioDetailNewsFragment> seedInstanceProvider;
        private final Binding<PortfolioDetailNewsContract.Presenter> presenterProvider;

        PortfolioDetailNewsFragmentSubcomponentImpl(PortfolioDetailNewsFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new PortfolioDetailNewsPresenter(seedInstanceProvider.get(), getNewsSearchItemRelatedArticleProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(PortfolioDetailNewsFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class d1 extends ExternalPortfolioFragmentBase {
        private ExternalPortfolioFragment seedInstance;

        d1(Object unused) {
        }

        @Override
        public void seedInstance(ExternalPortfolioFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ExternalPortfolioFragment> build() {
            return new ExternalPortfolioFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ExternalPortfolioFragmentSubcomponentImpl implements AndroidInjector<ExternalPortfolioFragment> {
        private final Binding<ExternalPortfolioFragment> seedInstanceProvider;
        private final Binding<ExternalPortfolioContract.Presenter> presenterProvider;

        ExternalPortfolioFragmentSubcomponentImpl(ExternalPortfolioFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new ExternalPortfolioPresenter(seedInstanceProvider.get(), new GetExternalPortfolioListImpl(executionThreadsProvider.get(), whiteListRepositoryProvider.get(), portfolioRepositoryProvider.get(), settingColorRepositoryProvider.get()), sendPageViewLogProvider.get()));
        }

        @Override
        public void inject(ExternalPortfolioFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class h0 extends SettingsNewsPushFragmentBase {
        private SettingsNewsPushFragment seedInstance;

        h0(Object unused) {
        }

        @Override
        public void seedInstance(SettingsNewsPushFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SettingsNewsPushFragment> build() {
            return new SettingsNewsPushFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SettingsNewsPushFragmentSubcomponentImpl implements AndroidInjector<SettingsNewsPushFragment> {
        private final Binding<SettingsNewsPushFragment> seedInstanceProvider;
        private final Binding<SettingsNewsPushContract.Presenter> presenterProvider;

        SettingsNewsPushFragmentSubcomponentImpl(SettingsNewsPushFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new SettingsNewsPushPresenter(seedInstanceProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SettingsNewsPushFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class h5 extends SettingsStockPushFragmentSubcomponentBuilder {
        private SettingsStockPushFragment seedInstance;

        h5(Object unused) {
        }

        @Override
        public void seedInstance(SettingsStockPushFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SettingsStockPushFragment> build() {
            return new SettingsStockPushFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SettingsStockPushFragmentSubcomponentImpl implements AndroidInjector<SettingsStockPushFragment> {

        SettingsStockPushFragmentSubcomponentImpl(SettingsStockPushFragment seedInstance) {
        }

        @Override
        public void inject(SettingsStockPushFragment instance) {
            instance.presenter = settingsStockPushPresenterProvider.get();
        }
    }

    final class FundInjectorFactory extends RankingFundFragmentBase {
        private RankingFundFragment seedInstance;

        FundInjectorFactory() {
        }

        @Override
        public void seedInstance(RankingFundFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<RankingFundFragment> build() {
            return new RankingFundFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class RankingFundFragmentSubcomponentImpl implements AndroidInjector<RankingFundFragment> {
        private final Binding<RankingFundFragment> seedInstanceProvider;
        private final Binding<RankingFundContract.Presenter> presenterProvider;

        RankingFundFragmentSubcomponentImpl(RankingFundFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new RankingFundPresenter(seedInstanceProvider.get(), getRankingFundsProvider.get(), rankingFundPageViewResourceInterfaceProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(RankingFundFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class j0 extends AddPortfolioRecentlyStocksFragmentBase {
        private AddPortfolioRecentlyStocksFragment seedInstance;

        j0(Object unused) {
        }

        @Override
        public void seedInstance(AddPortfolioRecentlyStocksFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AddPortfolioRecentlyStocksFragment> build() {
            return new AddPortfolioRecentlyStocksFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AddPortfolioRecentlyStocksFragmentSubcomponentImpl implements AndroidInjector<AddPortfolioRecentlyStocksFragment> {
        private final Binding<AddPortfolioRecentlyStocksFragment> seedInstanceProvider;
        private final Binding<AddPortfolioRecentlyStocksContract.Presenter> presenterProvider;

        AddPortfolioRecentlyStocksFragmentSubcomponentImpl(AddPortfolioRecentlyStocksFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new AddPortfolioRecentlyStocksPresenter(seedInstanceProvider.get(), new GetRecentlyBrowsedStockDetailImpl(welnoVanRepositoryProvider.get(), recentlyBrowsedItemsRepositoryProvider.get(), executionThreadsProvider.get()), addPortfolioDetailProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(AddPortfolioRecentlyStocksFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class j1 extends ScreeningDisplayContentsFundFragmentBase {
        private ScreeningDisplayContentsFundFragment seedInstance;

        j1(Object unused) {
        }

        @Override
        public void seedInstance(ScreeningDisplayContentsFundFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningDisplayContentsFundFragment> build() {
            return new ScreeningDisplayContentsFundFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningDisplayContentsFundFragmentSubcomponentImpl implements AndroidInjector<ScreeningDisplayContentsFundFragment> {
        private final Binding<ScreeningDisplayContentsFundFragment> seedInstanceProvider;
        private final Binding<ScreeningDisplayContentsFundPresenter> presenterProvider;

        ScreeningDisplayContentsFundFragmentSubcomponentImpl(ScreeningDisplayContentsFundFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new ScreeningDisplayContentsFundPresenter(seedInstanceProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(ScreeningDisplayContentsFundFragment instance) {
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.presenter = presenterProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    final class j4 extends ScreeningQueriesFundFragmentBase {
        private ScreeningQueriesFundFragment seedInstance;

        j4(Object unused) {
        }

        @Override
        public void seedInstance(ScreeningQueriesFundFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningQueriesFundFragment> build() {
            return new ScreeningQueriesFundFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningQueriesFundFragmentSubcomponentImpl implements AndroidInjector<ScreeningQueriesFundFragment> {

        ScreeningQueriesFundFragmentSubcomponentImpl(ScreeningQueriesFundFragment seedInstance) {
        }

        @Override
        public void inject(ScreeningQueriesFundFragment instance) {
            instance.presenter = new ScreeningQueriesFundPresenter(new GetAssetManagementCompaniesImpl(new AssetManagementCompanyDataStore(new RemoteAssetManagementCompanyInfrastructure(fundApiProvider.get())), executionThreadsProvider.get()), new GetScreeningTotalResultsImpl(new PelleNorDataStore(new RemotePelleNorRequestInfrastructure(screeningApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()), sendPageViewLogProvider.get(), sendClickLogProvider.get());
        }
    }

    final class l3 extends ScreeningResultFundFragmentBase {
        private ScreeningResultFundFragment seedInstance;

        l3(Object unused) {
        }

        @Override
        public void seedInstance(ScreeningResultFundFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningResultFundFragment> build() {
            return new ScreeningResultFundFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningResultFundFragmentSubcomponentImpl implements AndroidInjector<ScreeningResultFundFragment> {

        ScreeningResultFundFragmentSubcomponentImpl(ScreeningResultFundFragment seedInstance) {
        }

        @Override
        public void inject(ScreeningResultFundFragment instance) {
            instance.presenter = new ScreeningResultFundPresenter(instance, new GetScreeningFundsImpl(new PelleNorDataStore(new RemotePelleNorRequestInfrastructure(screeningApiProvider.get()), systemInfrastructureProvider.get()), executionThreadsProvider.get()), sendPageViewLogProvider.get(), sendClickLogProvider.get(), contextProvider.get().getString(jp.co.weltalin.android.finance.R.string.blank));
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class SearchSubcomponentBuilder0 extends SearchFragmentInjector {
        private SearchFragment seedInstance;

        SearchSubcomponentBuilder0(Object unused) {
        }

        @Override
        public void seedInstance(SearchFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SearchFragment> build() {
            return new SearchFragmentSubcomponentImpl(new SearchModule(), seedInstance);
        }
    }

    final class SearchFragmentSubcomponentImpl implements AndroidInjector<SearchFragment> {
        private final SearchModule searchModule;
        private final Binding<SearchFragment> seedInstanceProvider;
        private final Binding<SearchContract.View> searchViewProvider;
        private final Binding<SearchPresenter> searchPresenterProvider;

        SearchFragmentSubcomponentImpl(SearchModule searchModule, SearchFragment seedInstance) {
            this.searchModule = searchModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.searchViewProvider = provider(new SearchFragmentFactory(searchModule, seedInstanceProvider));
            this.searchPresenterProvider = provider(new SearchPresenterFactory(searchModule, searchViewProvider));
        }

        @Override
        public void inject(SearchFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            searchPresenterProvider.get();
        }
    }

    final class SearchSubcomponentBuilder1 extends SearchBbsFragmentBase {
        private SearchBbsFragment seedInstance;

        SearchSubcomponentBuilder1(Object unused) {
        }

        @Override
        public void seedInstance(SearchBbsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SearchBbsFragment> build() {
            return new SearchBbsFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SearchBbsFragmentSubcomponentImpl implements AndroidInjector<SearchBbsFragment> {
        private final Binding<SearchBbsFragment> seedInstanceProvider;
        private final Binding<SearchBbsContract.Presenter> presenterProvider;

        SearchBbsFragmentSubcomponentImpl(SearchBbsFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new SearchBbsPresenter(seedInstanceProvider.get(), new jp.co.weltalin.android.finance.domain.usecase.bbs.search.SearchBbsImpl(new jp.co.weltalin.android.finance.data.datasource.bbs.search.SearchBbsDataStore(systemInfrastructureProvider.get(), new jp.co.weltalin.android.finance.data.infrastructure.bbs.search.SearchBbsInfrastructureImpl(contextProvider.get())), executionThreadsProvider.get()), getYjNativeAdsDataProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SearchBbsFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class SearchSubcomponentBuilder2 extends SearchNewsFragmentBase {
        private SearchNewsFragment seedInstance;

        SearchSubcomponentBuilder2(Object unused) {
        }

        @Override
        public void seedInstance(SearchNewsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SearchNewsFragment> build() {
            return new SearchNewsFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SearchNewsFragmentSubcomponentImpl implements AndroidInjector<SearchNewsFragment> {
        private final Binding<SearchNewsFragment> seedInstanceProvider;
        private final Binding<SearchNewsContract.Presenter> presenterProvider;

        SearchNewsFragmentSubcomponentImpl(SearchNewsFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new SearchNewsPresenter(seedInstanceProvider.get(), getNewsSearchArticleProvider.get(), getYjNativeAdsDataProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SearchNewsFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class StockSearchInjectorFactory extends SearchStockFragmentBase {
        private SearchStockFragment seedInstance;

        StockSearchInjectorFactory() {
        }

        @Override
        public void seedInstance(SearchStockFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SearchStockFragment> build() {
            return new SearchStockFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SearchStockFragmentSubcomponentImpl implements AndroidInjector<SearchStockFragment> {
        private final Binding<SearchStockFragment> seedInstanceProvider;
        private final Binding<SearchStockContract.Presenter> presenterProvider;

        SearchStockFragmentSubcomponentImpl(SearchStockFragment seedInstance) {
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.presenterProvider = provider(() -> new SearchStockPresenter(seedInstanceProvider.get(), getSearchStocksProvider.get(), getRecentlyBrowsedItemsProvider.get(), getYjNativeAdsDataProvider.get(), sendPageViewLogProvider.get(), sendClickLogProvider.get()));
        }

        @Override
        public void inject(SearchStockFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class l4 extends PerformanceDetailFragmentInjector {
        private YFinStockDetailPerformanceDetailFragment seedInstance;

        l4(Object unused) {
        }

        @Override
        public void seedInstance(YFinStockDetailPerformanceDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinStockDetailPerformanceDetailFragment> build() {
            return new YFinStockDetailPerformanceDetailFragmentSubcomponentImpl(new YFinStockDetailPerformanceDetailModule(), seedInstance);
        }
    }

    final class YFinStockDetailPerformanceDetailFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailPerformanceDetailFragment> {
        private final YFinStockDetailPerformanceDetailModule yFinStockDetailPerformanceDetailModule;
        private final Binding<YFinStockDetailPerformanceDetailFragment> seedInstanceProvider;
        private final Binding<YFinStockDetailPerformanceDetailContract.View> yFinStockDetailPerformanceDetailViewProvider;
        private final Binding<YFinStockDetailPerformanceDetailPresenter> presenterProvider;
        private final Binding<StockDetailPerformanceDetailPageViewResourceInterfaceImpl> stockDetailPerformanceDetailPageViewResourceInterfaceProvider;

        YFinStockDetailPerformanceDetailFragmentSubcomponentImpl(YFinStockDetailPerformanceDetailModule yFinStockDetailPerformanceDetailModule, YFinStockDetailPerformanceDetailFragment seedInstance) {
            this.yFinStockDetailPerformanceDetailModule = yFinStockDetailPerformanceDetailModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinStockDetailPerformanceDetailViewProvider = provider(new FragmentViewFactory(yFinStockDetailPerformanceDetailModule, seedInstanceProvider));
            this.presenterProvider = provider(new PresenterFactory(yFinStockDetailPerformanceDetailModule, yFinStockDetailPerformanceDetailViewProvider, sendPageViewLogProvider, yFinStockDetailPerformanceDetailRepositoryImplProvider));
            this.stockDetailPerformanceDetailPageViewResourceInterfaceProvider = provider(new ResourceInterfaceFactory(yFinStockDetailPerformanceDetailModule, stockDetailPerformanceDetailPageViewResourceInterfaceImplProvider));
        }

        @Override
        public void inject(YFinStockDetailPerformanceDetailFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.stockDetailPerformanceDetailPageViewResourceInterface = stockDetailPerformanceDetailPageViewResourceInterfaceProvider.get();
        }
    }

    final class n4 extends PromoDialogFragmentBase {
        private PromoDialogFragment seedInstance;

        n4(Object unused) {
        }

        @Override
        public void seedInstance(PromoDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<PromoDialogFragment> build() {
            return new PromoDialogFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class PromoDialogFragmentSubcomponentImpl implements AndroidInjector<PromoDialogFragment> {

        PromoDialogFragmentSubcomponentImpl(PromoDialogFragment seedInstance) {
        }

        @Override
        public void inject(PromoDialogFragment instance) {
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class p2 extends YFinAlertStockListFragmentBase {
        private YFinAlertStockListFragment seedInstance;

        p2(Object unused) {
        }

        @Override
        public void seedInstance(YFinAlertStockListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinAlertStockListFragment> build() {
            return new YFinAlertStockListFragmentSubcomponentImpl(new YFinAlertStockListModule(), seedInstance);
        }
    }

    final class YFinAlertStockListFragmentSubcomponentImpl implements AndroidInjector<YFinAlertStockListFragment> {
        private final YFinAlertStockListModule yFinAlertStockListModule;
        private final Binding<YFinAlertStockListFragment> seedInstanceProvider;
        private final Binding<YFinAlertStockListContract.View> yFinAlertStockListViewProvider;
        private final Binding<YFinAlertStockListPresenter> presenterProvider;

        YFinAlertStockListFragmentSubcomponentImpl(YFinAlertStockListModule yFinAlertStockListModule, YFinAlertStockListFragment seedInstance) {
            this.yFinAlertStockListModule = yFinAlertStockListModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinAlertStockListViewProvider = provider(new AlertStockListFragmentFactory(yFinAlertStockListModule, seedInstanceProvider));
            this.presenterProvider = provider(new AlertStockListPresenterFactory(yFinAlertStockListModule, yFinAlertStockListViewProvider, yFinAlertStockListRepositoryImplProvider, sendPageViewLogProvider, getWelnoVanProvider, sendClickLogProvider, yFinSchedulerProviderProvider));
        }

        @Override
        public void inject(YFinAlertStockListFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class p3 extends YFinAnnouncementDetailFragmentInjector {
        private YFinAnnouncementDetailFragment seedInstance;

        p3(Object unused) {
        }

        @Override
        public void seedInstance(YFinAnnouncementDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinAnnouncementDetailFragment> build() {
            return new YFinAnnouncementDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinAnnouncementDetailFragmentSubcomponentImpl implements AndroidInjector<YFinAnnouncementDetailFragment> {

        YFinAnnouncementDetailFragmentSubcomponentImpl(YFinAnnouncementDetailFragment seedInstance) {
        }

        @Override
        public void inject(YFinAnnouncementDetailFragment instance) {
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class p4 extends YFinAnnouncementListFragmentBase {
        private YFinAnnouncementListFragment seedInstance;

        p4(Object unused) {
        }

        @Override
        public void seedInstance(YFinAnnouncementListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinAnnouncementListFragment> build() {
            return new YFinAnnouncementListFragmentSubcomponentImpl(new YFinAnnouncementListModule(), seedInstance);
        }
    }

    final class YFinAnnouncementListFragmentSubcomponentImpl implements AndroidInjector<YFinAnnouncementListFragment> {
        private final YFinAnnouncementListModule yFinAnnouncementListModule;
        private final Binding<YFinAnnouncementListFragment> seedInstanceProvider;
        private final Binding<YFinAnnouncementListContract.View> yFinAnnouncementListViewProvider;
        private final Binding<AnnounceListPageViewResourceInterface> announceListPageViewResourceInterfaceProvider;
        private final Binding<YFinAnnouncementListPresenter> yFinAnnouncementListPresenterProvider;

        YFinAnnouncementListFragmentSubcomponentImpl(YFinAnnouncementListModule yFinAnnouncementListModule, YFinAnnouncementListFragment seedInstance) {
            this.yFinAnnouncementListModule = yFinAnnouncementListModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinAnnouncementListViewProvider = provider(new YFinAnnouncementListFragmentFactory(yFinAnnouncementListModule, seedInstanceProvider));
            this.announceListPageViewResourceInterfaceProvider = provider(new AnnounceListPageViewResourceFactory(yFinAnnouncementListModule, announceListPageViewResourceInterfaceImplProvider));
            this.yFinAnnouncementListPresenterProvider = provider(new AnnouncementListPresenterFactory(yFinAnnouncementListModule, yFinAnnouncementListViewProvider, getAnnounceProvider, yFinAnnouncementListRepositoryImplProvider, sendPageViewLogProvider, announceListPageViewResourceInterfaceProvider, updateAnnounceLastAccessTimeProvider, setNewAnnounceCountProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinAnnouncementListFragment instance) {
            instance.pvRequest = customLogPvRequestProvider.get();
            yFinAnnouncementListPresenterProvider.get();
        }
    }

    final class r extends EditPortfolioBottomSheetInjector {
        private YFinEditPortfolioBottomSheetDialogFragment seedInstance;

        r(Object unused) {
        }

        @Override
        public void seedInstance(YFinEditPortfolioBottomSheetDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinEditPortfolioBottomSheetDialogFragment> build() {
            return new YFinEditPortfolioBottomSheetDialogFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinEditPortfolioBottomSheetDialogFragmentSubcomponentImpl implements AndroidInjector<YFinEditPortfolioBottomSheetDialogFragment> {

        YFinEditPortfolioBottomSheetDialogFragmentSubcomponentImpl(YFinEditPortfolioBottomSheetDialogFragment seedInstance) {
        }

        @Override
        public void inject(YFinEditPortfolioBottomSheetDialogFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class r0 extends EditStockPortfolioBottomDialogSubcomponent {
        private YFinEditStockPortfolioBottomDialogFragment seedInstance;

        r0(Object unused) {
        }

        @Override
        public void seedInstance(YFinEditStockPortfolioBottomDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinEditStockPortfolioBottomDialogFragment> build() {
            return new YFinEditStockPortfolioBottomDialogFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinEditStockPortfolioBottomDialogFragmentSubcomponentImpl implements AndroidInjector<YFinEditStockPortfolioBottomDialogFragment> {

        YFinEditStockPortfolioBottomDialogFragmentSubcomponentImpl(YFinEditStockPortfolioBottomDialogFragment seedInstance) {
        }

        @Override
        public void inject(YFinEditStockPortfolioBottomDialogFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
        }
    }

    final class t0 extends IndustrySearchResultSubcomponent {
        private YFinIndustrySearchResultFragment seedInstance;

        t0(Object unused) {
        }

        @Override
        public void seedInstance(YFinIndustrySearchResultFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinIndustrySearchResultFragment> build() {
            return new YFinIndustrySearchResultFragmentSubcomponentImpl(new YFinIndustrySearchResultModule(), seedInstance);
        }
    }

    final class YFinIndustrySearchResultFragmentSubcomponentImpl implements AndroidInjector<YFinIndustrySearchResultFragment> {
        private final YFinIndustrySearchResultModule yFinIndustrySearchResultModule;
        private final Binding<YFinIndustrySearchResultFragment> seedInstanceProvider;
        private final Binding<YFinIndustrySearchResultContract.View> yFinIndustrySearchResultViewProvider;
        private final Binding<YFinIndustrySearchResultPresenter> yFinIndustrySearchResultPresenterProvider;

        YFinIndustrySearchResultFragmentSubcomponentImpl(YFinIndustrySearchResultModule yFinIndustrySearchResultModule, YFinIndustrySearchResultFragment seedInstance) {
            this.yFinIndustrySearchResultModule = yFinIndustrySearchResultModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinIndustrySearchResultViewProvider = provider(new IndustrySearchResultFragmentProvider(yFinIndustrySearchResultModule, seedInstanceProvider));
            this.yFinIndustrySearchResultPresenterProvider = provider(new IndustrySearchResultPresenterFactory(yFinIndustrySearchResultModule, yFinIndustrySearchResultViewProvider, yFinIndustrySearchResultRepositoryImplProvider, getIndustryStocksProvider, getYjNativeAdDataProvider, sendPageViewLogProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinIndustrySearchResultFragment instance) {
            yFinIndustrySearchResultPresenterProvider.get();
        }
    }

    final class t6 extends AutoRefreshIntervalFragmentInjector {
        private YFinMenuSettingAutoRefreshIntervalFragment seedInstance;

        t6(Object unused) {
        }

        @Override
        public void seedInstance(YFinMenuSettingAutoRefreshIntervalFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinMenuSettingAutoRefreshIntervalFragment> build() {
            return new YFinMenuSettingAutoRefreshIntervalFragmentSubcomponentImpl(new YFinMenuSettingAutoRefreshIntervalModule(), seedInstance);
        }
    }

    final class YFinMenuSettingAutoRefreshIntervalFragmentSubcomponentImpl implements AndroidInjector<YFinMenuSettingAutoRefreshIntervalFragment> {
        private final YFinMenuSettingAutoRefreshIntervalModule yFinMenuSettingAutoRefreshIntervalModule;
        private final Binding<YFinMenuSettingAutoRefreshIntervalFragment> seedInstanceProvider;
        private final Binding<YFinMenuSettingAutoRefreshIntervalContract.View> yFinMenuSettingAutoRefreshIntervalViewProvider;
        private final Binding<YFinMenuSettingAutoRefreshIntervalPresenter> presenterProvider;

        YFinMenuSettingAutoRefreshIntervalFragmentSubcomponentImpl(YFinMenuSettingAutoRefreshIntervalModule yFinMenuSettingAutoRefreshIntervalModule, YFinMenuSettingAutoRefreshIntervalFragment seedInstance) {
            this.yFinMenuSettingAutoRefreshIntervalModule = yFinMenuSettingAutoRefreshIntervalModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinMenuSettingAutoRefreshIntervalViewProvider = provider(new MenuSettingAutoRefreshIntervalFragmentFactory(yFinMenuSettingAutoRefreshIntervalModule, seedInstanceProvider));
            this.presenterProvider = provider(new MenuSettingAutoRefreshIntervalPresenterFactory(yFinMenuSettingAutoRefreshIntervalModule, yFinMenuSettingAutoRefreshIntervalViewProvider, yFinMenuSettingAutoRefreshIntervalRepositoryImplProvider, sendPageViewLogProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinMenuSettingAutoRefreshIntervalFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class SettingInjectorFactory extends MenuSettingColorFragmentInjector {
        private YFinMenuSettingColorFragment seedInstance;

        SettingInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinMenuSettingColorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinMenuSettingColorFragment> build() {
            return new YFinMenuSettingColorFragmentSubcomponentImpl(new YFinMenuSettingColorModule(), seedInstance);
        }
    }

    final class YFinMenuSettingColorFragmentSubcomponentImpl implements AndroidInjector<YFinMenuSettingColorFragment> {
        private final YFinMenuSettingColorModule yFinMenuSettingColorModule;
        private final Binding<YFinMenuSettingColorFragment> seedInstanceProvider;
        private final Binding<YFinMenuSettingColorContract.View> yFinMenuSettingColorViewProvider;
        private final Binding<YFinMenuSettingColorPresenter> yFinMenuSettingColorPresenterProvider;

        YFinMenuSettingColorFragmentSubcomponentImpl(YFinMenuSettingColorModule yFinMenuSettingColorModule, YFinMenuSettingColorFragment seedInstance) {
            this.yFinMenuSettingColorModule = yFinMenuSettingColorModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinMenuSettingColorViewProvider = provider(new MenuSettingColorFragmentFactory(yFinMenuSettingColorModule, seedInstanceProvider));
            this.yFinMenuSettingColorPresenterProvider = provider(new MenuSettingColorPresenterFactory(yFinMenuSettingColorModule, yFinMenuSettingColorViewProvider, yFinMenuSettingColorRepositoryImplProvider, sendPageViewLogProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinMenuSettingColorFragment instance) {
            yFinMenuSettingColorPresenterProvider.get();
        }
    }

    final class NotificationInjectorFactory extends MenuSettingNotificationSubcomponent {
        private YFinMenuSettingNotificationFragment seedInstance;

        NotificationInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinMenuSettingNotificationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinMenuSettingNotificationFragment> build() {
            return new YFinMenuSettingNotificationFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class YFinMenuSettingNotificationFragmentSubcomponentImpl implements AndroidInjector<YFinMenuSettingNotificationFragment> {

        YFinMenuSettingNotificationFragmentSubcomponentImpl(YFinMenuSettingNotificationFragment seedInstance) {
        }

        @Override
        public void inject(YFinMenuSettingNotificationFragment instance) {
            instance.sendClickLog = sendClickLogProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
        }
    }

    final class v0 extends MenuTopFragmentInjector {
        private YFinMenuTopFragment seedInstance;

        v0(Object unused) {
        }

        @Override
        public void seedInstance(YFinMenuTopFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinMenuTopFragment> build() {
            return new YFinMenuTopFragmentSubcomponentImpl(new YFinMenuTopModule(), seedInstance);
        }
    }

    final class YFinMenuTopFragmentSubcomponentImpl implements AndroidInjector<YFinMenuTopFragment> {
        private final YFinMenuTopModule yFinMenuTopModule;
        private final Binding<YFinMenuTopFragment> seedInstanceProvider;
        private final Binding<YFinMenuTopContract.View> yFinMenuTopViewProvider;
        private final Binding<LoginViewInterface> loginViewInterfaceProvider2;
        private final Binding<YFinMenuTopPresenter> presenterProvider;

        YFinMenuTopFragmentSubcomponentImpl(YFinMenuTopModule yFinMenuTopModule, YFinMenuTopFragment seedInstance) {
            this.yFinMenuTopModule = yFinMenuTopModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinMenuTopViewProvider = provider(new MenuTopFragmentFactory(yFinMenuTopModule, seedInstanceProvider));
            this.loginViewInterfaceProvider2 = provider(new MenuTopLoginViewFactory(yFinMenuTopModule, contextProvider));
            this.presenterProvider = provider(new MenuTopPresenterFactory(yFinMenuTopModule, yFinMenuTopViewProvider, loginViewInterfaceProvider2, yFinMenuTopRepositoryImplProvider, userActionRepositoryImplProvider, getScreeningSettingProvider, getAnnounceProvider, sendPageViewLogProvider, setNewAnnounceCountProvider, getAnnounceLastAccessTimeProvider, yFinSchedulerProviderProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinMenuTopFragment instance) {
            instance.presenter = presenterProvider.get();
            instance.loginViewInterface = loginViewInterfaceProvider2.get();
        }
    }

    final class v2 extends ChartConfigDialogFragmentSubcomponentBuilder {
        private YFinStockDetailChartConfigDialogFragment seedInstance;

        v2(Object unused) {
        }

        @Override
        public void seedInstance(YFinStockDetailChartConfigDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinStockDetailChartConfigDialogFragment> build() {
            return new YFinStockDetailChartConfigDialogFragmentSubcomponentImpl(new YFinStockDetailChartConfigModule(), seedInstance);
        }
    }

    final class YFinStockDetailChartConfigDialogFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailChartConfigDialogFragment> {
        private final YFinStockDetailChartConfigModule yFinStockDetailChartConfigModule;
        private final Binding<YFinStockDetailChartConfigDialogFragment> seedInstanceProvider;
        private final Binding<YFinStockDetailChartConfigContract.View> yFinStockDetailChartConfigViewProvider;
        private final Binding<YFinStockDetailChartConfigPresenter> presenterProvider;

        YFinStockDetailChartConfigDialogFragmentSubcomponentImpl(YFinStockDetailChartConfigModule yFinStockDetailChartConfigModule, YFinStockDetailChartConfigDialogFragment seedInstance) {
            this.yFinStockDetailChartConfigModule = yFinStockDetailChartConfigModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinStockDetailChartConfigViewProvider = provider(new YFinStockDetailChartConfigFragmentFactory(yFinStockDetailChartConfigModule, seedInstanceProvider));
            this.presenterProvider = provider(new StockDetailChartConfigPresenterFactory(yFinStockDetailChartConfigModule, yFinStockDetailChartConfigViewProvider, yFinStockDetailChartConfigRepositoryImplProvider));
        }

        @Override
        public void inject(YFinStockDetailChartConfigDialogFragment instance) {
            instance.presenter = presenterProvider.get();
        }
    }

    final class ChartInjectorFactory extends ChartHorizontalFragmentInjector {
        private YFinStockDetailChartHorizontalFragment seedInstance;

        ChartInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinStockDetailChartHorizontalFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinStockDetailChartHorizontalFragment> build() {
            return new YFinStockDetailChartHorizontalFragmentSubcomponentImpl(new YFinStockDetailChartHorizontalModule(), seedInstance);
        }
    }

    final class YFinStockDetailChartHorizontalFragmentSubcomponentImpl implements AndroidInjector<YFinStockDetailChartHorizontalFragment> {
        private final YFinStockDetailChartHorizontalModule yFinStockDetailChartHorizontalModule;
        private final Binding<YFinStockDetailChartHorizontalFragment> seedInstanceProvider;
        private final Binding<YFinStockDetailChartHorizontalContract.View> yFinStockDetailChartHorizontalViewProvider;
        private final Binding<YFinStockDetailChartHorizontalPresenter> yFinStockDetailChartHorizontalPresenterProvider;

        YFinStockDetailChartHorizontalFragmentSubcomponentImpl(YFinStockDetailChartHorizontalModule yFinStockDetailChartHorizontalModule, YFinStockDetailChartHorizontalFragment seedInstance) {
            this.yFinStockDetailChartHorizontalModule = yFinStockDetailChartHorizontalModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinStockDetailChartHorizontalViewProvider = provider(new StockDetailChartHorizontalFragmentFactory(yFinStockDetailChartHorizontalModule, seedInstanceProvider));
            this.yFinStockDetailChartHorizontalPresenterProvider = provider(new StockDetailChartHorizontalPresenterFactory(yFinStockDetailChartHorizontalModule, yFinStockDetailChartHorizontalViewProvider, legacyYFinStockDetailChartUseCaseImplProvider, yFinStockDetailChartRepositoryImplProvider, getFxChartProvider, getChartDailyProvider, getChartMinutelyProvider, yFinSchedulerProviderProvider));
        }

        @Override
        public void inject(YFinStockDetailChartHorizontalFragment instance) {
            yFinStockDetailChartHorizontalPresenterProvider.get();
        }
    }

    final class TopInjectorFactory extends TopFragmentMembersInjector {
        private YFinTopFragment seedInstance;

        TopInjectorFactory() {
        }

        @Override
        public void seedInstance(YFinTopFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinTopFragment> build() {
            return new YFinTopFragmentSubcomponentImpl(new YFinTopModule(), seedInstance);
        }
    }

    final class YFinTopFragmentSubcomponentImpl implements AndroidInjector<YFinTopFragment> {
        private final YFinTopModule yFinTopModule;
        private final Binding<YFinTopFragment> seedInstanceProvider;
        private final Binding<YFinTopContract.View> yFinTopViewProvider;
        private final Binding<YFinTopPresenter> yFinTopPresenterProvider;

        YFinTopFragmentSubcomponentImpl(YFinTopModule yFinTopModule, YFinTopFragment seedInstance) {
            this.yFinTopModule = yFinTopModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinTopViewProvider = provider(new YFinTopFragmentProvider(yFinTopModule, seedInstanceProvider));
            this.yFinTopPresenterProvider = provider(new YFinTopPresenterProvider(yFinTopModule, yFinTopViewProvider, yFinTopUseCaseImplProvider, yFinTopRepositoryImplProvider, getAggregationRetentionSummaryProvider, getNewsHeadlinesProvider, getRankingFundsProvider, getScreeningSettingProvider, sendPageViewLogProvider, yFinSchedulerProviderProvider, getYjNativeAdDataProvider, getYjNativeAdsDataProvider, getWelnoVanProvider, getRankingStockProvider, getPortfolioListDetailProvider, getAnnounceProvider, getAnnounceLastAccessTimeProvider, setNewAnnounceCountProvider, sendErrorLogProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinTopFragment instance) {
            yFinTopPresenterProvider.get();
            instance.loginRepository = loginRepositoryProvider.get();
            instance.customLogPvRequest = customLogPvRequestProvider.get();
        }
    }

    final class v3 extends PortfolioPanelFragmentMembersInjector {
        private YFinTopPortfolioPanelFragment seedInstance;

        v3(Object unused) {
        }

        @Override
        public void seedInstance(YFinTopPortfolioPanelFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<YFinTopPortfolioPanelFragment> build() {
            return new YFinTopPortfolioPanelFragmentSubcomponentImpl(new YFinTopPortfolioPanelModule(), seedInstance);
        }
    }

    final class YFinTopPortfolioPanelFragmentSubcomponentImpl implements AndroidInjector<YFinTopPortfolioPanelFragment> {
        private final YFinTopPortfolioPanelModule yFinTopPortfolioPanelModule;
        private final Binding<YFinTopPortfolioPanelFragment> seedInstanceProvider;
        private final Binding<YFinTopPortfolioPanelContract.View> yFinTopPortfolioPanelViewProvider;
        private final Binding<TopPortfolioPanelPresenter> topPortfolioPanelPresenterProvider;

        YFinTopPortfolioPanelFragmentSubcomponentImpl(YFinTopPortfolioPanelModule yFinTopPortfolioPanelModule, YFinTopPortfolioPanelFragment seedInstance) {
            this.yFinTopPortfolioPanelModule = yFinTopPortfolioPanelModule;
            this.seedInstanceProvider = provider(InstanceFactory.create(seedInstance));
            this.yFinTopPortfolioPanelViewProvider = provider(new TopPortfolioPanelFragmentFactory(yFinTopPortfolioPanelModule, seedInstanceProvider));
            this.topPortfolioPanelPresenterProvider = provider(new TopPortfolioPanelPresenterFactory(yFinTopPortfolioPanelModule, yFinTopPortfolioPanelViewProvider, yFinTopRepositoryImplProvider, sendClickLogProvider));
        }

        @Override
        public void inject(YFinTopPortfolioPanelFragment instance) {
            topPortfolioPanelPresenterProvider.get();
        }
    }

    final class x0 extends AppealReviewDialogFragmentBase {
        private AppealReviewDialogFragment seedInstance;

        x0(Object unused) {
        }

        @Override
        public void seedInstance(AppealReviewDialogFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<AppealReviewDialogFragment> build() {
            return new AppealReviewDialogFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class AppealReviewDialogFragmentSubcomponentImpl implements AndroidInjector<AppealReviewDialogFragment> {

        AppealReviewDialogFragmentSubcomponentImpl(AppealReviewDialogFragment seedInstance) {
        }

        @Override
        public void inject(AppealReviewDialogFragment instance) {
            instance.customLogPvRequest = customLogPvRequestProvider.get();
            instance.sendPageViewLog = sendPageViewLogProvider.get();
            instance.sendClickLog = sendClickLogProvider.get();
            instance.userAgent = userAgentProvider.get();
            instance.loginViewInterface = loginViewInterfaceProvider.get();
        }
    }

    final class x2 extends SavedConditionListFragmentBase {
        private SavedConditionListFragment seedInstance;

        x2(Object unused) {
        }

        @Override
        public void seedInstance(SavedConditionListFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<SavedConditionListFragment> build() {
            return new SavedConditionListFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class SavedConditionListFragmentSubcomponentImpl implements AndroidInjector<SavedConditionListFragment> {

        SavedConditionListFragmentSubcomponentImpl(SavedConditionListFragment seedInstance) {
        }

        @Override
        public void inject(SavedConditionListFragment instance) {
            instance.presenter = screeningConditionSavePresenterProvider.get();
        }
    }

    final class z2 extends ScreeningConditionPagerFragmentBase {
        private ScreeningConditionPagerFragment seedInstance;

        z2(Object unused) {
        }

        @Override
        public void seedInstance(ScreeningConditionPagerFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector<ScreeningConditionPagerFragment> build() {
            return new ScreeningConditionPagerFragmentSubcomponentImpl(seedInstance);
        }
    }

    final class ScreeningConditionPagerFragmentSubcomponentImpl implements AndroidInjector<ScreeningConditionPagerFragment> {

        ScreeningConditionPagerFragmentSubcomponentImpl(ScreeningConditionPagerFragment seedInstance) {
        }

        @Override
        public void inject(ScreeningConditionPagerFragment instance) {
        }
    }
}
