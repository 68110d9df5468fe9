/*
 * Abstract binding for a stock detail screen that keeps four LinearLayout sections, five nested
 * header bindings and the root RelativeLayout. It also carries one variable, the header type. The
 * constructor receives every view of the layout by position and stores these references in final
 * fields. The header type is read through getHeaderType and written by a subclass's setHeaderType.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockDetailFragmentBinding extends ViewDataBinding {
    /**
     * The four containers take the arguments named header, price, summaryLayout and chartLayout.
     * The similarly named summary5 and price5 layouts are different arguments.
     */
    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final android.widget.LinearLayout priceContainer;
    @NonNull
    public final android.widget.LinearLayout summaryContainer;
    @NonNull
    public final android.widget.LinearLayout chartContainer;
    
    /**
     * These are nested bindings for included parts. The field summary is a StockHeaderBinding5,
     * which is separate from the LinearLayout argument named summary5.
     */
    @NonNull
    public final SmallHeaderBinding topPrice;
    @NonNull
    public final app.ui.binding.FundHeaderBinding4 fundHeader;
    @NonNull
    public final SmallHeaderBinding2 detail;
    @NonNull
    public final StockHeaderBinding5 summary;
    @NonNull
    public final SmallHeaderBinding3 chart;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // variables
    @Nullable
    public HeaderViewType mHeaderType;

    /**
     * Fifty-six view arguments, many of the same type, are matched by position, so a subclass must
     * list them exactly in this order. A swap between two LinearLayouts or two TextViews compiles
     * but wires the wrong section.
     */
    public StockDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.core.widget.ContentLoadingProgressBar contentLoading,
        android.widget.ImageButton eightGoji,
        android.widget.ImageButton fiveGoji,
        android.widget.ImageButton newGoji,
        android.widget.ImageButton threeGoji,
        android.widget.LinearLayout header,
        android.widget.LinearLayout goji,
        android.widget.LinearLayout sell,
        android.widget.LinearLayout summary5,
        android.widget.LinearLayout sbi,
        android.widget.LinearLayout buy,
        android.widget.LinearLayout price5,
        android.widget.LinearLayout sorakabu,
        android.widget.LinearLayout buy5Layout,
        android.widget.LinearLayout sell5Layout,
        android.widget.LinearLayout board,
        android.widget.LinearLayout board5,
        android.widget.LinearLayout price,
        android.widget.LinearLayout summaryLayout,
        android.widget.LinearLayout chartLayout,
        SmallHeaderBinding topPrice,
        app.ui.binding.FundHeaderBinding4 fundHeader,
        SmallHeaderBinding2 detail,
        StockHeaderBinding5 summary,
        SmallHeaderBinding3 chart,
        android.widget.RelativeLayout rootLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
        android.widget.TextView sell1,
        android.widget.TextView sell1Num,
        android.widget.TextView sell2,
        android.widget.TextView sell2Num,
        android.widget.TextView sell3,
        android.widget.TextView sell3Num,
        android.widget.TextView sell4,
        android.widget.TextView sell4Num,
        android.widget.TextView sell5,
        android.widget.TextView sell5Num,
        android.widget.TextView buy1,
        android.widget.TextView buy1Num,
        android.widget.TextView buy2,
        android.widget.TextView buy2Num,
        android.widget.TextView buy3,
        android.widget.TextView buy3Num,
        android.widget.TextView buy4,
        android.widget.TextView buy4Num,
        android.widget.TextView buy5,
        android.widget.TextView buy5Num,
        android.widget.TextView price1,
        android.widget.TextView price1Text,
        android.widget.TextView price2,
        android.widget.TextView price2Text,
        android.widget.TextView price3,
        jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView ySoumu,
        jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView yoyokin,
        jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView uriage,
        jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView rieki
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = header;
        this.priceContainer = price;
        this.summaryContainer = summaryLayout;
        this.chartContainer = chartLayout;
    
        this.topPrice = topPrice;
        this.fundHeader = fundHeader;
        this.detail = detail;
        this.summary = summary;
        this.chart = chart;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the value currently in mHeaderType, which is null until a setHeaderType
     * implementation or other code assigns it.
     */
    public HeaderViewType getHeaderType() {
        return mHeaderType;
    }

    /**
     * Left to subclasses, which decide how a new header type is stored and applied.
     */
    public abstract void setHeaderType(@Nullable HeaderViewType headerType);

}
