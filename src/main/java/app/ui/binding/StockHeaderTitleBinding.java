/*
 * Abstract binding for a header with a title TextView and an included fund header binding. It
 * carries one variable, the header type, which getHeaderType reads and a subclass's setHeaderType
 * writes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockHeaderTitleBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.FundHeaderBinding4 fundHeader;
    @NonNull
    public final android.widget.TextView titleText;

    // variables
    @Nullable
    public HeaderViewType mHeaderType;

    /**
     * Arguments go by position: a LinearLayout, then the fund header binding, then the title text.
     */
    public StockHeaderTitleBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout header,
        app.ui.binding.FundHeaderBinding4 fundHeader,
        android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fundHeader = fundHeader;
        this.titleText = titleText;
    }

    /**
     * Returns null until the header type is assigned.
     */
    public HeaderViewType getHeaderType() {
        return mHeaderType;
    }

    public abstract void setHeaderType(@Nullable HeaderViewType headerType);

}
