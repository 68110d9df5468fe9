/*
 * Abstract binding for a detail screen. It keeps layout sections, an ad view, a scroll view, five
 * typed header bindings, a tab section and a pager from its constructor, then looks up a content
 * container, a news layout, a news module and an ad container in the root by id. Only some of the
 * constructor's arguments are stored. The header type sits in a mutable field whose setter
 * subclasses supply.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.presentation.ui.view.LegacyBannerView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;
import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;
import jp.co.weltalin.android.finance.view.YFinChartView;

public abstract class StockDetailBinding4 extends ViewDataBinding {
  /**
   * Starts null, and nothing shown here assigns it. Its value depends on a subclass's
   * setHeaderViewType or on direct writes to this public field.
   */
  public HeaderViewType mHeaderViewType;

  public final LinearLayout rootLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final YjNativeAdYdnMultiDesignView adView;

  public final NestedScrollView scrollView;

  public final CurrencyHeaderBinding headerCurrency;

  public final FundHeaderBinding headerFund;

  public final StockHeaderBinding2 headerFx;

  public final StockHeaderBinding headerStock;

  public final HeaderUsBaseBinding headerUs;

  public final RecyclerWithTitle tabSection;

  public final ViewPager2RestrictTouchWrapperLayout pager;

  /**
   * Views the overview fragment reaches by name; they are looked up in the root by id.
   */
  public final ViewGroup contentContainer;

  public final View layoutNews;

  public final NewsModule newsModule;

  public final View adContainer;

  /**
   * Several arguments are stored under other names: chart_section becomes rootLayout, chartSection
   * becomes headerCurrency, summarySection becomes headerFund, stockHeader becomes headerFx,
   * detailSection becomes headerStock and infoSection becomes headerUs. The banner, chart,
   * progress bars, holders, period controls, tab containers and refresh layout are not kept.
   */
  public StockDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chart_section, LegacyBannerView bannerView, Button chartTryReloadButton,
      YFinChartView chart, ContentLoadingProgressBar progressBar,
      ContentLoadingProgressBar currencyChartProgressBar, ImageView currencyChartEmptyImage,
      LinearLayoutHolder2 linearLayoutHolder2, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, LayoutHolder header, YjNativeAdYdnMultiDesignView adView,
      NestedScrollView scrollView, CurrencyHeaderBinding chartSection,
      FundHeaderBinding summarySection, StockHeaderBinding2 stockHeader,
      StockHeaderBinding detailSection, HeaderUsBaseBinding infoSection, ChartPeriodControls typePeriod,
      ChartPeriodHolder period, RelativeLayout accountsHelpMenuIndexTabContainer,
      RelativeLayout accountsHelpMenuTabContainer, RecyclerWithTitle tabSection,
      SwipeRefreshLayout refreshLayout,
      ViewPager2RestrictTouchWrapperLayout pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = chart_section;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.adView = adView;
    this.scrollView = scrollView;
    this.headerCurrency = chartSection;
    this.headerFund = summarySection;
    this.headerFx = stockHeader;
    this.headerStock = detailSection;
    this.headerUs = infoSection;
    this.tabSection = tabSection;
    this.pager = pager;
    // These lookups run after super() and need the ids to exist under _root. findViewById returns
    // null for an absent id, so these fields may be null in layouts that lack them.
    this.contentContainer = _root.findViewById(R.id.linearLayoutStockDetailQuoteContentContainer);
    this.layoutNews = _root.findViewById(R.id.linearLayoutFragmentStockDetailQuote);
    // NewsModule does its own lookups on the same root, so its two fields follow the same null
    // rule.
    this.newsModule = new NewsModule(_root);
    this.adContainer = _root.findViewById(R.id.frameLayoutStockDetailQuoteAdContainer);
  }

  /**
   * The news section: its title and the article list.
   */
  public static final class NewsModule {
    public final RecyclerView recyclerViewNews;

    public final TextView textViewNewsTitle;

    /**
     * Package-private, so only code in this package can build one. It stores whatever findViewById
     * finds, including null.
     */
    NewsModule(View root) {
      this.recyclerViewNews = root.findViewById(R.id.recyclerViewNewsList);
      this.textViewNewsTitle = root.findViewById(R.id.textViewStockDetailQuoteNewsTitle);
    }
  }

  public abstract void setHeaderViewType(HeaderViewType headerViewType);
}
