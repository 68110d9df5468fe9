/*
 * Shows one news category as a paged, pull-to-refresh list with native ads, and logs page views
 * and article taps. The category comes from the arguments that newInstance stores. onCreate builds
 * the ad client and starts loading ads. The first onCreateView builds the adapter, asks the
 * presenter for page 1 and attaches an endless-scroll listener that fetches later pages; later
 * views reuse these. The presenter arrives through setPresenter and is needed before that first
 * view. Refresh and reload clear the data, restart ads and fetch page 1 again, each time also
 * sending page-view logs.
 */
package app.news.list.pager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.analytics.pagelog.PageLogHelper;
import app.bbs.post.Reloadable;
import app.di.subcomponents.MainContentFragment;
import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.NewsListAdapter;
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener;
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPageViewResource;
import jp.co.weltalin.android.finance.presentation.news.list.pager.NewsListPagerContract;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsNewsList;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsNewsOverlay;
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration;
import jp.co.weltalin.cybevio.YJLoginManager;

public class NewsListFragment extends MainContentFragment implements SwipeRefreshLayout.OnRefreshListener, Reloadable, Injectable, NewsListPagerContract.View {
   /**
    * Zero-based index of the first page; every request adds 1, so the first Page sent to the
    * presenter is 1.
    */
   public static final int INITIAL_PAGE_INDEX = 0;
   public NewsListAdapter adapter;
   /**
    * Owned by the fragment: it is handed to the adapter whenever an ad finishes loading, and it is
    * cleared on reload.
    */
   public final List<NewsListNewsArticleViewData> articles = new ArrayList<>();
   /**
    * Created in onViewCreated and read by ArticleClickHandler for each click log's elapsed time;
    * while it is null, the handler sends no log.
    */
   public ClickLogTimer clickLogTimer;
   /**
    * Built only on the first onCreateView and reattached to later views, so its paging state
    * carries over; onRefresh resets it.
    */
   public RecyclerViewEndlessScrollListener endlessScrollListener;
   public YJNativeAdClient nativeAdClient;
   public NewsCategory newsCategory;
   public NewsListPagerContract.Presenter presenter;
   public SwipeRefreshLayout refreshLayout;
   @Deprecated
   public YFinListScreenState screenState = YFinListScreenState.INIT;
   public SendClickLog sendClickLog;
   public final String tag = this.getClass().getName();

   /**
    * The category is stored under the key that onCreate and onCreateView read back.
    */
   public static NewsListFragment newInstance(NewsCategory category) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("bundle_key_news_category", category);
      NewsListFragment fragment = new NewsListFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Each new view gets a new timer, so click times are measured from when that view was
      // created.
      this.clickLogTimer = new ClickLogTimer();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Context context = this.getContext();
      // Without a context no ad client is made; onDestroyView and reload both check for a missing
      // client.
      if(context != null) {
         // The ad client label depends on the ad bucket. The NormalAd branch reads newsCategory,
         // so it is read from the arguments first.
         Bundle arguments = this.getArguments();
         if(arguments != null) {
            this.newsCategory = (NewsCategory)arguments.getSerializable("bundle_key_news_category");
         }

         // The NormalAd bucket labels the client with the category's label; any other bucket uses
         // a fixed string resource.
         if(MiffyAdsNewsList.INSTANCE.loadBucketType(context) == MiffyAdsNewsList.BucketType.NormalAd) {
            this.nativeAdClient = new YJNativeAdClient(context, YFinTopActivity.Utils.getCategoryLabel(context, this.newsCategory.getCategoryId()));
         } else {
            this.nativeAdClient = new YJNativeAdClient(context, this.getString(2131755052));
         }

         this.nativeAdClient.setLoggingEnabled(false);
         // A logged-in user's login info is sent as the access token; otherwise the token is set
         // to null.
         if(YJLoginManager.isLoggedInStrict(context)) {
            this.nativeAdClient.setAccessToken(YFinTopActivity.Utils.getLoginUserInfo(context));
         } else {
            this.nativeAdClient.setAccessToken(null);
         }

         // Ad errors are ignored. When ads finish loading, the adapter, if it exists yet, is given
         // the article list and fully redrawn.
         this.nativeAdClient.setAdRequestListener(new YJAdRequestListener() {
            @Override
            public void onAdError(YJAdSdkErrorInfo errorInfo) {
            }

            @Override
            public void onAdLoaded() {
               NewsListFragment fragment = NewsListFragment.this;
               NewsListAdapter adapter = fragment.adapter;
               if(adapter != null) {
                  adapter.updateContents(fragment.articles);
                  NewsListFragment.this.adapter.notifyDataSetChanged();
               }
            }
         });
         // This first request starts before any view exists, so onAdLoaded may run while the
         // adapter is still null.
         this.nativeAdClient.loadAd();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The category is read again so it is set even when onCreate skipped its block because it
      // had no context.
      Bundle arguments = this.getArguments();
      if(arguments != null) {
         this.newsCategory = (NewsCategory)arguments.getSerializable("bundle_key_news_category");
      }

      View view = inflater.inflate(2131492965, container, false);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)view.findViewById(2131298172);
      this.refreshLayout = refreshLayout;
      refreshLayout.setOnRefreshListener(this);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(2131297828);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      recyclerView.addItemDecoration(new WithMarginDividerItemDecoration(recyclerView.getContext(), 1, 2));
      LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
      NewsListAdapter currentAdapter = this.adapter;
      // A null adapter means this is the first view for this fragment instance. Otherwise the view
      // is being rebuilt, and the existing adapter and scroll listener are reattached without a
      // new fetch.
      if(currentAdapter == null) {
         // The adapter starts empty. Article taps go to ArticleClickHandler, the second callback
         // does nothing, and the last argument is 8 for the overlay ad bucket and 4 for any other
         // bucket.
         this.adapter = new NewsListAdapter(new ArrayList(), new ArticleClickHandler(this), NoOpContentFunction.INSTANCE, this.nativeAdClient,
               MiffyAdsNewsOverlay.INSTANCE.loadBucketType(this.getContext()) == MiffyAdsNewsOverlay.BucketType.OverlayAd ? 8 : 4);
         // With INITIAL_PAGE_INDEX at 0, this asks for page 1.
         this.presenter.loadNews(this.newsCategory, new Page(this.INITIAL_PAGE_INDEX + 1));
         this.sendPageView();
         recyclerView.setAdapter(this.adapter);
         if(layoutManager != null) {
            this.endlessScrollListener = new RecyclerViewEndlessScrollListener(layoutManager) {
               @Override
               public void onLoadMore(int page) {
                  YFinListScreenState state = NewsListFragment.this.screenState;
                  // No more requests are made once the list is known to be empty or fully loaded.
                  if(state == YFinListScreenState.EMPTY || state == YFinListScreenState.COMPLETED) {
                     return;
                  }

                  // Each extra page also sends a presenter page view and, when an activity is
                  // attached, a PageLogHelper page view for the category's item id.
                  NewsListFragment.this.presenter.loadNews(NewsListFragment.this.newsCategory, new Page(page));
                  NewsListFragment.this.sendPageView();
                  if(NewsListFragment.this.getActivity() != null) {
                     PageLogHelper.sendPageView(NewsListFragment.this.getActivity(), NewsListFragment.this.tag, NewsListFragment.this.newsCategory.getItemId(), -1);
                  }
               }
            };
            recyclerView.addOnScrollListener(this.endlessScrollListener);
         }
      } else {
         recyclerView.setAdapter(currentAdapter);
         // This reuses the listener made for the first view, so paging continues from where it
         // stopped.
         recyclerView.addOnScrollListener(this.endlessScrollListener);
         if(layoutManager != null) {
            // The listener must track the new view's layout manager, because the old one belonged
            // to the destroyed view.
            this.endlessScrollListener.setMLinearLayoutManager(layoutManager);
         }
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      // Before the view goes away, the refresh callback is detached and the ads held by both the
      // client and the adapter are cleared.
      this.refreshLayout.setOnRefreshListener(null);
      YJNativeAdClient adClient = this.nativeAdClient;
      if(adClient != null) {
         adClient.clearAds();
      }

      this.adapter.releaseAds();
      super.onDestroyView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The presenter and the click-log use case are released only when the fragment itself is
      // destroyed, not with each view.
      this.presenter.destroy();
      this.sendClickLog.cancel();
   }

   @Override
   public void onRefresh() {
      // The listener and state are reset before reload, so paging restarts from the beginning and
      // onLoadMore is not blocked by an earlier COMPLETED state.
      this.endlessScrollListener.resetState();
      this.screenState = YFinListScreenState.INIT;
      this.reload();
      Handler handler = new Handler();
      // The spinner is hidden after a fixed delay read from an integer resource, not when loading
      // finishes.
      handler.postDelayed(new StopRefreshRunnable(this), (long)this.getResources().getInteger(2131361882));
   }

   @Override
   public void reload() {
      // Local and presenter data are cleared first, so page 1 starts from an empty list.
      this.articles.clear();
      this.presenter.clear();
      NewsListAdapter adapter = this.adapter;
      YJNativeAdClient adClient = adapter.getAdClient();
      // Ads are released and requested again only when the adapter holds a client.
      if(adClient != null) {
         adapter.releaseAds();
         adClient.loadAd();
      }

      // Fetches page 1 and sends both page-view logs, just as the first load does.
      this.presenter.loadNews(this.newsCategory, new Page(this.INITIAL_PAGE_INDEX + 1));
      this.sendPageView();
      if(this.getActivity() != null) {
         PageLogHelper.sendPageView(this.getActivity(), this.tag, this.newsCategory.getItemId(), -1);
      }

   }

   // Label of the current news category, or null when the category has none.
   public final String getTitle() {
      // The id is compared against six fixed ids: "fx", for example, gives its own string
      // resource. Any other id returns null, which makes ArticleClickHandler skip the click log.
      String categoryId = this.newsCategory.getCategoryId();
      NewsCategory market = NewsCategory.MARKET;
      String title;
      if(categoryId.equals("market")) {
         title = this.getString(2131756674);
      } else {
         NewsCategory stocks = NewsCategory.STOCKS;
         if(categoryId.equals("stocks")) {
            title = this.getString(2131756675);
         } else {
            NewsCategory world = NewsCategory.WORLD;
            if(categoryId.equals("world")) {
               title = this.getString(2131756676);
            } else {
               NewsCategory businessAll = NewsCategory.BUS_ALL;
               if(categoryId.equals("bus_all")) {
                  title = this.getString(2131756671);
               } else {
                  NewsCategory fx = NewsCategory.FX;
                  if(categoryId.equals("fx")) {
                     title = this.getString(2131756673);
                  } else {
                     NewsCategory column = NewsCategory.COLUMN;
                     title = categoryId.equals("column") ? this.getString(2131756672) : null;
                  }
               }
            }
         }
      }
      return title;
   }

   public final void sendPageView() {
      // The presenter picks resource ids for the category: a screen name plus non-VIP and VIP
      // hierarchy ids. They become a page view with no extra content, which goes back to the
      // presenter to send.
      NewsListPageViewResource resource = this.presenter.getPageViewResource(this.newsCategory);
      SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(this.getString(resource.getScreenNameRes()),
            UALPageViewContent.NONE.INSTANCE, this.getString(resource.getNonVipHierarchyId()), this.getString(resource.getVipHierarchyId()));
      this.presenter.sendPageView(pageView);
   }

   @Override
   public void setPresenter(NewsListPagerContract.Presenter presenter) {
      NewsListPagerContract.Presenter newsPresenter = (NewsListPagerContract.Presenter)presenter;
      // onCreateView and onLoadMore call the presenter without a null check, so this must run
      // before the first view is created.
      this.presenter = newsPresenter;
   }
}
