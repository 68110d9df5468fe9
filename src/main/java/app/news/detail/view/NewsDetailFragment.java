/*
 * Shows one news article inside a parent NewsDetailScreen as a list view. The list header holds
 * the title, source, date, paragraphs, related links and up to five related stocks, and other
 * articles and native ads follow as list rows. onCreateView reads content_id and is_blank from the
 * arguments and wires the header, footer and refresh layouts. It then either binds a newsDetail
 * already held (with priceColor) or asks the NewsDetailPagerPresenter to load one by contentId.
 * bindDetail fills the header and sends the page log, and loadSelvoZo builds the stock rows once.
 * reload clears the appended views and the adapter, then loads again.
 */
package app.news.detail.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import app.news.detail.NewsDetailScreen;
import app.util.AppHelpers;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.weltalin.android.ads.YJNativeAdClient;
import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.adapter.StockAffinityAdapter;
import jp.co.weltalin.android.finance.data.NewsDetailNewsArticleViewData;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Image;
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetail;
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetailQuery;
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraph;
import jp.co.weltalin.android.finance.domain.entity.news.detail.RelatedArticle;
import jp.co.weltalin.android.finance.domain.entity.news.detail.RelatedArticles;
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailPageViewResource;
import jp.co.weltalin.android.finance.presentation.news.detail.NewsDetailType;
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerContract;
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerPresenter;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * The presenter field is cast to NewsDetailPagerPresenter wherever it is used, so any other
 * Presenter implementation fails with a ClassCastException at the first such call. The fragment
 * registers itself as the list's item-click and scroll listener.
 */
public class NewsDetailFragment extends MainContentFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, Injectable, NewsDetailPagerContract.View {
    /**
     * Starting value of loadCount; reload puts loadCount back to it.
     */
    public static final int START_INDEX = 0;

    /**
     * Article id taken from the "content_id" argument. It drives the detail load and the page-view
     * content, and loadAds sends it as the "shannon_id" ad parameter. When it is null,
     * onCreateView starts no load and bindDetail builds no log sender.
     */
    public String contentId;
    /**
     * When this is set before onCreateView together with priceColor, the detail is bound at once
     * and no load starts. bindDetail reads the paid flag, paragraphs and related articles from
     * this field rather than from its news argument, so the field must hold the detail being
     * bound.
     */
    public NewsDetail newsDetail;
    public String articleHeadline;
    
    public ImageView thumbnailImage;
    public LinearLayout paragraphsLayout;
    public LinearLayout stocksLayout;
    /**
     * Displays stockViewData; loadSelvoZo replaces that list's contents and then calls
     * notifyDataSetChanged on this adapter.
     */
    public StockAffinityAdapter stockAdapter;
    public TextView imageCaptionLayout;
    public LinearLayout relatedLinksLayout;
    public LinearLayout relatedArticlesLayout;
    public TextView thumbnailCaption;
    
    public ProgressBar progressBar;
    public LinearLayout footerLoadingLayout;
    public SwipeRefreshLayout refreshLayout;
    public SwipeRefreshLayout retryRefreshLayout;
    
    public View loadingView2;
    
    public ListView listView;
    
    /**
     * Rebuilt by reload over the same articleItems list. ListItem rows are read from articleItems;
     * loadAds clears adItems before each request.
     */
    public NewsListAdapter2 listAdapter;
    public final ArrayList<ListItem> adItems = new ArrayList<ListItem>();
    public final ArrayList<ListItem> articleItems = new ArrayList<ListItem>();
    public ViewGroup container;
    public TextView titleView;
    public TextView sourceView;
    public TextView premiumLabel;
    public TextView dateView;
    
    public NewsCategory newsCategory;
    public View footerView;
    public LayoutInflater layoutInflater;
    public PriceColor priceColor;
    
    public NewsDetailPagerContract.Presenter presenter;
    /**
     * Formats article times as month/day and 24-hour time without zero padding on the date, so 9
     * March at 14:05 prints "3/9 14:05".
     */
    public final DateFormat dateFormat = new SimpleDateFormat("M/d HH:mm", Locale.JAPAN);
    
    public YJNativeAdClient adClient;
    public ClickLogTimer clickTimer;
    
    /**
     * Shared with stockAdapter, which reads it directly. loadSelvoZo puts at most five entries in
     * it.
     */
    public final List<NewsDetailPagerContract.SelvoZoPriceViewData> stockViewData = new ArrayList<>();
    
    /**
     * 1 means the first page. onScroll never asks for more articles while this is 1, and reload
     * sets it back to 1.
     */
    public int page = 1;
    public int loadCount = START_INDEX;
    
    public CustomLogSender logSender;
    public HashMap<String, String> logParams;
    /**
     * Makes bindDetail build logSender and logParams only once per fragment instance, however many
     * times the detail is bound.
     */
    public boolean logInitialized = false;
    
    /**
     * INIT, PROGRESS and EMPTY stop onScroll from paging, and COMPLETED ends paging. INIT also
     * decides whether onCreateView loads ads and sends a page view for a detail already held.
     * reload sets it back to INIT.
     */
    public YFinListScreenState screenState = YFinListScreenState.INIT;

    /**
     * Set on the first loadSelvoZo call, so related stocks are built at most once per
     * fragment instance.
     */
    public boolean stocksRequested = false;
    /**
     * Set to true by loadSelvoZo once it passes its guard, even when the detail has no related
     * stocks. From then on bindDetail only shows or hides stocksLayout and never calls loadSelvoZo
     * again.
     */
    public boolean stocksLoaded = false;

    public boolean isBlank = false;
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // No state of this fragment is written here. After recreation, contentId comes back only
        // from the arguments, and newsDetail starts out null.
        super.onSaveInstanceState(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both are kept for bindDetail, which inflates paragraph and related-link views later with
        // this inflater and container.
        this.layoutInflater = inflater;
        this.container = container;
        // Arguments are read before the early return so contentId and isBlank are set even when
        // getContext() is null.
        View rootView = inflater.inflate(R.layout.screen_news_detail, container, false);
        
        if (getArguments() != null) {
            contentId = getArguments().getString("content_id");
            isBlank = getArguments().getBoolean("is_blank");
        }
        
        // Without getContext() none of the views below are wired; the bare layout is returned.
        if (null == getContext()) {
            return rootView;
        }
        
        // bindDetail makes this layout visible and hides retryRefreshLayout once content is bound,
        // so only one of the two swipe layouts shows at a time.
        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.news_detail_refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshLayoutListenerAlt(this));
        
        retryRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.news_detail_retry_refresh_layout);
        retryRefreshLayout.setOnRefreshListener(new RefreshLayoutListener(this));
        
        listAdapter = new NewsListAdapter2(getActivity(), articleItems);
        listView = (ListView)rootView.findViewById(R.id.news_detail_list);
        
        // The header is added only when the list has none, so a second onCreateView on the same
        // ListView adds no second header. The header view fields below are assigned only in this
        // branch.
        if (listView != null && listView.getHeaderViewsCount() == 0) {
            View header = inflater.inflate(R.layout.view_news_list_header, null, false);
            
            titleView = (TextView)header.findViewById(R.id.news_detail_list_item_title);
            sourceView = (TextView)header.findViewById(R.id.news_detail_list_item_source);
            premiumLabel = (TextView)header.findViewById(R.id.news_detail_list_item_premium_label);
            dateView = (TextView)header.findViewById(R.id.news_detail_list_item_date);
            paragraphsLayout = (LinearLayout)header.findViewById(R.id.news_detail_detail_view_layout);
            imageCaptionLayout = (TextView)header.findViewById(R.id.news_detail_detail_view_image_caption);
            relatedArticlesLayout = (LinearLayout)header.findViewById(R.id.news_detail_related_article_layout);
            relatedLinksLayout = (LinearLayout)header.findViewById(R.id.news_detail_related_links_layout);
            stocksLayout = (LinearLayout)header.findViewById(R.id.news_detail_related_stocks_layout);
            // Each related-stock row gets click handlers that hold this fragment. priceColor is
            // still null here when no detail was handed in before the view was created.
            stockAdapter = new StockAffinityAdapter(stockViewData, priceColor, new NewsItemClickHandler(this), new AddStockClickHandler(this), new FormattedUrlOpener(this));
            RecyclerView stockRecycler = (RecyclerView) header.findViewById(R.id.rv_stocks);
            stockRecycler.setAdapter(stockAdapter);
            stockRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            thumbnailImage = (ImageView)header.findViewById(R.id.news_detail_thumbnail);
            thumbnailCaption = (TextView)header.findViewById(R.id.news_detail_thumbnail_caption);
            
            // 初期化
            titleView.setText("");
            sourceView.setText("");
            dateView.setText("");
            thumbnailCaption.setText("");
            
            // The header is added as not selectable and takes list position 0, which is why
            // onItemClick subtracts one from the clicked position.
            listView.addHeaderView(header, null, false);
        }
        
        // The footer holds the progress bar shown while more articles load at the bottom of the
        // list.
        footerView = inflater.inflate(R.layout.view_news_list_footer, null, false);
        progressBar = (ProgressBar)footerView.findViewById(R.id.progress_bar);
        footerLoadingLayout = (LinearLayout)footerView.findViewById(R.id.list_footer_layout);
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        listView.setRecyclerListener(new ScrapHeapListener(this));
        
        loadingView2 = rootView.findViewById(R.id.news_detail_other_info_articles_loading);
        
        // There are two start paths. With a detail already held, it is bound directly, and ads and
        // a page view follow only in the INIT state. With only contentId, the presenter loads the
        // detail; sendPageView returns at once here while newsDetail is still null.
        if (newsDetail != null && priceColor != null) {
            bindDetail(newsDetail, priceColor);
            refreshParentView();
            
            if (screenState == YFinListScreenState.INIT) {
                loadAds();
                
                sendPageView();
            }
        }
        else if (contentId != null) {
            ((NewsDetailPagerPresenter) presenter).loadNewsDetail(new NewsDetailQuery(contentId));
            
            sendPageView();
        }
        
        // Created last, so sendClickLog sends nothing until the view has been built.
        clickTimer = new ClickLogTimer();
        
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        // The presenter is disposed when the fragment itself is destroyed, not when only its view
        // is.
        super.onDestroy();
        ((NewsDetailPagerPresenter) presenter).dispose();
    }
    
    /**
     * Sends one custom-log module named after the page, "vipnews" when isVip is true and
     * "newsdetail" otherwise. For each position from 1 to arraySize it adds a "stock" link and an
     * "addstock" link. With arraySize 3 that is six links: stock/1, addstock/1, stock/2,
     * addstock/2, stock/3, addstock/3. A size of zero or below sends nothing. Callers pass
     * SettingsStore.isRatingPrompted as isVip.
     */
    public final void sendStockLog(int arraySize, boolean isVip) {
        if (arraySize <= 0) {
            return;
        }

        String pageName;
        if (isVip) {
            pageName = "vipnews";
        }
        else {
            pageName = "newsdetail";
        }

        CustomLogLinkModuleCreator moduleName = new CustomLogLinkModuleCreator(pageName);
        for (int i = 1; i <= arraySize; i++) {
            moduleName.addLinkWithPosition("stock", String.valueOf(i));
            moduleName.addLinkWithPosition("addstock", String.valueOf(i));
        }
        PageLogHelper.sendLogWithSource(logSender, logParams, moduleName);
    }
    
    /**
     * Forwards to the parent screen's refreshParentView; when there is no parent fragment, nothing
     * happens.
     */
    public void refreshParentView() {
        if (getParentFragment() != null) {
            // The cast throws unless J, when set, is a NewsDetailScreen.
            NewsDetailScreen listPagerMainFragment = (NewsDetailScreen) getParentFragment();
            listPagerMainFragment.refreshParentView();
        }
    }
    
    /**
     * True when getActivity() is null or isAdded() is false.
     */
    public boolean isNotAttached() {
        if (getActivity() == null) {
            return true;
        }
        if (!isAdded()) {
            return true;
        }
        return false;
    }
    
    /**
     * Renders three row kinds from ListItem: text-only articles, articles with a thumbnail, and
     * native ads. Each kind has its own holder stored as the row view's tag.
     */
    public class NewsListAdapter2 extends ArrayAdapter<ListItem> {
        public final LayoutInflater inflater;
        /**
         * These defaults are replaced in the constructor by the finance_level_0 and light_gray
         * resource colors.
         */
        public int unreadColor = Color.BLACK;
        public int readColor = Color.GRAY;
        
        public NewsListAdapter2(Context context, ArrayList<ListItem> items) {
            super(context, 0, items);
            this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            unreadColor = ContextCompat.getColor(context, R.color.finance_level_0);
            readColor = ContextCompat.getColor(context, R.color.light_gray);
        }
        
        /**
         * An ad row returns 2, an article with a non-empty thumbnail URL returns 1, and a null
         * item or an article without a thumbnail returns 0. hasAd is checked first, so an ad row's
         * article is never read.
         */
        @Override
        public int getItemViewType(int position) {
            ListItem data = getItem(position);
            if (data == null) {
                return 0;
            }
            else if (data.hasAd()) {
                return 2;
            }
            else if (!TextUtils.isEmpty(data.article.getThumbnailUrl())) {
                return 1;
            }
            else {
                return 0;
            }
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == 0) {
                TextHolder holder = null;
                
                // A recycled row is reused only when its tag is the holder of the needed kind;
                // otherwise a fresh row is inflated. A convertView of another kind is therefore
                // never filled with the wrong holder.
                if (convertView == null || !(convertView.getTag() instanceof TextHolder)) {
                    convertView = inflater.inflate(R.layout.view_news_list_item_text, parent, false);
                    holder = new TextHolder();
                    
                    holder.titleView = (TextView)convertView.findViewById(R.id.news_list_item_title);
                    holder.dateView = (TextView)convertView.findViewById(R.id.news_list_item_date);
                    holder.summaryView = (TextView)convertView.findViewById(R.id.news_list_item_summary);
                    holder.badgeView = (TextView)convertView.findViewById(R.id.news_list_item_badge);
                    
                    convertView.setTag(holder);
                }
                else {
                    holder = (TextHolder)convertView.getTag();
                }
                
                ListItem item = getItem(position);
                if (item != null) {
                    NewsDetailNewsArticleViewData data = item.article;
        
                    // 各viewへデータを設定
                    String title = data.getHeadline();
                    // The article's create time goes through the fragment's shared dateFormat; the
                    // media name fills the summary line.
                    String date = dateFormat.format(data.getCreateTime());
                    String summary = data.getMediaName();
                    boolean checked = data.isAlreadyRead();
                    boolean premium = data.isPaidArticle();
        
                    holder.titleView.setText(title);
                    // Rows the user has already opened are drawn in readColor, and unopened ones
                    // in unreadColor. onItemClick sets this read flag.
                    holder.titleView.setTextColor(checked ? readColor : unreadColor);
                    holder.summaryView.setText(summary);
                    holder.dateView.setText(date);
                    // The badge shows only for paid articles.
                    holder.badgeView.setVisibility(premium ? View.VISIBLE : View.GONE);
                }
            }
            else if (type == 1) {
                ImageHolder holder = null;
                
                if (convertView == null || !(convertView.getTag() instanceof ImageHolder)) {
                    convertView = inflater.inflate(R.layout.view_news_summary_item_image, parent, false);
                    holder = new ImageHolder();
                    
                    holder.titleView = (TextView)convertView.findViewById(R.id.news_list_item_category_top_news2_title);
                    holder.dateView = (TextView)convertView.findViewById(R.id.news_list_item_category_top_news2_date);
                    holder.summaryView = (TextView)convertView.findViewById(R.id.news_list_item_category_top_news2_summary);
                    holder.badgeView = (TextView)convertView.findViewById(R.id.news_list_item_category_top_news2_badge);
                    holder.thumbnailView = (ImageView)convertView.findViewById(R.id.news_list_item_category_top_news2_thumbnail);
                    
                    convertView.setTag(holder);
                }
                else {
                    holder = (ImageHolder)convertView.getTag();
                }
                
                ListItem item = getItem(position);
                if (item != null) {
                    NewsDetailNewsArticleViewData data = item.article;
                    
                    // 各viewへデータを設定
                    String title = data.getHeadline();
                    String date = dateFormat.format(data.getCreateTime());
                    String summary = data.getMediaName();
                    String thumbnail = data.getThumbnailUrl();
                    boolean checked = data.isAlreadyRead();
                    boolean premium = data.isPaidArticle();
                    
                    // The image from a recycled row's previous article is cleared and hidden
                    // before the new URL starts loading, so it cannot flash in this row.
                    holder.thumbnailView.setImageDrawable(null);
                    holder.thumbnailView.setVisibility(View.GONE);
                    holder.titleView.setText(title);
                    holder.titleView.setTextColor(checked ? readColor : unreadColor);
                    holder.summaryView.setText(summary);
                    holder.dateView.setText(date);
                    holder.badgeView.setVisibility(premium ? View.VISIBLE : View.GONE);
                    
                    // Loaded without a callback; the view is made visible right after the request
                    // is started, not when the image arrives.
                    Picasso.get()
                            .load(thumbnail)
                            .into(holder.thumbnailView, null);
                    
                    holder.thumbnailView.setVisibility(View.VISIBLE);
                }
            }
            else {
                AdHolder holder = null;
                
                if (convertView == null || !(convertView.getTag() instanceof AdHolder)) {
                    convertView = inflater.inflate(R.layout.view_news_list_item_ad, parent, false);
                    holder = new AdHolder();
                    
                    holder.adView = (YjNativeAdYdnNormalView)convertView.findViewById(R.id.news_list_item_ad_view);
                    
                    convertView.setTag(holder);
                }
                else {
                    holder = (AdHolder)convertView.getTag();
                }
                
                ListItem item = getItem(position);
                if (item != null) {
                    // The holder keeps the ad it now shows, and measurement starts on the whole
                    // row view each time the row is bound.
                    holder.adView.showAdData(item.adData);
                    
                    // SDKにadViewを登録
                    holder.adData = item.adData;
                    YJOmsdk.startMeasurement(holder.adData, convertView);
                }
            }
            
            return convertView;
        }
        
        public class TextHolder {
            public TextView titleView;
            public TextView dateView;
            public TextView summaryView;
            public TextView badgeView;
        }
        
        public class ImageHolder {
            public TextView titleView;
            public TextView dateView;
            public TextView summaryView;
            public TextView badgeView;
            public ImageView thumbnailView;
        }
        
        public class AdHolder {
            public YjNativeAdYdnNormalView adView;
            public YJNativeAdData adData;
        }
    }
    
    /**
     * A list row holding either an article or an ad. hasAd is true only while adData is non-null,
     * and both the adapter and onItemClick read article only when there is no ad.
     */
    public class ListItem {
        public NewsDetailNewsArticleViewData article;
        public YJNativeAdData adData = null;
        
        public boolean hasAd() {
            return (adData != null);
        }
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) { }
    
    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the article list pages. A row count with totalItemCount minus visibleItemCount
        // equal to firstVisibleItem means the bottom is reached. For example, 20 rows with 8
        // visible and the first at 12 gives 20 - 8 = 12, so the next page is requested for
        // newsCategory.
        if (v.getId() == R.id.news_detail_list) {
            // ロード中
            if (screenState == YFinListScreenState.INIT || screenState == YFinListScreenState.PROGRESS ||
                    screenState == YFinListScreenState.EMPTY) {
                return;
            }
            
            // 1ページ目、または末尾までスクロールしていない時は何もしない
            if (page == 1 || totalItemCount - visibleItemCount != firstVisibleItem) {
                return;
            }
            
            // 最終ページまで取得した
            if (screenState == YFinListScreenState.COMPLETED) {
                // Paging stops here once every page has been fetched.
                return;
            }
            
            ((NewsDetailPagerPresenter) presenter).loadNewsArticles(newsCategory, new Page(page));
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.news_detail_list) {
            // ヘッダー分を除いた位置
            int pos = position - 1;
            // Positions that fall outside the adapter after the header offset, such as the footer,
            // are ignored.
            if (pos < 0 || pos >= listAdapter.getCount()) {
                return;
            }
            
            // For example, a click at position 3 gives pos 2, the third article. That article is
            // marked read, the click log "-news3List-android" is sent, and the screen is replaced
            // with that article's detail in the same category. Ad rows are ignored.
            ListItem item = listAdapter.getItem(pos);
            if (item != null && item.adData == null) {
                NewsDetailNewsArticleViewData data = item.article;
                data.setAlreadyRead(true);
                
                String id2 = data.getContentId();
                sendClickLog(String.format("-news%sList-android", pos + 1));
                replaceFragment(NewsDetailScreen.createFragment(id2, newsCategory), false);
            }
        }
    }
    
    /**
     * Builds the related-stock rows at most once per fragment instance. Up to the first five
     * stocks become rows, each with the price placeholder "---"; seven stocks give five rows and a
     * stock log with ten links. With no stocks, it only marks stocks as loaded and leaves
     * stocksLayout as it is. getActivity() must be non-null when this runs.
     */
    public final void loadSelvoZo(NewsDetail detail) {
        if (stocksRequested) {
            return;
        }

        stocksRequested = true;
        List<WelnoVan> relateStocks = detail.getSelvoZoPrices().getValues();

        if (relateStocks.isEmpty()) {
            stocksLoaded = true;
            return;
        }
        stocksLoaded = true;

        List<NewsDetailPagerContract.SelvoZoPriceViewData> data = new ArrayList<>();
        for (int i = 0; i < relateStocks.size() && i < 5; i++) {
            data.add(new NewsDetailPagerContract.SelvoZoPriceViewData(relateStocks.get(i), "---"));
        }

        stockViewData.clear();
        stockViewData.addAll(data);
        stockAdapter.notifyDataSetChanged();

        stocksLayout.setVisibility(View.VISIBLE);

        // The rating-prompted setting decides whether the stock log uses the "vipnews" page name
        // or the "newsdetail" page name.
        boolean isRatingPrompted = SettingsStore.isRatingPrompted(getActivity().getApplicationContext());
        sendStockLog(stockViewData.size(), isRatingPrompted);
    }
    
    /**
     * Appends paragraph and link views without clearing them, so a second call without reload()
     * duplicates the content. Returns without binding when getContext() is null.
     */
    public void bindDetail(NewsDetail news, PriceColor priceColor) {
        // Fills the header from the detail. Full paragraphs are shown when the article is free or
        // the rating-prompted setting is on; otherwise only the first paragraph's body is shown.
        // The method also fills related links and stocks and the media thumbnail, switches from
        // the retry layout to the content layout, and sends the page log.
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        
        // News detail content
        titleView.setText(news.getHeadline().getValue());
        sourceView.setText(news.getMedia().getName());
        dateView.setText(dateFormat.format(news.getCreateTime().getValue()));

        String categoryName = news.getCategory().getName();
        // The caption is the category name followed by the more_thu string.
        String moreCaption = String.format("%s%s", categoryName, getString(R.string.more_thu));
        thumbnailCaption.setText(moreCaption);
        
        // タイトル
        if (getParentFragment() != null) {
            // The cast requires the parent fragment, when there is one, to be a NewsDetailScreen
            // whose toolbar then shows the category name.
            NewsDetailScreen listPager = (NewsDetailScreen)getParentFragment();
            listPager.toolbar.setTitle(categoryName);
        }
        
        if(!news.isPaidArticle().getValue() || SettingsStore.isRatingPrompted(ctx)) {
            if(getContext() != null) {
                if(newsDetail.isPaidArticle().getValue()) {
                    premiumLabel.setVisibility(View.VISIBLE);
                } else {
                    premiumLabel.setVisibility(View.GONE);
                }
                // Each paragraph gets its own inflated view appended to paragraphsLayout. A
                // paragraph headline shows only when it is non-null, and only the first of a
                // paragraph's images is used.
                Iterator<Paragraph> iterator = newsDetail.getParagraphs().getValues().iterator();
                while (iterator.hasNext()) {
                    View newsDetailView = layoutInflater.inflate(R.layout.view_news_detail_item_article, container, false);

                    TextView headlineView = (TextView)newsDetailView.findViewById(R.id.news_detail_item_article_headline);
                    TextView bodyView = (TextView)newsDetailView.findViewById(R.id.news_detail_item_article_text);

                    RelativeLayout imageLayout = (RelativeLayout)newsDetailView.findViewById(R.id.news_detail_article_image_layout);
                    ImageView imageView = (ImageView)newsDetailView.findViewById(R.id.news_detail_article_image_view);
                    TextView imageCaptionView = (TextView)newsDetailView.findViewById(R.id.news_detail_article_image_caption);

                    View dividerLayout = newsDetailView.findViewById(R.id.news_detail_item_article_divider_layout);

                    // next is called after the views are inflated, so the hasNext check below is
                    // true for every paragraph except the last, which is the one that shows the
                    // divider.
                    Paragraph p = iterator.next();

                    // 本文モデルクラスから表示要素を構築
                    if (p.getHeadline() != null) {
                        headlineView.setText(p.getHeadline());
                        headlineView.setVisibility(View.VISIBLE);
                    }

                    bodyView.setText(p.getBody());

                    if (!p.getImages().isEmpty()) {
                        Image image = p.getImages().get(0);
                        Picasso.get()
                                .load(image.getThumbnailUrl())
                                .into(imageView, null);

                        // The caption shows only for a non-empty caption, while the image layout
                        // shows whenever the paragraph has an image.
                        if (!TextUtils.isEmpty(image.getCaption())) {
                            imageCaptionView.setText(image.getCaption());
                            imageCaptionView.setVisibility(View.VISIBLE);
                        }

                        imageLayout.setVisibility(View.VISIBLE);
                    }

                    // 最後のパラグラフの後にセパレータを表示
                    if (!iterator.hasNext()) {
                        dividerLayout.setVisibility(View.VISIBLE);
                    }

                    paragraphsLayout.addView(newsDetailView);
                }
            }

            // 関連記事のView設定
            RelatedArticles relatedArticles = newsDetail.getRelatedArticles();
            // All related links share one inflated view that has numbered slots. i starts at 1 and
            // the loop breaks once i reaches 5, so at most four links are shown; six related
            // articles fill slots 1 to 4. Each slot id is resolved from the name
            // "textViewRelatedLink" and i.
            if (!relatedArticles.getValues().isEmpty()) {
                if(getActivity() != null) {
                    relatedArticlesLayout.setVisibility(View.VISIBLE);
                    relatedLinksLayout.setVisibility(View.VISIBLE);

                    int i = 1;
                    View relatedLinkView = layoutInflater.inflate(R.layout.view_related_article_links, container, false);

                    String packageName = getActivity().getPackageName();
                    Resources resources = getResources();
                    for (RelatedArticle article : relatedArticles.getValues()) {
                        if (i < 5) {
                            TextView relatedLinkTxtView = (TextView)relatedLinkView.findViewById(AppHelpers.getResourceIdByName("textViewRelatedLink", i, resources, "id", packageName));

                            String headline = article.getTitle();
                            Uri articleURL = Uri.parse(article.getUrl());

                            relatedLinkTxtView.setText(headline);
                            // The parsed URL is stored as the view's tag, and the click listener
                            // is given the link's slot index.
                            relatedLinkTxtView.setTag(articleURL);

                            relatedLinkTxtView.setOnClickListener(new RelatedArticleClickListener(this, i));
                            relatedLinkTxtView.setVisibility(View.VISIBLE);
                        } else
                            break;

                        i++;
                    }

                    relatedLinksLayout.addView(relatedLinkView);
                }
            }

            // Once stocks have been built, a later bind only shows or hides stocksLayout and sends
            // the stock log again when rows exist. Before that, it calls loadSelvoZo.
            if (stocksLoaded || stockViewData.size() > 0) {
                if (stockViewData.size() > 0) {
                    stocksLayout.setVisibility(View.VISIBLE);
                    boolean isRatingPrompted = SettingsStore.isRatingPrompted(ctx);
                    sendStockLog(stockViewData.size(), isRatingPrompted);
                } else {
                    stocksLayout.setVisibility(View.GONE);
                }
            } else {
                loadSelvoZo(news);
            }
        }
        else {
            // 有料記事は先頭の段落のみ表示
            premiumLabel.setVisibility(View.VISIBLE);
            View newsDetailView = layoutInflater.inflate(R.layout.view_news_detail_item_article, container, false);

            TextView bodyView = (TextView)newsDetailView.findViewById(R.id.news_detail_item_article_text);
            bodyView.setText(newsDetail.getParagraphs().getValues().get(0).getBody());

            paragraphsLayout.addView(newsDetailView);
            imageCaptionLayout.setVisibility(View.VISIBLE);
        }
        
        // サムネイル
        String thumbnail = news.getMedia().getImageUrl();
        // The media image URL fills the thumbnail; an empty or null URL leaves the thumbnail as it
        // was.
        if (!TextUtils.isEmpty(thumbnail)) {
            Picasso.get()
                    .load(thumbnail)
                    .into(thumbnailImage, null);
        }
        
        refreshLayout.setVisibility(View.VISIBLE);
        retryRefreshLayout.setVisibility(View.GONE);
        
        loadingView2.setVisibility(View.GONE);
        
        // 解析ログ用カテゴリIDを解決し直してログデータ送信
        NewsDetailType detailType = NewsDetailType.Companion.fromId(news.getCategory().getNewsCategory().getItemId());
        
        if (contentId != null) {
            Activity activity = getActivity();
            // The sender and its parameters are built only on the first bind that has both a
            // contentId and an activity.
            if (activity != null && !logInitialized) {
                Context applicationContext = activity.getApplicationContext();
                
                String motherClassName = this.getClass().getName();
                String resolvedScreenName = YFinTopActivity.Utils.resolveStringAt(applicationContext, motherClassName, detailType.getId());
                
                logSender = new CustomLogSender(activity, "", resolvedScreenName);
                logParams = PageLogHelper.buildExpertPageParams(motherClassName, applicationContext,
                        contentId, null, detailType.getId());
                logInitialized = true;
            }
        }

        // Runs on every bind. logSender and logParams stay null until the block above has run
        // once.
        PageLogHelper.sendLogView(logSender, logParams, "", null);
    }

    /**
     * Requires newsCategory to be set, since the ad label comes from its category id. The access
     * token is set only for a logged-in user and cleared otherwise. Results arrive at the
     * AdListener, which holds this fragment.
     */
    public void loadAds() {
        if (null == getContext()) {
            return;
        }

        adItems.clear();

        String categoryId = newsCategory.getCategoryId();
        adClient = new YJNativeAdClient(getContext(), YFinTopActivity.Utils.getCategoryLabel(getContext(), categoryId));
        adClient.setLoggingEnabled(false);
        adClient.addParameter("type", "fin_app_news_detail");
        if (contentId != null) {
            adClient.addParameter("shannon_id", contentId);
        }
        if(YJLoginManager.isLoggedIn(getContext())){
            adClient.setAccessToken(YFinTopActivity.Utils.getLoginUserInfo(getContext()));
        }else{
            adClient.setAccessToken(null);
        }
        adClient.setAdRequestListener(new AdListener(this));
        adClient.loadAd();
    }

    public final void sendClickLog(String actionButton) {
        // newsDetail must be non-null here. The screen name comes from the presenter's page-view
        // resource for the detail's category type.
        int rawId = newsDetail.getCategory().getNewsCategory().getItemId();
        NewsDetailType type = NewsDetailType.Companion.fromId(rawId);
        NewsDetailPageViewResource info = ((NewsDetailPagerPresenter) presenter).getPageViewResource(type);
        String screenName = getString(info.getScreenNameRes());
        
        if (clickTimer == null) {
            return;
        }
        
        // The elapsed time is read from clickTimer at the moment of the tap, and the log goes out
        // through the presenter's SendClickLog use case.
        ClickLog clickLog = new ClickLog(screenName, actionButton, ClickLog.Category.NEWS, ClickLog.Action.TAP.INSTANCE,
                clickTimer.elapsedMillis(), null);
        NewsDetailPagerPresenter newsDetailPresenter = (NewsDetailPagerPresenter) presenter;
        newsDetailPresenter.getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog),
                new IUseCase.DelegateSubscriber<>());
    }

    public final void sendPageView() {
        // Nothing is sent until a detail is held, so the page view sent in onCreateView right
        // after a load request is skipped.
        if (newsDetail == null) {
            return;
        }

        NewsDetailType detailType = NewsDetailType.Companion.fromId(newsDetail.getCategory().getNewsCategory().getItemId());
        NewsDetailPageViewResource info = ((NewsDetailPagerPresenter) presenter).getPageViewResource(detailType);
        // The content names the article as a "shannon_article" with contentId. Both the non-VIP
        // and VIP hierarchy ids are resolved from the same resource and passed to the use case.
        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(info.getScreenNameRes()),
                new UALPageViewContent.HasContent.ShannonArticle("shannon_article", contentId),
                getString(info.getNonVipHierarchyId()),
                getString(info.getVipHierarchyId())
        );
        NewsDetailPagerPresenter newsDetailPresenter = (NewsDetailPagerPresenter) presenter;
        newsDetailPresenter.getSendPageViewLog().sendPageViewLog(new SendPageViewLog.Request(pageView),
                new IUseCase.DelegateSubscriber<>());
    }

    public void reload() {
        // The paging counters are reset even when the view was never built; in that case reload
        // stops before starting a load.
        page = 1;
        loadCount = START_INDEX;
        
        if (listAdapter == null) {
            return;
        }
        // The list rows and the appended paragraph and link views are cleared before the new load,
        // because bindDetail appends without clearing. stocksRequested and stocksLoaded are not
        // reset, so related stocks keep their first build.
        articleItems.clear();
        paragraphsLayout.removeAllViews();
        relatedLinksLayout.removeAllViews();
        listAdapter = new NewsListAdapter2(getContext(), articleItems);
        listView.setAdapter(listAdapter);
        
        screenState = YFinListScreenState.INIT;
        ((NewsDetailPagerPresenter) presenter).loadNewsDetail(new NewsDetailQuery(contentId));

        // This page view uses the newsDetail still held from before the reload, not the detail
        // being loaded.
        sendPageView();
    }
}
