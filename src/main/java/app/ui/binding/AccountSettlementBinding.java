/*
 * Abstract data-binding class for a layout made of a header container, summary, chart and detail
 * sections, five alternative header bindings and an error layout. The constructor receives every
 * view of that layout in a fixed positional order. It keeps the section layouts, the header
 * bindings and the error layout as public final fields. A header view type value sits beside them:
 * getHeaderViewType returns it, and concrete subclasses implement setHeaderViewType to store and
 * apply a new one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView;

public abstract class AccountSettlementBinding extends ViewDataBinding {

    /**
     * Public and mutable, so it can be read directly or through getHeaderViewType. As an object
     * field it is null until some code assigns it.
     */
    public HeaderViewType mHeaderViewType;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout chartLayout;
    @NonNull
    public final LinearLayout detailLayout;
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
    public final RelativeLayout errorLayout;

    /**
     * Every argument is positional and must follow this exact order. The order of the five header
     * bindings (price, fund, detail, stock, chart) decides which field each one lands in.
     */
    public AccountSettlementBinding(Object bindingComponent, View root, int localFieldCount,
                               ContentLoadingProgressBar progressBar, ImageButton webOpenButton,
                                       ImageButton favoriteAddButton,
                                       ImageButton favoriteRemoveButton,
                                       ImageButton quickInfoButton,
                                       LinearLayout headerLayout,
                                       LinearLayout row1,
                                       LinearLayout row2,
                                       LinearLayout row3,
                                       LinearLayout row4,
                                       LinearLayout row5,
                                       LinearLayout row6,
                                       LinearLayout row7,
                                       LinearLayout row8,
                                       LinearLayout row9,
                                       LinearLayout row10,
                                       LinearLayout row11,
                                       LinearLayout summaryLayout, LinearLayout chartLayout,
                                       LinearLayout detailLayout,
                                       SmallHeaderBinding priceHeader,
                                       FundHeaderBinding4 fundHeader,
                                       SmallHeaderBinding2 detailHeader,
                                       StockHeaderBinding5 stockHeader,
                                       SmallHeaderBinding3 chartHeader, RelativeLayout errorLayout,
                                       SwipeRefreshLayout swipeRefresh,
                                       TextView value1,
                                       TextView value2,
                                       TextView value3,
                                       TextView value4,
                                       TextView value5,
                                       TextView value6,
                                       TextView value7,
                                       TextView value8,
                                       TextView value9,
                                       TextView value10,
                                       TextView value11,
                                       TextView dateTitleView,
                                       TextView value12,
                                       TextView value13,
                                       TextView value14,
                                       TextView value15,
                                       TextView value16,
                                       TextView value17,
                                       TextView value18,
                                       TextView value19,
                                       TextView value20,
                                       TextView value21,
                                       TextView valueTitleView,
                                       TextView value22,
                                       TextView rateTitleView,
                                       YFinAccountSettlementChartView quarterJpn,
                                       YFinAccountSettlementChartView quarterUsa,
                                       YFinAccountSettlementChartView annualJpn,
                                       YFinAccountSettlementChartView chartUsa) {
        // The ViewDataBinding base is built first from the binding component, root view and count
        // of observed local fields. Java requires this before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.chartLayout = chartLayout;
        this.detailLayout = detailLayout;
        // Parameter and field names differ: priceHeader goes to headerCurrency, fundHeader to
        // headerFund, detailHeader to headerFx, stockHeader to headerStock and chartHeader to
        // headerUs. Keep the argument positions in step with this mapping when editing either
        // list.
        this.headerCurrency = priceHeader;
        this.headerFund = fundHeader;
        this.headerFx = detailHeader;
        this.headerStock = stockHeader;
        this.headerUs = chartHeader;
        this.errorLayout = errorLayout;
    }

    /**
     * Returns the stored value as-is, so callers must handle null when no type has been set.
     */
    public HeaderViewType getHeaderViewType() {
        return mHeaderViewType;
    }

    /**
     * Abstract: each concrete subclass defines how the type is stored and applied, and the
     * annotation allows null.
     */
    public abstract void setHeaderViewType(@Nullable HeaderViewType headerViewType);
}
