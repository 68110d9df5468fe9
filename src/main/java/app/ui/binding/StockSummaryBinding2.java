/*
 * An abstract binding for a stock summary that holds five nested header bindings and a title
 * TextView as final fields. It also carries a header view type, which subclasses set through
 * setHeaderViewType and which mHeaderViewType holds, null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockSummaryBinding2 extends ViewDataBinding {
    public StockSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SmallHeaderBinding topPrice
        , FundHeaderBinding4 fundHeader
        , SmallHeaderBinding2 detail
        , StockHeaderBinding5 summary
        , SmallHeaderBinding3 chart
        , TextView titleTodayTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPrice = topPrice;
        this.fundHeader = fundHeader;
        this.detail = detail;
        this.summary = summary;
        this.chart = chart;
        // The titleTodayTextView argument is stored under the shorter field name titleView.
        this.titleView = titleTodayTextView;
    }
    public final SmallHeaderBinding topPrice;
    public final FundHeaderBinding4 fundHeader;
    public final SmallHeaderBinding2 detail;
    public final StockHeaderBinding5 summary;
    public final SmallHeaderBinding3 chart;
    public final TextView titleView;
    public abstract void setHeaderViewType(HeaderViewType HeaderViewType);
    public HeaderViewType mHeaderViewType;
}
