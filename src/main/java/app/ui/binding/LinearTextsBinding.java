/*
 * An abstract binding for a LinearLayout with title, value and note TextViews, all kept as final
 * fields. Its static inflate creates the sharpe ratio item layout of the fund screening results
 * and returns it typed as this class.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextsBinding extends ViewDataBinding {
    public LinearTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , TextView titleView
        , TextView valueView
        , TextView noteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.noteView = noteView;
    }
    public static final int DEFAULT_ID = 0;
    public final LinearLayout layout;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView noteView;

    public static LinearTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The type parameter of inflateInternal is inferred from this return type. attachToRoot
        // chooses whether the new view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_sharpe_ratio_item, root, attachToRoot, null);
    }
}
