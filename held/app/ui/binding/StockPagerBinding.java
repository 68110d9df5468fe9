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

/**
 * Base for the stock pager screen. The five section parts are included bindings, not views, and
 * are kept as final fields. The header type is applied through the abstract setHeaderViewType.
 */
public abstract class StockPagerBinding extends ViewDataBinding {
    public StockPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progress
        , LinearLayout footer
        , TopPriceBinding topPrice
        , FundHeaderPartBinding fundHeader
        , DetailBinding detail
        , SummaryBinding summary
        , ChartBinding chart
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
    public final TopPriceBinding topPrice;
    public final FundHeaderPartBinding fundHeader;
    public final DetailBinding detail;
    public final SummaryBinding summary;
    public final ChartBinding chart;
    public final RelativeLayout root;
    public abstract void setHeaderViewType(HeaderViewType HeaderViewType);
    public HeaderViewType mHeaderViewType;
}
