/*
 * An abstract binding for a stock page with a progress bar, a swipe-refresh container, message and
 * last-updated text, and five nested header bindings. The constructor keeps the five nested
 * bindings and the RelativeLayout root as fields. Subclasses implement setHeaderViewType, and
 * mHeaderViewType holds the current type, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public abstract class StockPagerBinding extends ViewDataBinding {
    public StockPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progress
        , LinearLayout footer
        , SmallHeaderBinding topPrice
        , FundHeaderBinding4 fundHeader
        , SmallHeaderBinding2 detail
        , StockHeaderBinding5 summary
        , SmallHeaderBinding3 chart
        , RelativeLayout root
        , SwipeRefreshLayout refresh
        , TextView messageView
        , TextView lastUpdatedTextView
        , ViewPager2RestrictTouchWrapperLayout top
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPrice = topPrice;
        this.fundHeader = fundHeader;
        this.detail = detail;
        this.summary = summary;
        this.chart = chart;
        this.root = root;
    }
    /**
     * These are nested bindings: their views are reached through them, and each keeps its own
     * pending work.
     */
    public final SmallHeaderBinding topPrice;
    public final FundHeaderBinding4 fundHeader;
    public final SmallHeaderBinding2 detail;
    public final StockHeaderBinding5 summary;
    public final SmallHeaderBinding3 chart;
    public final RelativeLayout root;
    public abstract void setHeaderViewType(HeaderViewType HeaderViewType);
    public HeaderViewType mHeaderViewType;
}
