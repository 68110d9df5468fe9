/*
 * Declares the abstract binding for a header group that keeps an included FundHeaderBinding4 and
 * an ItemDividerBinding, plus a HeaderViewType property. getViewType() returns mViewType, which is
 * null until assigned; setViewType is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockHeaderGroupBinding extends ViewDataBinding {
    public final ItemDividerBinding divider;
    public final FundHeaderBinding4 fundHeader;
    public HeaderViewType mViewType;

    public HeaderViewType getViewType() {
        return mViewType;
    }

    public abstract void setViewType(HeaderViewType headerViewType);

    public StockHeaderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Group container1, FundHeaderBinding4 fundHeader2, TextView price, TextView adDetail, ItemDividerBinding divider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fundHeader = fundHeader2;
        this.divider = divider1;
    }
}
