/*
 * Declares the abstract binding for a ConstraintLayout row holding four TextViews, plus a static
 * inflate helper for its layout. The constructor passes the component, root and local field count
 * to ViewDataBinding, then stores the root layout and the four texts.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, TextView text12, TextView text22, TextView text32, TextView text42) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.text1 = text12;
        this.text2 = text22;
        this.text3 = text32;
        this.text4 = text42;
    }

    /**
     * Inflates ranking_fund_in_out_flow_amount_item through ViewDataBinding.inflateInternal with a
     * null binding component. root and attachToRoot are passed through unchanged.
     */
    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.ranking_fund_in_out_flow_amount_item, root, attachToRoot, null);
    }
}
