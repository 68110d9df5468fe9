/*
 * An abstract binding for a header with title, value and change TextViews that also carries a
 * HeaderViewModel.Fund and a visibility flag. Subclasses implement the two setters. getViewModel
 * only reads mFund back, so it returns null until something assigns that public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel;

public abstract class FundHeaderBinding extends ViewDataBinding {
    public FundHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        , TextView changeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.changeView = changeView;
    }
    public final TextView titleView;
    public final TextView valueView;
    public final TextView changeView;
    public HeaderViewModel.Fund mFund;
    /**
     * Defaults to false until assigned.
     */
    public boolean mIsFund;

    public HeaderViewModel.Fund getViewModel() {
        return mFund;
    }

    public abstract void setViewModel(HeaderViewModel.Fund Fund);
    public abstract void setVisible(boolean FundVisible);
}
