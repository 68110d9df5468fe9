/*
 * Declares the abstract binding for a LinearLayout row of three TextViews, plus a static inflate
 * helper. The constructor passes the component, root and local field count to ViewDataBinding,
 * then stores the row and each text.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding7 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LinearLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public ThreeTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout2, TextView text12, TextView text22, TextView text32) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.text1 = text12;
        this.text2 = text22;
        this.text3 = text32;
    }

    /**
     * Inflates screening_fund_result_in_out_flow_amount_item with inflateInternal and a null
     * binding component, passing root and attachToRoot through.
     */
    public static ThreeTextBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_in_out_flow_amount_item, root, attachToRoot, null);
    }
}
