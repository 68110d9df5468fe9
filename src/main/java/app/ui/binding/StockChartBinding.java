/*
 * Abstract data-binding class that holds five alternative header bindings of different types
 * together with a header view type value. The constructor stores the headers by position. Concrete
 * subclasses implement setHeaderViewType, while getHeaderViewType returns the stored value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockChartBinding extends ViewDataBinding {

    public HeaderViewType mHeaderViewType;

    @NonNull
    public final SmallHeaderBinding currencyHeader;
    @NonNull
    public final FundHeaderBinding4 fundHeader;
    @NonNull
    public final SmallHeaderBinding2 fxHeader;
    @NonNull
    public final StockHeaderBinding5 stockHeader;
    @NonNull
    public final SmallHeaderBinding3 usHeader;

    /**
     * Headers arrive as price, fund, detail, stock, chart and land in currencyHeader, fundHeader,
     * fxHeader, stockHeader and usHeader.
     */
    public StockChartBinding(Object bindingComponent, View root, int localFieldCount,
                               SmallHeaderBinding priceHeader, FundHeaderBinding4 fundHeader,
                               SmallHeaderBinding2 detailHeader,
                                StockHeaderBinding5 stockHeader, SmallHeaderBinding3 chartHeader) {
        super(bindingComponent, root, localFieldCount);
        this.currencyHeader = priceHeader;
        this.fundHeader = fundHeader;
        this.fxHeader = detailHeader;
        this.stockHeader = stockHeader;
        this.usHeader = chartHeader;
    }

    public HeaderViewType getHeaderViewType() {
        return mHeaderViewType;
    }

    public abstract void setHeaderViewType(@Nullable HeaderViewType headerViewType);
}
