/*
 * Abstract data-binding class for a scrolling layout with an included divider, five alternative
 * header bindings, a NestedScrollView and a native ad view. The constructor receives the views of
 * the layout positionally and keeps the divider, the header bindings, the scroll view and the ad
 * view as public final fields. A header view type value is read through getHeaderViewType and
 * changed through the abstract setHeaderViewType that concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;
import jp.co.weltalin.android.finance.view.YFinChartView;

public abstract class NewsDetailBinding extends ViewDataBinding {

    public HeaderViewType mHeaderViewType;

    @NonNull
    public final ItemDividerBinding divider;
    @NonNull
    public final SmallHeaderBinding headerCurrency;
    @NonNull
    public final FundHeaderBinding4 headerFund;
    @NonNull
    public final SmallHeaderBinding2 headerFx;
    @NonNull
    public final StockHeaderBinding5 headerStock;
    @NonNull
    public final SmallHeaderBinding3 headerUs;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final YjNativeAdYdnMultiDesignView adView;

    /**
     * Positional order matters: the five headers arrive as price, fund, detail, stock, chart. They
     * are stored as headerCurrency, headerFund, headerFx, headerStock and headerUs respectively.
     */
    public NewsDetailBinding(Object bindingComponent, View root, int localFieldCount,
                               ItemDividerBinding divider, ContentLoadingProgressBar progressBar,
                                ImageView webOpenButton, ImageView iconView,
                                ImageView addWatchlistIcon, ImageView removeWatchlistIcon,
                                LinearLayout iconLayout, LinearLayout errorLayout,
                               SmallHeaderBinding priceHeader,
                                FundHeaderBinding4 fundHeader,
                                SmallHeaderBinding2 detailHeader,
                                StockHeaderBinding5 stockHeader,
                                SmallHeaderBinding3 chartHeader, NestedScrollView scrollView,
                                TextView contentView, YFinChartView chartView,
                                YjNativeAdYdnMultiDesignView adView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.headerCurrency = priceHeader;
        this.headerFund = fundHeader;
        this.headerFx = detailHeader;
        this.headerStock = stockHeader;
        this.headerUs = chartHeader;
        this.scrollView = scrollView;
        this.adView = adView;
    }

    /**
     * Returns the field as-is, which is null until a value is assigned.
     */
    public HeaderViewType getHeaderViewType() {
        return mHeaderViewType;
    }

    public abstract void setHeaderViewType(@Nullable HeaderViewType headerViewType);
}
