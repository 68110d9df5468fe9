/*
 * Abstract binding for a list row of three TextViews inside a LinearLayout container. It can
 * inflate the screening_fund_result_recent_dividend_item layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTripleBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * All four views are stored in the same order as the parameters.
     */
    public ItemTripleBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout container, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, rootView, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static final int sNone = 0;

    /**
     * Delegates to ViewDataBinding.inflateInternal with no explicit binding component. Passing
     * false for attachToRoot returns the row without adding it to root.
     */
    public static ItemTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_recent_dividend_item, root, attachToRoot, null);
    }
}
